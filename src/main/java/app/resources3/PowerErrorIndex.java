/*
 * Defines eleven power errors by index 0 to 10, in the same order and with the same codes as the
 * bits of PowerErrorFlag. A Companion offers mapToCode, which turns an index into an error code.
 * Unlike the flag mapper it returns a primitive int and uses -1 for an unknown index.
 */
package app.resources3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PowerErrorIndex {
    EXT_OVER_VOLTAGE(0),
    VOLT_24V_OVER_VOLTAGE_ERROR(1),
    VOLT_24V_UNDER_VOLTAGE_ERROR(2),
    TERMINAL_5V4_ERROR(3),
    LED_6V_ERROR(4),
    REF_2V5_ERROR(5),
    LOCK_VOLTAGE_ERROR(6),
    LOCK_BACKUP_ERROR(7),
    LOCK_12V_ERROR(8),
    EXT_SHORT_CIRCUIT(9),
    EXT_OVER_CURRENT(10);
    
    public static final PowerErrorIndexMapper Companion = new PowerErrorIndexMapper(null);
    /**
     * Zero-based index; the matching PowerErrorFlag id is 1 shifted left by this value.
     */
    private final int id;

    // Maps an error index to its error code, or -1 when the index is unknown
    public static final class PowerErrorIndexMapper {
        private PowerErrorIndexMapper() {
        }

        public PowerErrorIndexMapper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Tests each constant's index in order and returns its code; for example 9
         * (EXT_SHORT_CIRCUIT) gives 11 and 10 gives 13. Any index outside 0 to 10 returns -1,
         * which none of the listed codes uses.
         */
        public final int mapToCode(int errorId) {
            if (errorId == PowerErrorIndex.EXT_OVER_VOLTAGE.getId()) {
                return 12;
            }
            if (errorId == PowerErrorIndex.VOLT_24V_OVER_VOLTAGE_ERROR.getId()) {
                return 22;
            }
            if (errorId == PowerErrorIndex.VOLT_24V_UNDER_VOLTAGE_ERROR.getId()) {
                return 23;
            }
            if (errorId == PowerErrorIndex.TERMINAL_5V4_ERROR.getId()) {
                return 19;
            }
            if (errorId == PowerErrorIndex.LED_6V_ERROR.getId()) {
                return 20;
            }
            if (errorId == PowerErrorIndex.REF_2V5_ERROR.getId()) {
                return 21;
            }
            if (errorId == PowerErrorIndex.LOCK_VOLTAGE_ERROR.getId()) {
                return 16;
            }
            if (errorId == PowerErrorIndex.LOCK_BACKUP_ERROR.getId()) {
                return 17;
            }
            if (errorId == PowerErrorIndex.LOCK_12V_ERROR.getId()) {
                return 18;
            }
            if (errorId == PowerErrorIndex.EXT_SHORT_CIRCUIT.getId()) {
                return 11;
            }
            if (errorId == PowerErrorIndex.EXT_OVER_CURRENT.getId()) {
                return 13;
            }
            return -1;
        }
    }

    private PowerErrorIndex(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
