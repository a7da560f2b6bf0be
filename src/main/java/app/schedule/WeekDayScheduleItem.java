/*
 * Assigns a schedule number to a named day with an id. Only schedule has a getter; name and id are
 * read just by equals, hashCode and toString.
 */
package app.schedule;

import kotlin.jvm.internal.Intrinsics;

public final class WeekDayScheduleItem {
    public final int getSchedule() {
        return this.schedule;
    }

    private int schedule;
    private String name;
    private int id;

    public WeekDayScheduleItem(int schedule, String name, int id) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.schedule = schedule;
        this.name = name;
        this.id = id;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WeekDayScheduleItem)) return false;
        WeekDayScheduleItem other = (WeekDayScheduleItem) o;
        if (schedule != other.schedule) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        return id == other.id;
    }

    @Override
    public int hashCode() {
        // Expands to 961*schedule + 31*name.hashCode() + id with int wrap-around. For example,
        // schedule 1, a name hashing to 0 and id 2 give 963.
        int result = schedule;
        result = 31 * result + name.hashCode();
        result = 31 * result + id;
        return result;
    }

    @Override
    public String toString() {
        return "WeekDayScheduleItem(schedule=" + schedule + ", name=" + name + ", id=" + id + ')';
    }
}
