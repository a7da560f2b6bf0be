/*
 * Orders devices by name; elements are cast to SerialDevice, so other types throw
 * ClassCastException.
 */
package app.connection;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class DeviceNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(((SerialDevice) t1).getName(), ((SerialDevice) t2).getName());
    }
}
