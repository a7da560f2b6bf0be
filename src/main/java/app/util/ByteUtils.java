/*
 * Converts between ints, longs, byte lists and hexadecimal text. intToBytes slices an int from its
 * low byte upward. bytesToInt reads signed two's-complement bytes through BigInteger, while
 * bytesToLong adds up unsigned bytes by shifting; each takes an endianness flag. bytesToHexString
 * applies byteToHex to each element through the HexFormat function object. Each $default method
 * replaces every argument whose bit is set in mask with a default before delegating.
 */
package app.util;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.UInt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ByteUtils {

    /**
     * Sixteen uppercase hexadecimal digit characters, filled once when the class loads.
     */
    private static final char[] HEX_DIGITS;

    static {
        String digits;
        digits = "0123456789ABCDEF";
        char[] charArray = digits.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
        HEX_DIGITS = charArray;
    }

    /**
     * Mask bit 1 sets count to 4 and bit 2 sets bigEndian to true, so the defaults give all four
     * bytes, most significant first.
     */
    public static List intToBytes$default(int value, int count, boolean bigEndian, int mask, Object marker) {
        if ((mask & 1) != 0) {
            count = 4;
        }
        if ((mask & 2) != 0) {
            bigEndian = true;
        }
        return intToBytes(value, count, bigEndian);
    }

    public static final List<Byte> intToBytes(int value, int count, boolean bigEndian) {
        // Byte i is bits 8i to 8i+7 of value, collected lowest first and reversed for big-endian;
        // 0x01020304 with count 2 gives [0x03, 0x04], or [0x04, 0x03] little-endian. A count of
        // zero or less gives an empty list.
        Iterable indices = RangesKt.until(0, count);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            IntIterator intIterator = (IntIterator) it;
            arrayList.add(Byte.valueOf((byte) ((value >>> (intIterator.nextInt() * 8)) & 0xff)));
        }
        return bigEndian ? CollectionsKt.reversed(arrayList) : arrayList;
    }

    public static final String intToPaddedHex(int value, int width) {
        String hexString = Integer.toHexString(value);
        // Pads with zeros up to width but never truncates; Integer.toHexString is lowercase and
        // treats negatives as unsigned, so (255, 4) gives 00ff and (-1, 4) gives ffffffff.
        return StringsKt.repeat("0", Math.max(0, width - hexString.length())) + hexString;
    }

    public static final int booleanToInt(boolean z) {
        return z ? 1 : 0;
    }

    public static final byte[] toByteArray(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Integer> it = list.iterator();
        while (it.hasNext()) {
            // Keeps only the low eight bits of each Integer: 255 becomes -1 and 256 becomes 0.
            arrayList.add(Byte.valueOf((byte) ((Number) it.next()).intValue()));
        }
        return CollectionsKt.toByteArray(arrayList);
    }

    /**
     * Mask bit 1 makes littleEndian false, so bytes are read most significant first.
     */
    public static int bytesToInt$default(List list, boolean littleEndian, int mask, Object marker) {
        if ((mask & 1) != 0) {
            littleEndian = false;
        }
        return bytesToInt(list, littleEndian);
    }

    public static final int bytesToInt(List<Byte> list, boolean littleEndian) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // BigInteger reads the array as big-endian two's complement and intValue keeps the low 32
        // bits, so [0xFF] gives -1 while [0x00, 0xFF] gives 255; an empty list makes BigInteger
        // throw NumberFormatException.
        return new BigInteger(CollectionsKt.toByteArray(littleEndian ? CollectionsKt.reversed(list) : list)).intValue();
    }

    public static final int bytesToUnsignedInt(List<Byte> list, boolean littleEndian) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return (bytesToInt(list, littleEndian));
    }

    public static long bytesToLong$default(List list, boolean bigEndian, int mask, Object marker) {
        if ((mask & 1) != 0) {
            bigEndian = true;
        }
        return bytesToLong(list, bigEndian);
    }

    public static final long bytesToLong(List<Byte> list, boolean bigEndian) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<Byte> ordered = bigEndian ? list : CollectionsKt.reversed(list);
        long result = 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Each byte is taken unsigned and shifted by (size-1-i)*8, so [0x01, 0x02] gives 258
            // big-endian and 513 little-endian; an empty list gives 0.
            result += ((long) unsignedByte(ordered.get(i).byteValue())) << ((list.size() - 1) - i) * 8;
        }
        return result;
    }

    /**
     * Returns a new set with element added, or a one-element set when set is null; the given set
     * itself is left unchanged.
     */
    public static final <T> Set<T> setOrSingleton(Set<? extends T> set, T element) {
        Set result;
        result = set != null ? SetsKt.plus(set, element) : null;
        return result == null ? SetsKt.setOf(element) : result;
    }

    public static final int unsignedByte(byte b) {
        return b & 0xff;
    }

    public static final String byteToHex(byte b) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Object[] args = {Integer.valueOf(unsignedByte(b))};
        // %02x formats the unsigned value, so every byte gives exactly two lowercase digits: -1
        // gives ff and 10 gives 0a.
        String format = String.format("%02x", Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    public static final String bytesToHexString(List<Byte> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Joins with single spaces, no prefix or postfix, and limit -1, so nothing is truncated:
        // bytes 1 and -1 give "01 ff", and an empty list gives an empty string.
        return CollectionsKt.joinToString(list, " ", "", "", -1, "...", ByteUtils$HexFormat.INSTANCE);
    }

    public static final String bytesToHex(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        return bytesToHexString(ArraysKt.toList(bytes));
    }
}
