package app.resources3;

import android.content.Context;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.util.RepositoryDefaults;
import q8.c0_2;

public final class RandomSwingPin {
    public static final List<Integer> getRandomSwingPin(Context context) {
        a9.m_2.g(context, "<this>");
        String value = RepositoryDefaults.getString(context, "RANDOM_SWING_PIN", null, true);
        // A stored pin is parsed back from its comma separated form
        if (value != null) {
            Iterable parts = i9.f_2.K(value, new String[]{","}, false, 0, 6, null);
            ArrayList<Integer> storedPin = new ArrayList<>(q8.n_2.j(parts, 10));
            for (String part : (Iterable<String>) parts) {
                storedPin.add(Integer.parseInt(part));
            }
            return storedPin;
        }
        Random pinRandom = new SecureRandom();
        List randomElements;
        if (RepositoryDefaults.getValue$default(context, "LAST_USED_DEVICE", null, false, 4, null) != null) {
            randomElements = q8.n_2.g(new Integer[]{0, 0, 0, 0, 0, 0});
        } else {
            Iterable range = f9.d_2.g(0, 6);
            ArrayList generated = new ArrayList<>(q8.n_2.j(range, 10));
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                ((c0_2) iterator).nextInt();
                generated.add(pinRandom.nextInt());
            }
            randomElements = generated;
        }
        RepositoryDefaults.putValue(context, "RANDOM_SWING_PIN", q8.n_2.B(randomElements, ",", null, null, 0, null, SwingPinFormatter.INSTANCE, 30, null), true);
        return randomElements;
    }
}
