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
        Iterable bits = CollectionsKt.H(BitUtils.bytesToBits(CollectionsKt.b(b)));
        ArrayList setIndices = new ArrayList<>();
        int mask = 0;
        int index = 0;
        for (Object bit : bits) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.i();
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
        return UInt.a(mask);
    }

    // Shift-register CRC with polynomial 0x04C11DB7 over bit-reversed bytes; the input is
    // padded with zero bytes up to a multiple of four bytes.
    public static final int crc32Update(List<Byte> bytes, int initial) {
        Intrinsics.g(bytes, "bytes");
        byte remainder = UByte.a((byte) (bytes.size() % 4));
        for (Byte b : bytes) {
            byte reflected = UByte.a((byte) bitMaskOf(b.byteValue()));
            for (int bit = UByte.a((byte) 0); Intrinsics.compare(bit & 0xff, UByte.a((byte) 8) & 0xff) < 0; bit++, bit = UByte.a((byte) bit)) {
                int topBit = UInt.a(initial & 0x80000000) != 0 ? 1 : 0;
                int current = reflected & 0xff;
                int feedback = UInt.a(topBit ^ UInt.a(UInt.a(current) & 1));
                initial = UInt.a(initial << 1);
                if (feedback != 0) {
                    initial = UInt.a(UInt.a(initial ^ 0x4c11db7) | feedback);
                }
                reflected = UByte.a((byte) UInt.a(UInt.a(current) >>> 1));
            }
        }
        if (remainder != UByte.a((byte) 0)) {
            for (int pad = 0; Integer.compareUnsigned(pad, UInt.a(UInt.a(UByte.a((byte) 4) & 0xff) - UInt.a(remainder & 0xff))) < 0; pad++, pad = UInt.a(pad)) {
                byte zero = 0;
                for (int bit = 0; UnsignedKt.a(UInt.a(bit & 0xff), 8) < 0; bit++, bit = UByte.a((byte) bit)) {
                    int topBit = UInt.a(initial & 0x80000000) != 0 ? 1 : 0;
                    int current = zero & 0xff;
                    int feedback = UInt.a(topBit ^ UInt.a(UInt.a(current) & 1));
                    initial = UInt.a(initial << 1);
                    if (feedback != 0) {
                        initial = UInt.a(UInt.a(initial ^ 0x4c11db7) | feedback);
                    }
                    zero = UByte.a((byte) UInt.a(UInt.a(current) >>> 1));
                }
            }
        }
        return initial;
    }
}
