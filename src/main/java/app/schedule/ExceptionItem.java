/*
 * Describes a date range from fromDate to toDate that carries a schedule number, an optional
 * message id and an ordering value appOrder. Only the two dates are checked for null. messageId
 * may be null and is read only by equals, hashCode and toString, which use every field.
 */
package app.schedule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class ExceptionItem {
    public final int getAppOrder() {
        return this.appOrder;
    }
    private int appOrder;
    public final Calendar getFromDate() {
        return this.fromDate;
    }
    private Calendar fromDate;
    public final int getSchedule() {
        return this.schedule;
    }
    private int schedule;
    public final Calendar getToDate() {
        return this.toDate;
    }
    private Calendar toDate;
    /**
     * No range check: any int is stored, including negatives.
     */
    public final void setAppOrder(int appOrder) {
        this.appOrder = appOrder;
    }
    public final void setFromDate(Calendar fromDate) {
        Intrinsics.checkNotNullParameter(fromDate, "<set-" + '?' + '>');
        this.fromDate = fromDate;
    }
    public final void setSchedule(int schedule) {
        this.schedule = schedule;
    }
    public final void setToDate(Calendar toDate) {
        Intrinsics.checkNotNullParameter(toDate, "<set-" + '?' + '>');
        this.toDate = toDate;
    }

    public ExceptionItem(Calendar fromDate, Calendar toDate, int schedule, Integer messageId, int appOrder) {
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.schedule = schedule;
        this.messageId = messageId;
        this.appOrder = appOrder;
    }

    /**
     * Uses the current date for fromDate (mask bit 0) and toDate (bit 1),
     * 0 for schedule (bit 2) and null for messageId (bit 3).
     */
    public ExceptionItem(Calendar fromDate, Calendar toDate, int schedule, Integer messageId, int appOrder, int mask, DefaultConstructorMarker marker) {
        // With mask 3 the two dates come from two separate Calendar.getInstance calls made a
        // moment apart, so toDate can be a few milliseconds after fromDate. appOrder has no mask
        // bit and is always the caller's value. For example, mask 12 gives schedule 0 and
        // messageId null.
        this((mask & 1) != 0 ? Calendar.getInstance() : fromDate, (mask & 2) != 0 ? Calendar.getInstance() : toDate, (mask & 4) != 0 ? 0 : schedule, (mask & 8) != 0 ? null : messageId, appOrder);
    }

    private Integer messageId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExceptionItem)) return false;
        ExceptionItem other = (ExceptionItem) o;
        if (!Intrinsics.areEqual(fromDate, other.fromDate)) return false;
        if (!Intrinsics.areEqual(toDate, other.toDate)) return false;
        if (schedule != other.schedule) return false;
        if (!Intrinsics.areEqual(messageId, other.messageId)) return false;
        return appOrder == other.appOrder;
    }

    @Override
    public int hashCode() {
        int result = fromDate.hashCode();
        result = 31 * result + toDate.hashCode();
        result = 31 * result + schedule;
        // A null messageId adds 0, so null and a message id whose hash is 0 hash alike, though
        // equals still tells them apart.
        result = 31 * result + (messageId == null ? 0 : messageId.hashCode());
        result = 31 * result + appOrder;
        return result;
    }

    @Override
    public String toString() {
        return "ExceptionItem(fromDate=" + fromDate + ", toDate=" + toDate + ", schedule=" + schedule + ", messageId=" + messageId + ", appOrder=" + appOrder + ')';
    }
}
