/*
 * Holds one entry of a day schedule: a time, a door mode and a light state, all non-null. The
 * constructors and setters reject null, and equals, hashCode and toString are built from all three
 * fields, so two items with equal fields count as the same entry in a set or a list search.
 */
package app.schedule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import assa.commonmodel.doormode.DoorMode;

import java.util.Calendar;

public final class DayScheduleItem {
    /**
     * Returns the stored Calendar itself, so changing it from outside changes this item and its
     * hash.
     */
    public final Calendar getHourAndMin() {
        return this.hourAndMin;
    }

    private Calendar hourAndMin;
    public final LightStatus getLightStatus() {
        return this.lightStatus;
    }
    private LightStatus lightStatus;
    public final DoorMode getSelectedMode() {
        return this.selectedMode;
    }
    private DoorMode selectedMode;
    public final void setHourAndMin(Calendar hourAndMin) {
        Intrinsics.checkNotNullParameter(hourAndMin, "<set-" + '?' + '>');
        this.hourAndMin = hourAndMin;
    }
    public final void setLightStatus(LightStatus lightStatus) {
        Intrinsics.checkNotNullParameter(lightStatus, "<set-" + '?' + '>');
        this.lightStatus = lightStatus;
    }
    public final void setSelectedMode(DoorMode selectedMode) {
        Intrinsics.checkNotNullParameter(selectedMode, "<set-" + '?' + '>');
        this.selectedMode = selectedMode;
    }

    public DayScheduleItem(Calendar hourAndMin, DoorMode selectedMode, LightStatus lightStatus) {
        Intrinsics.checkNotNullParameter(hourAndMin, "hourAndMin");
        Intrinsics.checkNotNullParameter(selectedMode, "selectedMode");
        Intrinsics.checkNotNullParameter(lightStatus, "lightStatus");
        this.hourAndMin = hourAndMin;
        this.selectedMode = selectedMode;
        this.lightStatus = lightStatus;
    }

    /**
     * Uses the current time when bit 0 of mask is set and {@link LightStatus#DEFAULT}
     * when bit 2 is set.
     */
    public DayScheduleItem(Calendar hourAndMin, DoorMode selectedMode, LightStatus lightStatus, int mask, DefaultConstructorMarker marker) {
        // Bit 1 (value 2) is never read, so selectedMode is always taken as given. For mask 5 the
        // item gets the current time and DEFAULT, and only the mode comes from the caller.
        this((mask & 1) != 0 ? Calendar.getInstance() : hourAndMin, selectedMode, (mask & 4) != 0 ? LightStatus.DEFAULT : lightStatus);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DayScheduleItem)) return false;
        DayScheduleItem other = (DayScheduleItem) o;
        // Calendar equality also compares time zone and calendar settings, so two items at the
        // same instant in different zones are unequal.
        if (!Intrinsics.areEqual(hourAndMin, other.hourAndMin)) return false;
        if (!Intrinsics.areEqual(selectedMode, other.selectedMode)) return false;
        // Enum constants are singletons, so comparing by identity is enough here.
        return lightStatus == other.lightStatus;
    }

    @Override
    public int hashCode() {
        int result = hourAndMin.hashCode();
        result = 31 * result + selectedMode.hashCode();
        result = 31 * result + lightStatus.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DayScheduleItem(hourAndMin=" + hourAndMin + ", selectedMode=" + selectedMode + ", lightStatus=" + lightStatus + ')';
    }
}
