/*
 * Reads a command's payload back as text. It undoes the 0xFF filling that createTextMessage
 * applies to its UTF-8 bytes, and describePayload only delegates to the private helper.
 */
package app.resources2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MessageBytes {
    // Drops the 0xFF filler bytes from the payload before decoding it as text.
    private static final String stripFillerBytes(Command command) {
        Iterable payload = command.getPayload();
        Collection filtered = new ArrayList();
        for (Object element : payload) {
            boolean keep = false;
            byte value = ((Number) element).byteValue();
            // Every -1 byte is removed wherever it occurs, not just at the end; UTF-8 never uses
            // the byte 0xFF, so this drops no encoded character.
            if (value != -1) {
                keep = true;
            }
            if (keep) {
                filtered.add(element);
            }
        }
        return CommandUtilsKt.decodeString((List) filtered);
    }

    public static final String describePayload(Command command) {
        return stripFillerBytes(command);
    }
}
