package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class ByteChecksum {
    // Check byte of a swing door frame: all bytes XORed together, starting from seed.
    public static final byte checksum(byte[] bytes, int seed) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        int result = seed;
        for (byte b : bytes) {
            result ^= b;
        }
        return (byte) result;
    }

    // Fills in the default argument selected by the mask bit: seed 0.
    public static byte checksum(byte[] bytes, int seed, int mask, Object marker) {
        if ((mask & 1) != 0) {
            seed = 0;
        }
        return checksum(bytes, seed);
    }
}
