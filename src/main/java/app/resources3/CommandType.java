/*
 * Assigns each device command a fixed numeric id that getId returns. The ids do not follow
 * declaration order: CLOSE_DOOR is 16 and LEARN_STATUS is 18, among neighbours in the seventies
 * and eighties. ordinal() differs from the id for every constant, so lookups must compare getId.
 */
package app.resources3;

public enum CommandType {
    GET_STATISTICS_INDICES(1),
    GET_STATISTICS_ITEM(2),
    SET_USER_PIN(3),
    FACTORY_RESET(4),
    GET_EVENT_LOG(5),
    SOFTWARE_RESET(7),
    GET_FIRMWARE_VERSION(8),
    FIRMWARE_UPGRADE_COMPATIBLE(9),
    START_DOWNLOAD(10),
    FW_CHUNK_MOTOR(11),
    FW_CHUNK_BASIC_IO(12),
    FW_CHUNK_SAFETY(13),
    FW_UPGRADE_COMPLETE(14),
    GET_FW_UPGRADE_STATUS(15),
    FWU_FINALIZE(17),
    GET_PARAMETER_DEFINITIONS(68),
    GET_ERROR_STATUS(69),
    GET_PARAMETER_IDS(71),
    OPEN_DOOR(73),
    CLOSE_DOOR(16),
    START_LEARN(76),
    SET_DOOR_MODE(79),
    GET_EVENTS(81),
    GET_PARAMETER(82),
    GET_DOOR_STATUS(83),
    WRITE_PARAMETER(87),
    SET_PIN(199),
    LEARN_STATUS(18);
    
    private final int id;

    private CommandType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
