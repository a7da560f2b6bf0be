/*
 * Gives each day-schedule slot a fixed int value, read through getValue.
 */
package app.schedule;

public enum ScheduleAddress {
    ADDR_DAYSCHEDULE(537),
    ADDR_DAYSCHEDULEB(538),
    ADDR_DAYSCHEDULEC(539);

    private final int value;
    ScheduleAddress(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
