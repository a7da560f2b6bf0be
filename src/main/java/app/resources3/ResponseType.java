/*
 * Gives each response type a numeric id from 0 to 24. The ids skip some numbers, so from
 * PARAMETER_DEFINITION (id 4, ordinal 3) on, ordinal and id differ and lookups must compare getId.
 */
package app.resources3;

public enum ResponseType {
    PARAMETER_RESULT(0),
    OPERATOR_MODE(1),
    DOOR_POSITION(2),
    PARAMETER_DEFINITION(4),
    PARAMETER_COUNT(5),
    BASIC_IO_ERROR(6),
    MOTOR_ERROR(7),
    LEARN_COMPLETED(8),
    EVENT_RECEIVED(9),
    ID_STATISTICS_MAP(10),
    ID_STATISTICS_UPDATE(11),
    SEND_ID_LOG_RESPONSE(12),
    BLE_SEND_ID_FW_VERSION_BASIC_IO(13),
    BLE_SEND_ID_FW_VERSION_MOTOR(14),
    FW_COMPATIBILITY(15),
    FW_UPDATE_START_DOWNLOAD_RESULT(16),
    FW_UPDATE_CHUNK_RESULT(17),
    FW_UPDATE_COMPLETE_RESULT(18),
    FW_UPDATE_STATUS_RESULT(19),
    PIN_CHANGE_RESULT(21),
    SOFTWARE_RESET_RESULT(22),
    FACTORY_RESET_RESULT(23),
    LEARN_STATUS_RESULT(24);
    
    private final int id;

    private ResponseType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
