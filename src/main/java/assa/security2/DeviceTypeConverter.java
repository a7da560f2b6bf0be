package assa.security2;

import app.connection.TransportType;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceTypeConverter {
    public final String serialize(TransportType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        String name = deviceType.name();
        return name;
    }

    public final TransportType deserialize(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        TransportType valueOf = TransportType.valueOf(value);
        return valueOf;
    }
}
