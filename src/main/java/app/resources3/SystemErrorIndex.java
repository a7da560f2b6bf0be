/*
 * Defines twenty-one system errors by index 0 to 20, in the same order and with the same codes as
 * the bits of SystemErrorFlag. A Companion offers mapToCode, which turns an index into an error
 * code. The mapper returns a primitive int with -1 for an unknown index, where the flag mapper
 * returns null.
 */
package app.resources3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SystemErrorIndex {
    RELAY_ERROR(0),
    UDC_OVER_VOLTAGE_ERROR(1),
    UDC_UNDER_VOLTAGE_ERROR(2),
    UCTRLDC_OVER_VOLTAGE_ERROR(3),
    MAIN_VOLTAGE_DIFF_ERROR(4),
    MOTOR_VOLTAGE_ERROR(5),
    MOTOR_CURRENT_ERROR(6),
    MOTOR_DRIVER_ERROR(7),
    MOTOR_REF_2V5_ERROR(8),
    ENCODER_CONNECT_ERROR(9),
    MOTOR_OVERHEAT_ERROR(10),
    ENCODER_MANUAL_ERROR(11),
    ENCODER_OVER_VOLTAGE_ERROR(12),
    ENCODER_FICTIVE_RESISTANCE_ERROR(13),
    MCU_SAFETY_TEST_ERROR(14),
    SW_VERSION_ERROR(15),
    LEARN_NOT_OK_ERROR(16),
    BASIC_IO_HW_ERROR(17),
    FIRMWARE_UPGRADE_IN_PROGRESS(18),
    PROGRAM_SELECTOR_ERROR(19),
    DROP_MAIN_VOLTAGE_ERROR(20);
    
    public static final SystemErrorIndexMapper Companion = new SystemErrorIndexMapper(null);
    /**
     * Zero-based index; the matching SystemErrorFlag id is 1 shifted left by this value, so index
     * 10 pairs with 1024.
     */
    private final int id;

    // Maps an error index to its error code, or -1 when the index is unknown
    public static final class SystemErrorIndexMapper {
        private SystemErrorIndexMapper() {
        }

        public SystemErrorIndexMapper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Tests the index against each constant in declaration order and returns its code; since
         * indices are distinct, only one test can match. Example: 14 (MCU_SAFETY_TEST_ERROR)
         * returns 29, and 21 or -5 return -1.
         */
        public final int mapToCode(int errorId) {
            // Indices 0 to 4 return their own value as the code, so index 0 yields code 0, a valid
            // result and not a miss.
            if (errorId == SystemErrorIndex.RELAY_ERROR.getId()) {
                return 0;
            }
            if (errorId == SystemErrorIndex.UDC_OVER_VOLTAGE_ERROR.getId()) {
                return 1;
            }
            if (errorId == SystemErrorIndex.UDC_UNDER_VOLTAGE_ERROR.getId()) {
                return 2;
            }
            if (errorId == SystemErrorIndex.UCTRLDC_OVER_VOLTAGE_ERROR.getId()) {
                return 3;
            }
            if (errorId == SystemErrorIndex.MAIN_VOLTAGE_DIFF_ERROR.getId()) {
                return 4;
            }
            // From index 5 the codes no longer track the index: 5 gives 24, 9 gives 5 and 8 gives
            // 21.
            if (errorId == SystemErrorIndex.MOTOR_VOLTAGE_ERROR.getId()) {
                return 24;
            }
            if (errorId == SystemErrorIndex.MOTOR_CURRENT_ERROR.getId()) {
                return 25;
            }
            if (errorId == SystemErrorIndex.MOTOR_DRIVER_ERROR.getId()) {
                return 26;
            }
            if (errorId == SystemErrorIndex.MOTOR_REF_2V5_ERROR.getId()) {
                return 21;
            }
            if (errorId == SystemErrorIndex.ENCODER_CONNECT_ERROR.getId()) {
                return 5;
            }
            if (errorId == SystemErrorIndex.MOTOR_OVERHEAT_ERROR.getId()) {
                return 27;
            }
            if (errorId == SystemErrorIndex.ENCODER_MANUAL_ERROR.getId()) {
                return 6;
            }
            if (errorId == SystemErrorIndex.ENCODER_OVER_VOLTAGE_ERROR.getId()) {
                return 7;
            }
            if (errorId == SystemErrorIndex.ENCODER_FICTIVE_RESISTANCE_ERROR.getId()) {
                return 8;
            }
            if (errorId == SystemErrorIndex.MCU_SAFETY_TEST_ERROR.getId()) {
                return 29;
            }
            if (errorId == SystemErrorIndex.SW_VERSION_ERROR.getId()) {
                return 30;
            }
            // Indices 16 and 17 give 33 and 32, the reverse of their order.
            if (errorId == SystemErrorIndex.LEARN_NOT_OK_ERROR.getId()) {
                return 33;
            }
            if (errorId == SystemErrorIndex.BASIC_IO_HW_ERROR.getId()) {
                return 32;
            }
            if (errorId == SystemErrorIndex.FIRMWARE_UPGRADE_IN_PROGRESS.getId()) {
                return 35;
            }
            if (errorId == SystemErrorIndex.PROGRAM_SELECTOR_ERROR.getId()) {
                return 36;
            }
            if (errorId == SystemErrorIndex.DROP_MAIN_VOLTAGE_ERROR.getId()) {
                return 37;
            }
            // -1 lies outside every listed code (0 to 37), so a caller can test for it without
            // clashing with a real result.
            return -1;
        }
    }

    private SystemErrorIndex(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
