/*
 * Returns a set backed by ConcurrentHashMap, so threads can update it concurrently; null elements
 * are rejected.
 */
package app.util;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentSets {
    public static final <T> Set<T> newConcurrentSet() {
        return Collections.newSetFromMap(new ConcurrentHashMap());
    }
}
