/*
 * Maps a TransportType to its constant name for storage and back with valueOf, passing null
 * through in both directions; an unknown name makes deserialize throw IllegalArgumentException.
 */
package assa.security2;

import app.connection.TransportType;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceTypeConverter {
    public final String serialize(TransportType deviceType) {
        if (deviceType == null) return null;
        String name = deviceType.name();
        return name;
    }

    public final TransportType deserialize(String value) {
        if (value == null) return null;
        TransportType valueOf = TransportType.valueOf(value);
        return valueOf;
    }
}
