/*
 * Represents one event record, with an id, a status flag, a name, a long date value and a
 * showAsActive flag, as a value object that can be parceled. The four-argument and masked
 * constructors both delegate to the five-argument one, and both can supply true for showAsActive.
 * writeToParcel and EventCreator read and write the fields in the same order.
 */
package assa.commonmodel.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressLint("ParcelCreator")
public final class Event implements Parcelable {

    public static final Parcelable.Creator<Event> CREATOR = new EventCreator();

    private final int id;

    private final boolean status;

    @NonNull
    private final String name;

    private final long date;

    private final boolean showAsActive;

    /**
     * Rejects a null name; the other fields are primitives and need no check.
     */
    public Event(int id, boolean status, @NonNull String name, long date, boolean showAsActive) {

        Intrinsics.checkNotNullParameter(name, "name");

        this.id = id;
        this.status = status;
        this.name = name;
        this.date = date;
        this.showAsActive = showAsActive;
    }

    public Event(int id, boolean status, @NonNull String name, long date) {
        this(id, status, name, date, true);
    }

    // Default-argument constructor: bit 0x10 in mask makes showAsActive default to true.
    public Event(
        int id,
        boolean status,
        String name,
        long date,
        boolean showAsActive,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // Bit 16 marks the fifth parameter, so mask 16 gives showAsActive true whatever was
        // passed, and mask 0 keeps the passed value.
        this(id, status, name, date, (mask & 16) != 0 ? true : showAsActive);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        // Equality covers all five fields, including showAsActive and the exact date value.
        return this.id == event.id && this.status == event.status && Intrinsics.areEqual(this.name, event.name) && this.date == event.date && this.showAsActive == event.showAsActive;
    }

    @Override
    public int hashCode() {
        int result = this.id * 31;
        int statusHash = this.status ? 1 : 0;
        // Example: id 2 with status true gives 62 + 1 = 63 before the name is folded in.
        // Long.hashCode mixes the upper and lower halves of the date into one int.
        int hashCode = (((((result + statusHash) * 31) + this.name.hashCode()) * 31) + Long.hashCode(this.date)) * 31;
        int activeHash = this.showAsActive ? 1 : 0;

        return hashCode + activeHash;
    }

    @NonNull
    @Override
    public String toString() {
        return "Event(id=" + this.id + ", status=" + this.status + ", name=" + this.name + ", date=" + this.date + ", showAsActive=" + this.showAsActive + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {

        Intrinsics.checkNotNullParameter(out, "out");

        out.writeInt(this.id);
        // The date goes out with writeLong and comes back with readLong, while booleans travel as
        // ints of 1 or 0.
        out.writeInt(this.status ? 1 : 0);
        out.writeString(this.name);
        out.writeLong(this.date);
        out.writeInt(this.showAsActive ? 1 : 0);
    }

    public static final class EventCreator implements Parcelable.Creator<Event> {

        @NonNull
        @Override
        public final Event createFromParcel(@NonNull Parcel parcel) {

            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Arguments are evaluated left to right, so these reads consume the parcel in the same
            // order writeToParcel produced it.
            return new Event(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0
            );
        }

        @NonNull
        @Override
        public final Event[] newArray(int i) {
            return new Event[i];
        }
    }

    public final int getId() {
        return this.id;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    public final boolean getShowAsActive() {
        return this.showAsActive;
    }

    public final boolean getStatus() {
        return this.status;
    }
}
