/*
 * Computes a CRC over a list of bytes, one bit at a time, in a 32-bit int register. bitMaskOf
 * mirrors each byte, and crc32Update then shifts the bits through the register, so each original
 * byte enters most significant bit first. The register starts from the caller's value and is
 * returned as is, with no final inversion or reflection.
 */
package app.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.UByte;
import kotlin.UInt;
import kotlin.UnsignedKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Crc32Util {
    // Reverses the bit order of b.
    public static final int bitMaskOf(byte b) {
        // bytesToBits lists bits least significant first, so after reversal index i holds original
        // bit 7-i; 0x01 gives 0x80 and 0xC0 gives 0x03.
        Iterable bits = CollectionsKt.reversed(BitUtils.bytesToBits(CollectionsKt.listOf(b)));
        ArrayList setIndices = new ArrayList<>();
        int mask = 0;
        int index = 0;
        for (Object bit : bits) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Integer position;
            if ((Boolean) bit) {
                position = index;
            } else {
                position = null;
            }
            if (position != null) {
                setIndices.add(position);
            }
            index = next;
        }
        Iterator iterator = setIndices.iterator();
        while (iterator.hasNext()) {
            mask += 1 << ((Number) iterator.next()).intValue();
        }
        return (mask);
    }

    // Shift-register CRC with polynomial 0x04C11DB7 over bit-reversed bytes; the input is
    // padded with zero bytes up to a multiple of four bytes.
    public static final int crc32Update(List<Byte> bytes, int initial) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // Size modulo 4 sets the padding: 6 bytes leave 2, so 2 zero bytes follow; 8 bytes leave 0
        // and add none.
        byte remainder = ((byte) (bytes.size() % 4));
        for (Byte b : bytes) {
            byte reflected = ((byte) bitMaskOf(b.byteValue()));
            for (int bit = ((byte) 0); Intrinsics.compare(bit & 0xff, ((byte) 8) & 0xff) < 0; bit++, bit = ((byte) bit)) {
                int topBit = (initial & 0x80000000) != 0 ? 1 : 0;
                // The mirrored byte is consumed from its low bit, which is the original byte's
                // high bit.
                int current = reflected & 0xff;
                // Feedback is the register's outgoing top bit XOR the input bit; when it is 1, the
                // shifted register is XORed with the polynomial.
                int feedback = (topBit ^ ((current) & 1));
                initial = (initial << 1);
                if (feedback != 0) {
                    initial = ((initial ^ 0x4c11db7) | feedback);
                }
                reflected = ((byte) ((current) >>> 1));
            }
        }
        if (remainder != ((byte) 0)) {
            // Runs 4 - remainder times; with zero input bits, feedback is the register's top bit
            // alone.
            for (int pad = 0; Integer.compareUnsigned(pad, ((((byte) 4) & 0xff) - (remainder & 0xff))) < 0; pad++, pad = (pad)) {
                byte zero = 0;
                for (int bit = 0; UnsignedKt.uintCompare((bit & 0xff), 8) < 0; bit++, bit = ((byte) bit)) {
                    int topBit = (initial & 0x80000000) != 0 ? 1 : 0;
                    int current = zero & 0xff;
                    int feedback = (topBit ^ ((current) & 1));
                    initial = (initial << 1);
                    if (feedback != 0) {
                        initial = ((initial ^ 0x4c11db7) | feedback);
                    }
                    zero = ((byte) ((current) >>> 1));
                }
            }
        }
        // Empty input returns initial unchanged, since remainder is 0 and no bit is processed.
        return initial;
    }
}
