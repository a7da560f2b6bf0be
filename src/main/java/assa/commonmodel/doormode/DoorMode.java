/*
 * Holds one door mode's settings and moves them across Android parcels: an id, a name, open,
 * locked and auto-open flags, an optional limit, an enabled flag and a note. writeToParcel and
 * DoorModeCreator.createFromParcel must agree field by field on order and encoding. Only open,
 * enabled and note can change after construction, through their setters.
 */
package assa.commonmodel.doormode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressLint("ParcelCreator")
public final class DoorMode implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild DoorMode objects from a parcel.
     */
    public static final Creator<DoorMode> CREATOR = new DoorModeCreator();

    private final int id;

    @NonNull
    private final String name;

    private boolean open;

    private final boolean locked;

    @Nullable
    private final Integer limit;

    private final boolean autoOpen;

    private boolean enabled;

    @Nullable
    private String note;

    /**
     * A null name fails Kotlin's not-null check, while limit and note may be null.
     */
    public DoorMode(int id, @NonNull String name, boolean open, boolean locked,
                    @Nullable Integer limit, boolean autoOpen, boolean enabled,
                    @Nullable String note) {
        Intrinsics.checkNotNullParameter(name, "name");

        this.id = id;
        this.name = name;
        this.open = open;
        this.locked = locked;
        this.limit = limit;
        this.autoOpen = autoOpen;
        this.enabled = enabled;
        this.note = note;
    }

    // Default-argument constructor: each set bit in mask replaces a parameter with its default value.
    public DoorMode(int id, String name, boolean open, boolean locked, Integer limit, boolean autoOpen,
                    boolean enabled, String note, int mask, DefaultConstructorMarker marker) {
        // Bit values follow parameter position: 32 is the sixth, 64 the seventh and 128 the
        // eighth. So mask 192 keeps autoOpen as passed but forces enabled to true and note to
        // null. id, name, open, locked and limit have no default bit.
        this(id, name, open, locked, limit, (mask & 32) != 0 ? false : autoOpen,
                (mask & 64) != 0 ? true : enabled, (mask & 128) != 0 ? null : note);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        Intrinsics.checkNotNullParameter(parcel, "out");

        parcel.writeInt(id);
        parcel.writeString(name);
        // Booleans travel as ints, 1 for true and 0 for false, and the creator reads any non-zero
        // value back as true.
        parcel.writeInt(open ? 1 : 0);
        parcel.writeInt(locked ? 1 : 0);
        // A present limit is written as a 1 marker followed by its value; an absent one as a single 0.
        if (limit == null) {
            // Example: a limit of 5 writes 1 then 5, and a null limit writes just 0. The creator
            // reads the marker first and reads a value only when the marker is non-zero.
            i = 0;
        } else {
            parcel.writeInt(1);
            i = limit.intValue();
        }
        parcel.writeInt(i);
        parcel.writeInt(autoOpen ? 1 : 0);
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeString(note);
    }

    public static final class DoorModeCreator implements Creator<DoorMode> {

        @Override
        public final DoorMode createFromParcel(@NonNull Parcel parcel) {

            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Java evaluates these arguments left to right, so the reads run in exactly the order
            // writeToParcel wrote them. Reordering either side shifts every later field.
            return new DoorMode(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final DoorMode[] newArray(int i) {
            return new DoorMode[i];
        }
    }

    public final boolean getOpen() {
        return this.open;
    }

    @Nullable
    public final String getNote() {
        return this.note;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Integer getLimit() {
        return this.limit;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setOpen(boolean open) {
        this.open = open;
    }

    public final void setNote(@Nullable String note) {
        this.note = note;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
