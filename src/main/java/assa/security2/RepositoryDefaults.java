/*
 * Holds process-wide constants for the registration code: a log tag taken from
 * RegistrationRepository's class name and a default out-of-band PIN built once in the static
 * initializer.
 */
package assa.security2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RepositoryDefaults {
    private static final String tag = RegistrationRepository.class.getName();
    private static final List<Integer> defaultPinDigits;
    private static final OutOfBandPin defaultPin;

    static {
        // Ten digits, each set to 1
        Iterable<Integer> range = RangesKt.until(0, 10);
        ArrayList<Integer> digits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator<Integer> it = range.iterator();
        while (it.hasNext()) {
            ((IntIterator) it).nextInt();
            // Only the count of 10 from the range matters; the loop value is discarded.
            digits.add(1);
        }
        defaultPinDigits = digits;
        // Position 0 and this one list are shared by every caller of getDefaultPin.
        defaultPin = new OutOfBandPin(defaultPinDigits, 0);
    }

    public static final OutOfBandPin getDefaultPin() {
        return defaultPin;
    }

    public static final String getTag() {
        return tag;
    }
}
