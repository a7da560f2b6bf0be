/*
 * Static helpers that read and compare command payloads and decode text. The class also holds
 * three process-wide values, active, enabled and timestamp, which any caller can read and set
 * through plain accessors.
 */
package app.resources2;

import app.util.ByteUtils;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class CommandUtilsKt {
    private static boolean active;
    private static boolean enabled;
    private static long timestamp;
    private final static String TAG = app.resources3.DoorController.class.getSimpleName();


    public static final String decodeString(List<Byte> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The text ends before the first -1 byte, so with [5, 6, -1, 0] only the first two bytes
        // are decoded as UTF-8.
        int indexOf = list.indexOf((byte) -1);
        if (indexOf < 0) {
            // ohne Endmarke: nur Nullbytes ergeben einen leeren Text, sonst wird alles übernommen
            boolean allZero = true;
            if (!list.isEmpty()) {
                Iterator<Byte> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (!(it.next().byteValue() == 0)) {
                        allZero = false;
                        break;
                    }
                }
            }
            // An empty list also counts as all zero, so it yields an empty string.
            indexOf = allZero ? 0 : list.size();
        }
        return new String(CollectionsKt.toByteArray(list.subList(0, indexOf)), Charsets.UTF_8);
    }

    public static final boolean isActive() {
        return active;
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    public static final long getTimestamp() {
        return timestamp;
    }

    public static final boolean matchesSignature(Command command, List<Byte> list) {
        boolean z3;
        // A null list never matches. Otherwise payload bytes 0, 1 and 2 must equal the list's
        // bytes 1, 3 and 5, so the list needs at least six elements and the payload needs three.
        if (list != null && command.getPayload().get(0).byteValue() == list.get(1).byteValue() && command.getPayload().get(1).byteValue() == list.get(3).byteValue() && command.getPayload().get(2).byteValue() == list.get(5).byteValue()) {
            z3 = true;
        } else {
            z3 = false;
        }
        return z3;
    }

    public static final boolean matchesPayload(Command command, List<Byte> list) {
        return Intrinsics.areEqual(command.getPayload(), list);
    }

    public static final void setActive(boolean z) {
        active = z;
    }

    public static final void setEnabled(boolean z) {
        enabled = z;
    }

    public static final void setTimestamp(long j) {
        timestamp = j;
    }

    public static final int readStatusWord(Command command) {
        return CommandUtilsKt.parseStatusWord(command);
    }

    public static final int readIntField(Command command) {
        Intrinsics.checkNotNullParameter(command, "<this>");
        // Reads payload bytes 1 to 4 as one int (the end of subList is exclusive), so the payload
        // needs at least five bytes.
        return ByteUtils.bytesToInt$default(command.getPayload().subList(1, 5), false, 1, (Object) null);
    }

    private static final int parseStatusWord(Command command) {
        List<Byte> bytes;
        List<Byte> sub;
        // A null command gives 0. Otherwise the first two payload bytes form the value.
        return (command == null || (bytes = command.getPayload()) == null || (sub = bytes.subList(0, 2)) == null) ? 0 : ByteUtils.bytesToInt$default(sub, false, 1, (Object) null);
    }
}
