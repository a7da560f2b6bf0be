/*
 * Five door positions whose ids (0, 2, 4, 5, 8) equal the ids of the matching EVENT_DOOR_
 * constants in DeviceEvent.
 */
package app.resources3;

public enum DoorPosition {
    DOOR_POSITION_CLOSING(0),
    DOOR_POSITION_CLOSED(2),
    DOOR_POSITION_OPENING(4),
    DOOR_POSITION_OPEN(5),
    DOOR_POSITION_STOPPED(8);
    
    private final int id;

    private DoorPosition(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
