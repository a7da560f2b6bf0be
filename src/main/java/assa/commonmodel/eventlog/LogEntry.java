/*
 * Holds one event-log row as an immutable value: an optional numeric id plus status, name and
 * extra-info strings that must be non-null on construction and on copy. Equality and hashing cover
 * all four fields, and toString lays them out as one fixed-width text line. The object is passed
 * through an Android Parcel, where writeToParcel and LogEntryCreator must use the same field order
 * and the same presence flag for the id.
 */
package assa.commonmodel.eventlog;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class LogEntry implements Parcelable {
    /**
     * Rebuilds entries from a Parcel, reading fields in exactly the order writeToParcel writes
     * them.
     */
    public static final Creator<LogEntry> CREATOR = new LogEntryCreator();
    private final java.lang.Integer entryId;
    private final java.lang.String status;
    private final java.lang.String name;
    private final java.lang.String extraInfo;

    public LogEntry(final java.lang.Integer entryId, final java.lang.String status, final java.lang.String name, final java.lang.String extraInfo) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");
        this.entryId = entryId;
        this.name = name;
        this.status = status;
        this.extraInfo = extraInfo;
    }

    // Each bit set in mask keeps the entry's current value instead of the given argument
    public static LogEntry copy$default(LogEntry entry, java.lang.Integer entryId, java.lang.String status, java.lang.String name, java.lang.String extraInfo, int mask, java.lang.Object marker) {
        return entry.copy((mask & 1) != 0 ? entry.entryId : entryId, (mask & 2) != 0 ? entry.status : status, (mask & 4) != 0 ? entry.name : name, (mask & 8) != 0 ? entry.extraInfo : extraInfo);
    }

    /**
     * Returns a new entry and leaves this one unchanged, applying the same non-null checks as the
     * constructor.
     */
    public final LogEntry copy(java.lang.Integer entryId, java.lang.String status, java.lang.String name, java.lang.String extraInfo) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");
        return new LogEntry(entryId, status, name, extraInfo);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogEntry)) {
            return false;
        }
        LogEntry logEntry = (LogEntry) other;
        return Intrinsics.areEqual(entryId, logEntry.entryId) && Intrinsics.areEqual(status, logEntry.status) && Intrinsics.areEqual(name, logEntry.name) && Intrinsics.areEqual(extraInfo, logEntry.extraInfo);
    }

    public final java.lang.String getExtraInfo() {
        return this.extraInfo;
    }

    public final java.lang.Integer getEntryId() {
        return this.entryId;
    }

    public final java.lang.String getName() {
        return this.name;
    }

    public final java.lang.String getStatus() {
        return this.status;
    }

    /**
     * Column order here is id, name, status, extra info, which differs from the constructor's id,
     * status, name order.
     */
    public final java.lang.String toString() {
        java.lang.Object[] objArr = new java.lang.Object[4];
        objArr[0] = this.entryId;
        objArr[1] = this.name;
        objArr[2] = this.status;
        objArr[3] = this.extraInfo;
        // Left-aligns the id to 8 characters, the name to 25 and the status to 15, then appends
        // extra info and a line separator; for example, id 7, name "Door" and status "OK" give "7"
        // plus 7 spaces, "Door" plus 21 spaces, then "OK" plus 13 spaces. Longer values are not
        // cut and push later columns to the right.
        java.lang.String format = java.lang.String.format("%-8d%-25s%-15s%s%n", Arrays.copyOf(objArr, 4));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        return format;
    }

    public final int hashCode() {
        int hashCode;
        java.lang.Integer num = this.entryId;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        // Uses a 31-multiplier fold in the order id, status, name, extraInfo; a null id
        // contributes 0.
        return (((((hashCode * 31) + this.status.hashCode()) * 31) + this.name.hashCode()) * 31) + this.extraInfo.hashCode();
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        java.lang.Integer id = this.entryId;
        // A leading int flag (0 for absent, 1 for present) tells the reader whether an id int
        // follows, because a Parcel int cannot carry null.
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(id.intValue());
        }
        out.writeString(this.status);
        out.writeString(this.name);
        out.writeString(this.extraInfo);
    }

    public static final class LogEntryCreator implements Creator<LogEntry> {
        public final LogEntry createFromParcel(Parcel parcel) {
            java.lang.Integer intValue;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            if (parcel.readInt() == 0) {
                intValue = null;
            } else {
                intValue = java.lang.Integer.valueOf(parcel.readInt());
            }
            // Java evaluates arguments left to right, so the strings are read as status, name,
            // extraInfo, the order writeToParcel wrote them; a null string here would fail the
            // constructor's non-null check.
            return new LogEntry(intValue, parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final LogEntry[] newArray(int size) {
            return new LogEntry[size];
        }
    }
}
