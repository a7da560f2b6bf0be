/*
 * Derives milliseconds from a byte list holding a 4-byte seconds count and an optional 4-byte
 * fraction, measured against the device clock.
 */
package app.util;

import java.util.Calendar;
import java.util.List;

public final class ServerClockKt {

    public static final long getNtpTimeMillis(List<Byte> $this$ntpTimeMillis) {
        long seconds = ByteUtils.bytesToLong$default($this$ntpTimeMillis.subList(0, 4), false, 1, null);
        long fraction = 0;
        if ($this$ntpTimeMillis.size() >= 8) {
            fraction = ByteUtils.bytesToLong$default($this$ntpTimeMillis.subList(4, 8), false, 1, null);
        }
        // At least 4 bytes are required. The fraction adds fraction*1000/2^32 milliseconds, so a
        // fraction of 2^31 adds 500.
        return (Calendar.getInstance().getTimeInMillis() - (seconds * 1000)) + ((fraction * 1000) / 4294967296L);
    }

}
