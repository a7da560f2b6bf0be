/*
 * Returns the DeviceEvent whose id equals eventId by scanning all constants in order, or null if
 * none matches; 9 yields EVENT_DOOR_LEARN and 32 yields null.
 */
package app.resources3;

public final class EventLookup {
    public static final DeviceEvent findEvent(int eventId) {
        DeviceEvent deviceEvent;
        DeviceEvent[] values = DeviceEvent.values();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            deviceEvent = values[i];
            if (deviceEvent.getId() == eventId) {
                return deviceEvent;
            }
        }
        deviceEvent = null;
        return deviceEvent;
    }
}
