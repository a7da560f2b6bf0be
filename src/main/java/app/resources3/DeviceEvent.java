/*
 * Lists the device's event types, each with a fixed id from 0 to 31 that matches its declaration
 * order. A shared static Companion offers mapToCode, which turns a raw event id into a boxed code.
 * For every declared id the code equals the id itself, so mapToCode works as a membership check:
 * known ids come back unchanged and any other int yields null. EventLookup.findEvent returns the
 * enum constant for an id instead of the number.
 */
package app.resources3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DeviceEvent {
    EVENT_DOOR_CLOSING(0),
    EVENT_DOOR_MANUAL(1),
    EVENT_DOOR_CLOSED(2),
    EVENT_DOOR_OBSTRUCTED(3),
    EVENT_DOOR_OPENING(4),
    EVENT_DOOR_OPEN(5),
    EVENT_DOOR_STALLED(6),
    EVENT_DOOR_DRIFT_COMP(7),
    EVENT_DOOR_STOPPED(8),
    EVENT_DOOR_LEARN(9),
    EVENT_IMPULSE_INNER(10),
    EVENT_IMPULSE_OUTER(11),
    EVENT_IMPULSE_KEY(12),
    EVENT_IMPULSE_PRESENCE(13),
    EVENT_IMPULSE_PRESENCE_DETECT(14),
    EVENT_IMPULSE_REVERSE_UPON_OBSTRUCTION(15),
    EVENT_IMPULSE_PUSH_AND_GO(16),
    EVENT_IMPULSE_PROGRAM_OFF(17),
    EVENT_IMPULSE_PROGRAM_OPEN(18),
    EVENT_IMPULSE_PROGRAM_PARKING(19),
    EVENT_SYSTEM_RELAY_TEST_DONE(20),
    EVENT_SYSTEM_RELAY_ENERGIZED(21),
    EVENT_SYSTEM_MOTOR_ENABLED(22),
    EVENT_SYSTEM_MAIN_VOLTAGE_DROP(23),
    EVENT_SYSTEM_EXT_ENABLED(24),
    EVENT_SYSTEM_LOCK_ENERGIZED(25),
    EVENT_SYSTEM_MOTOR_OVERHEAT(26),
    EVENT_PROGRAM_OFF(27),
    EVENT_PROGRAM_EXIT(28),
    EVENT_PROGRAM_AUTO(29),
    EVENT_PROGRAM_OPEN(30),
    EVENT_PROGRAM_PARKING(31);
    
    /**
     * Single shared instance through which callers reach mapToCode; the null argument only selects
     * the public constructor.
     */
    public static final DeviceEventMapper Companion = new DeviceEventMapper(null);
    /**
     * Wire id of the event, equal to ordinal() for every constant here; mapToCode and EventLookup
     * compare against this field, not the ordinal.
     */
    private final int id;

    // Maps an event id to its event code, or null when the id is unknown
    public static final class DeviceEventMapper {
        private DeviceEventMapper() {
        }

        /**
         * Takes a marker argument that is never read, giving the companion a public constructor
         * distinct from the private no-argument one it delegates to.
         */
        public DeviceEventMapper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Compares eventId with each constant's id in declaration order and returns the first
         * match's code; since the ids are distinct, the order does not change the result. Example:
         * 6 matches EVENT_DOOR_STALLED and returns 6, while 32 or -1 fall through every test and
         * return null, so callers must handle a null Integer before unboxing.
         */
        public final Integer mapToCode(int eventId) {
            // Door movement and state events take ids 0 to 9, each returned as the same number.
            if (eventId == DeviceEvent.EVENT_DOOR_CLOSING.getId()) {
                return Integer.valueOf(0);
            }
            if (eventId == DeviceEvent.EVENT_DOOR_MANUAL.getId()) {
                return Integer.valueOf(1);
            }
            if (eventId == DeviceEvent.EVENT_DOOR_CLOSED.getId()) {
                return Integer.valueOf(2);
            }
            if (eventId == DeviceEvent.EVENT_DOOR_OBSTRUCTED.getId()) {
                return Integer.valueOf(3);
            }
            if (eventId == DeviceEvent.EVENT_DOOR_OPENING.getId()) {
                return Integer.valueOf(4);
            }
            if (eventId == DeviceEvent.EVENT_DOOR_OPEN.getId()) {
                return Integer.valueOf(5);
            }
            if (eventId == DeviceEvent.EVENT_DOOR_STALLED.getId()) {
                return Integer.valueOf(6);
            }
            if (eventId == DeviceEvent.EVENT_DOOR_DRIFT_COMP.getId()) {
                return Integer.valueOf(7);
            }
            if (eventId == DeviceEvent.EVENT_DOOR_STOPPED.getId()) {
                return Integer.valueOf(8);
            }
            if (eventId == DeviceEvent.EVENT_DOOR_LEARN.getId()) {
                return Integer.valueOf(9);
            }
            // Impulse events take ids 10 to 19; for example 16 returns 16 for
            // EVENT_IMPULSE_PUSH_AND_GO.
            if (eventId == DeviceEvent.EVENT_IMPULSE_INNER.getId()) {
                return Integer.valueOf(10);
            }
            if (eventId == DeviceEvent.EVENT_IMPULSE_OUTER.getId()) {
                return Integer.valueOf(11);
            }
            if (eventId == DeviceEvent.EVENT_IMPULSE_KEY.getId()) {
                return Integer.valueOf(12);
            }
            if (eventId == DeviceEvent.EVENT_IMPULSE_PRESENCE.getId()) {
                return Integer.valueOf(13);
            }
            if (eventId == DeviceEvent.EVENT_IMPULSE_PRESENCE_DETECT.getId()) {
                return Integer.valueOf(14);
            }
            if (eventId == DeviceEvent.EVENT_IMPULSE_REVERSE_UPON_OBSTRUCTION.getId()) {
                return Integer.valueOf(15);
            }
            if (eventId == DeviceEvent.EVENT_IMPULSE_PUSH_AND_GO.getId()) {
                return Integer.valueOf(16);
            }
            if (eventId == DeviceEvent.EVENT_IMPULSE_PROGRAM_OFF.getId()) {
                return Integer.valueOf(17);
            }
            if (eventId == DeviceEvent.EVENT_IMPULSE_PROGRAM_OPEN.getId()) {
                return Integer.valueOf(18);
            }
            if (eventId == DeviceEvent.EVENT_IMPULSE_PROGRAM_PARKING.getId()) {
                return Integer.valueOf(19);
            }
            // System events take ids 20 to 26, mapped one to one like the rest.
            if (eventId == DeviceEvent.EVENT_SYSTEM_RELAY_TEST_DONE.getId()) {
                return Integer.valueOf(20);
            }
            if (eventId == DeviceEvent.EVENT_SYSTEM_RELAY_ENERGIZED.getId()) {
                return Integer.valueOf(21);
            }
            if (eventId == DeviceEvent.EVENT_SYSTEM_MOTOR_ENABLED.getId()) {
                return Integer.valueOf(22);
            }
            if (eventId == DeviceEvent.EVENT_SYSTEM_MAIN_VOLTAGE_DROP.getId()) {
                return Integer.valueOf(23);
            }
            if (eventId == DeviceEvent.EVENT_SYSTEM_EXT_ENABLED.getId()) {
                return Integer.valueOf(24);
            }
            if (eventId == DeviceEvent.EVENT_SYSTEM_LOCK_ENERGIZED.getId()) {
                return Integer.valueOf(25);
            }
            if (eventId == DeviceEvent.EVENT_SYSTEM_MOTOR_OVERHEAT.getId()) {
                return Integer.valueOf(26);
            }
            // Program events take ids 27 to 31, the highest ids that map to a code.
            if (eventId == DeviceEvent.EVENT_PROGRAM_OFF.getId()) {
                return Integer.valueOf(27);
            }
            if (eventId == DeviceEvent.EVENT_PROGRAM_EXIT.getId()) {
                return Integer.valueOf(28);
            }
            if (eventId == DeviceEvent.EVENT_PROGRAM_AUTO.getId()) {
                return Integer.valueOf(29);
            }
            if (eventId == DeviceEvent.EVENT_PROGRAM_OPEN.getId()) {
                return Integer.valueOf(30);
            }
            if (eventId == DeviceEvent.EVENT_PROGRAM_PARKING.getId()) {
                return Integer.valueOf(31);
            }
            // Reached for any id outside 0 to 31; null rather than a number marks the miss, so it
            // cannot be confused with the valid code 0 returned for EVENT_DOOR_CLOSING.
            return null;
        }
    }

    /**
     * Stores the id given in the constant list; it stays fixed for the enum's lifetime.
     */
    private DeviceEvent(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
