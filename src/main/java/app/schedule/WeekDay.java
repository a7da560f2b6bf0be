/*
 * Lists the seven weekdays, each with an index counting from 0 at Monday and a string resource for
 * its name.
 */
package app.schedule;

import android.content.Context;

import app.resources3.StringResourceIds;

import kotlin.jvm.internal.Intrinsics;

public enum WeekDay {
    /**
     * The index runs from Monday 0 to Sunday 6, unlike Calendar.DAY_OF_WEEK, where Sunday is 1 and
     * Monday is 2, so convert before comparing the two.
     */
    MONDAY(0, StringResourceIds.scheduling_monday),
    TUESDAY(1, StringResourceIds.scheduling_tuesday),
    WEDNESDAY(2, StringResourceIds.scheduling_wednesday),
    THURSDAY(3, StringResourceIds.scheduling_thursday),
    FRIDAY(4, StringResourceIds.scheduling_friday),
    SATURDAY(5, StringResourceIds.scheduling_saturday),
    SUNDAY(6, StringResourceIds.scheduling_sunday);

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

    /**
     * Looks the name up through the given Context, so it follows that context's locale.
     */
    public String getName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String returnValue = context.getString(this.stringId);
        Intrinsics.checkNotNullExpressionValue(returnValue, "context.getString(this.stringId)");
        return returnValue;
    }
}
