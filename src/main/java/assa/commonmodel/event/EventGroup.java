/*
 * Models a named group of event ids, with flags for whether the group was user-created and whether
 * it is selected. It is a parcelable value object that the database keeps in the EventGroup table,
 * keyed by name. equals and hashCode cover all four fields. writeToParcel and EventGroupCreator
 * agree on a length-prefixed encoding of the id set.
 */
package assa.commonmodel.event;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;

@SuppressLint("ParcelCreator")
public final class EventGroup implements Parcelable {

    public static final Parcelable.Creator<EventGroup> CREATOR = new EventGroupCreator();

    @NonNull
    private String name;

    @NonNull
    private HashSet<Integer> eventIds;

    private boolean userCreated;

    private boolean selected;

    public EventGroup(@NonNull String name, @NonNull HashSet<Integer> eventIds,
                      boolean userCreated, boolean selected) {

        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(eventIds, "eventIds");

        this.name = name;
        this.eventIds = eventIds;
        this.userCreated = userCreated;
        this.selected = selected;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventGroup)) {
            return false;
        }
        EventGroup group = (EventGroup) obj;
        // Sets compare by content, so groups holding the same ids are equal whatever their
        // iteration order.
        return Intrinsics.areEqual(this.name, group.name) && Intrinsics.areEqual(this.eventIds, group.eventIds) && this.userCreated == group.userCreated && this.selected == group.selected;
    }

    @Override
    public int hashCode() {
        // Example: with everything else fixed, flipping selected from false to true raises the
        // hash by exactly 1, and flipping userCreated raises it by 31.
        int hashCode = ((this.name.hashCode() * 31) + this.eventIds.hashCode()) * 31;
        int userCreatedHash = this.userCreated ? 1 : 0;
        int result = (hashCode + userCreatedHash) * 31;
        int selectedHash = this.selected ? 1 : 0;
        return result + selectedHash;
    }

    @NonNull
    @Override
    public String toString() {
        return "EventGroup(name=" + this.name + ", eventIds=" + this.eventIds + ", userCreated=" + this.userCreated + ", selected=" + this.selected + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {

        Intrinsics.checkNotNullParameter(parcel, "out");

        parcel.writeString(name);
        HashSet<Integer> ids = eventIds;
        // The count goes first so the reader knows how many ints follow. The ids are written in
        // the set's iteration order, which does not matter because the reader rebuilds a set.
        parcel.writeInt(ids.size());
        for (Number id : ids) {
            parcel.writeInt(id.intValue());
        }
        parcel.writeInt(userCreated ? 1 : 0);
        parcel.writeInt(selected ? 1 : 0);
    }

    public static final class EventGroupCreator implements Creator<EventGroup> {

        @NonNull
        @Override
        public final EventGroup createFromParcel(@NonNull Parcel parcel) {

            Intrinsics.checkNotNullParameter(parcel, "parcel");

            String name = parcel.readString();
            int count = parcel.readInt();
            // Sizing the set from the count avoids rehashing during the loop, and a count of 0
            // skips the loop and yields an empty set.
            HashSet<Integer> ids = new HashSet<>(count);

            int i = 0;
            while (i != count) {
                ids.add(parcel.readInt());
                i++;
            }
            // The two flags come last and are read in the order they were written: userCreated,
            // then selected.
            return new EventGroup(name, ids, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @NonNull
        @Override
        public final EventGroup[] newArray(int i) {
            return new EventGroup[i];
        }
    }

    @NonNull
    public final HashSet<Integer> getEventIds() {
        // Returns the group's own set, not a copy, so changing its contents changes this group's
        // equals and hashCode results.
        return this.eventIds;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final boolean getUserCreated() {
        return this.userCreated;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
