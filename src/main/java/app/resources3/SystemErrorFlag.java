/*
 * Defines twenty-one system error flags, each a single bit from 1 (bit 0) to 1048576 (bit 20). A
 * Companion offers mapToCode, which turns one flag value into a numeric error code. Codes do not
 * follow bit order: bits 0 to 4 give 0 to 4, while the rest jump between 5 and 37. Bit n shares
 * its name and code with index n in SystemErrorIndex, so the two mappers agree.
 */
package app.resources3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SystemErrorFlag {
    RELAY_ERROR(1),
    UDC_OVER_VOLTAGE_ERROR(2),
    UDC_UNDER_VOLTAGE_ERROR(4),
    UCTRLDC_OVER_VOLTAGE_ERROR(8),
    MAIN_VOLTAGE_DIFF_ERROR(16),
    MOTOR_VOLTAGE_ERROR(32),
    MOTOR_CURRENT_ERROR(64),
    MOTOR_DRIVER_ERROR(128),
    MOTOR_REF_2V5_ERROR(256),
    ENCODER_CONNECT_ERROR(512),
    MOTOR_OVERHEAT_ERROR(1024),
    ENCODER_MANUAL_ERROR(2048),
    ENCODER_OVER_VOLTAGE_ERROR(4096),
    ENCODER_FICTIVE_RESISTANCE_ERROR(8192),
    MCU_SAFETY_TEST_ERROR(16384),
    SW_VERSION_ERROR(32768),
    LEARN_NOT_OK_ERROR(65536),
    BASIC_IO_HW_ERROR(131072),
    FIRMWARE_UPGRADE_IN_PROGRESS(262144),
    PROGRAM_SELECTOR_ERROR(524288),
    DROP_MAIN_VOLTAGE_ERROR(1048576);
    
    public static final SystemErrorFlagMapper Companion = new SystemErrorFlagMapper(null);
    /**
     * Bit value of the flag; ids are distinct powers of two, so a status word can hold several at
     * once.
     */
    private final int id;

    // Maps an error bit flag to its error code, or null when the flag is unknown
    public static final class SystemErrorFlagMapper {
        private SystemErrorFlagMapper() {
        }

        public SystemErrorFlagMapper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each test uses ==, so only an exact single-bit value matches. A word with several bits,
         * such as 96 (64 + 32), returns null, so each set bit has to be passed on its own.
         * Example: 512 is ENCODER_CONNECT_ERROR and returns 5.
         */
        public final Integer mapToCode(int errorId) {
            if (errorId == SystemErrorFlag.RELAY_ERROR.getId()) {
                return Integer.valueOf(0);
            }
            if (errorId == SystemErrorFlag.UDC_OVER_VOLTAGE_ERROR.getId()) {
                return Integer.valueOf(1);
            }
            if (errorId == SystemErrorFlag.UDC_UNDER_VOLTAGE_ERROR.getId()) {
                return Integer.valueOf(2);
            }
            if (errorId == SystemErrorFlag.UCTRLDC_OVER_VOLTAGE_ERROR.getId()) {
                return Integer.valueOf(3);
            }
            if (errorId == SystemErrorFlag.MAIN_VOLTAGE_DIFF_ERROR.getId()) {
                return Integer.valueOf(4);
            }
            // From bit 5 the codes leave bit order: MOTOR_VOLTAGE_ERROR (32) gives 24, while
            // ENCODER_CONNECT_ERROR (512) gives 5.
            if (errorId == SystemErrorFlag.MOTOR_VOLTAGE_ERROR.getId()) {
                return Integer.valueOf(24);
            }
            if (errorId == SystemErrorFlag.MOTOR_CURRENT_ERROR.getId()) {
                return Integer.valueOf(25);
            }
            if (errorId == SystemErrorFlag.MOTOR_DRIVER_ERROR.getId()) {
                return Integer.valueOf(26);
            }
            // Code 21 here is also the code PowerErrorFlag gives REF_2V5_ERROR, so a code alone
            // does not say which mapper produced it.
            if (errorId == SystemErrorFlag.MOTOR_REF_2V5_ERROR.getId()) {
                return Integer.valueOf(21);
            }
            if (errorId == SystemErrorFlag.ENCODER_CONNECT_ERROR.getId()) {
                return Integer.valueOf(5);
            }
            if (errorId == SystemErrorFlag.MOTOR_OVERHEAT_ERROR.getId()) {
                return Integer.valueOf(27);
            }
            if (errorId == SystemErrorFlag.ENCODER_MANUAL_ERROR.getId()) {
                return Integer.valueOf(6);
            }
            if (errorId == SystemErrorFlag.ENCODER_OVER_VOLTAGE_ERROR.getId()) {
                return Integer.valueOf(7);
            }
            if (errorId == SystemErrorFlag.ENCODER_FICTIVE_RESISTANCE_ERROR.getId()) {
                return Integer.valueOf(8);
            }
            if (errorId == SystemErrorFlag.MCU_SAFETY_TEST_ERROR.getId()) {
                return Integer.valueOf(29);
            }
            if (errorId == SystemErrorFlag.SW_VERSION_ERROR.getId()) {
                return Integer.valueOf(30);
            }
            // LEARN_NOT_OK_ERROR gives 33 and the next flag, BASIC_IO_HW_ERROR, gives 32, so codes
            // do not increase even among neighbouring bits.
            if (errorId == SystemErrorFlag.LEARN_NOT_OK_ERROR.getId()) {
                return Integer.valueOf(33);
            }
            if (errorId == SystemErrorFlag.BASIC_IO_HW_ERROR.getId()) {
                return Integer.valueOf(32);
            }
            if (errorId == SystemErrorFlag.FIRMWARE_UPGRADE_IN_PROGRESS.getId()) {
                return Integer.valueOf(35);
            }
            if (errorId == SystemErrorFlag.PROGRAM_SELECTOR_ERROR.getId()) {
                return Integer.valueOf(36);
            }
            if (errorId == SystemErrorFlag.DROP_MAIN_VOLTAGE_ERROR.getId()) {
                return Integer.valueOf(37);
            }
            // Returned for zero, for combined bits and for any bit above 20.
            return null;
        }
    }

    private SystemErrorFlag(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
