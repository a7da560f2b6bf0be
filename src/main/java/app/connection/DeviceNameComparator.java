package app.connection;

import java.util.Comparator;

public final class DeviceNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return r8.a_2.c(((SerialDevice) t1).getName(), ((SerialDevice) t2).getName());
    }
}
