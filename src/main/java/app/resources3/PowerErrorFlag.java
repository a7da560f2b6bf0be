/*
 * Defines eleven power error flags, each a single bit from 1 (bit 0) to 1024 (bit 10). A Companion
 * offers mapToCode, which turns one flag value into a numeric error code. Bit n here carries the
 * same name and the same code as index n in PowerErrorIndex, so both enums resolve to one code
 * set.
 */
package app.resources3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PowerErrorFlag {
    EXT_OVER_VOLTAGE(1),
    VOLT_24V_OVER_VOLTAGE_ERROR(2),
    VOLT_24V_UNDER_VOLTAGE_ERROR(4),
    TERMINAL_5V4_ERROR(8),
    LED_6V_ERROR(16),
    REF_2V5_ERROR(32),
    LOCK_VOLTAGE_ERROR(64),
    LOCK_BACKUP_ERROR(128),
    LOCK_12V_ERROR(256),
    EXT_SHORT_CIRCUIT(512),
    EXT_OVER_CURRENT(1024);
    
    public static final PowerErrorFlagMapper Companion = new PowerErrorFlagMapper(null);
    /**
     * Bit value of the flag; each id is a distinct power of two, so flags can share one mask but
     * are looked up one at a time.
     */
    private final int id;

    // Maps an error bit flag to its error code, or null when the flag is unknown
    public static final class PowerErrorFlagMapper {
        private PowerErrorFlagMapper() {
        }

        public PowerErrorFlagMapper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matches errorId against each flag with ==, so only a value with exactly one known bit
         * set gives a code. A combined mask such as 3 (bits 0 and 1) matches nothing and returns
         * null. Example: 64 is LOCK_VOLTAGE_ERROR and returns 16.
         */
        public final Integer mapToCode(int errorId) {
            if (errorId == PowerErrorFlag.EXT_OVER_VOLTAGE.getId()) {
                return Integer.valueOf(12);
            }
            if (errorId == PowerErrorFlag.VOLT_24V_OVER_VOLTAGE_ERROR.getId()) {
                return Integer.valueOf(22);
            }
            if (errorId == PowerErrorFlag.VOLT_24V_UNDER_VOLTAGE_ERROR.getId()) {
                return Integer.valueOf(23);
            }
            if (errorId == PowerErrorFlag.TERMINAL_5V4_ERROR.getId()) {
                return Integer.valueOf(19);
            }
            if (errorId == PowerErrorFlag.LED_6V_ERROR.getId()) {
                return Integer.valueOf(20);
            }
            if (errorId == PowerErrorFlag.REF_2V5_ERROR.getId()) {
                return Integer.valueOf(21);
            }
            if (errorId == PowerErrorFlag.LOCK_VOLTAGE_ERROR.getId()) {
                return Integer.valueOf(16);
            }
            if (errorId == PowerErrorFlag.LOCK_BACKUP_ERROR.getId()) {
                return Integer.valueOf(17);
            }
            if (errorId == PowerErrorFlag.LOCK_12V_ERROR.getId()) {
                return Integer.valueOf(18);
            }
            if (errorId == PowerErrorFlag.EXT_SHORT_CIRCUIT.getId()) {
                return Integer.valueOf(11);
            }
            if (errorId == PowerErrorFlag.EXT_OVER_CURRENT.getId()) {
                return Integer.valueOf(13);
            }
            return null;
        }
    }

    private PowerErrorFlag(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
