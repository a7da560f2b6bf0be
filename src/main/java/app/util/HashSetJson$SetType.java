/*
 * Captures HashSet<Integer> as a runtime Type so Gson can rebuild the element type.
 */
package app.util;

import com.google.gson.reflect.TypeToken;

import java.util.HashSet;

public final class HashSetJson$SetType extends TypeToken<HashSet<Integer>> {
    HashSetJson$SetType() {
    }
}
