/*
 * Returns a six-digit pin held as a list of integers. It reads the pin from the config store under
 * RANDOM_SWING_PIN when present; otherwise it creates one and stores it. A new pin is six zeros
 * when LAST_USED_DEVICE is set, and six SecureRandom digits when it is not.
 */
package app.resources3;

import android.content.Context;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.util.EncryptedPrefsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class RandomSwingPin {
    public static final List<Integer> getRandomSwingPin(Context context) {
        // Throws at once if context is null, before any storage access.
        Intrinsics.checkNotNullParameter(context, "<this>");
        String value = EncryptedPrefsKt.getConfigValue(context, "RANDOM_SWING_PIN", null, true);
        // A stored pin is parsed back from its comma separated form
        if (value != null) {
            Iterable parts = StringsKt.split(value, new String[]{","}, false, 0);
            ArrayList<Integer> storedPin = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                // A part that is not a whole number makes parseInt throw NumberFormatException. No
                // length check is made, so a stored value with any count of parts is returned as
                // is.
                storedPin.add(Integer.parseInt(part));
            }
            return storedPin;
        }
        Random pinRandom = new SecureRandom();
        List randomElements;
        // A known last-used device fixes the new pin at all zeros instead of random digits.
        if (EncryptedPrefsKt.getConfigValue$default(context, "LAST_USED_DEVICE", null, false, 4, null) != null) {
            randomElements = CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 0, 0});
        } else {
            Iterable range = RangesKt.until(0, 6);
            ArrayList generated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                ((IntIterator) iterator).nextInt();
                // nextInt(10) gives 0 to 9, one digit per pass over the range 0 until 6.
                generated.add(pinRandom.nextInt(10));
            }
            randomElements = generated;
        }
        // Saves the pin as comma-joined text, so [3,0,7,1,9,4] becomes 3,0,7,1,9,4 and the next
        // call returns the same list.
        EncryptedPrefsKt.putConfigValue(context, "RANDOM_SWING_PIN", CollectionsKt.joinToString(randomElements, ",", "", "", -1, "...", SwingPinFormatter.INSTANCE), true);
        return randomElements;
    }
}
