/*
 * Expands a list of bytes into booleans, eight per byte in input order, least significant bit
 * first; byte 0x05 gives true, false, true, then five false.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BitUtils {
    public static final List<Boolean> bytesToBits(List<Byte> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        for (byte b : list) {
            int i = 0;
            while (i < 8) {
                arrayList.add(Boolean.valueOf(((b >> i) & 1) == 1));
                i++;
            }
        }
        return arrayList;
    }
}
