package app.schedule;

import android.content.Context;

import app.resources.StringIds;

import intrinsics.NullChecks;

public enum WeekDay {
    MONDAY(0, StringIds.scheduling_monday),
    TUESDAY(1, StringIds.scheduling_tuesday),
    WEDNESDAY(2, StringIds.scheduling_wednesday),
    THURSDAY(3, StringIds.scheduling_thursday),
    FRIDAY(4, StringIds.scheduling_friday),
    SATURDAY(5, StringIds.scheduling_saturday),
    SUNDAY(6, StringIds.scheduling_sunday);

    private final int index;
    private final int stringId;

    WeekDay(int index, int stringId) {
        this.index = index;
        this.stringId = stringId;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getStringId() {
        return this.stringId;
    }

    public String getName(Context context) {
        NullChecks.checkParameterNotNull(context, "context");
        String returnValue = context.getString(this.stringId);
        NullChecks.checkValueNotNull(returnValue, "context.getString(this.stringId)");
        return returnValue;
    }
}
