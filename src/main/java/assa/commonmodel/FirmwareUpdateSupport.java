/*
 * Parcelable value holding a FilePickerMode plus a new-version string and a filename, which some
 * constructors default to empty strings. Every constructor funnels into the three-argument one,
 * which rejects nulls. The mask-based constructors let callers pass null for fields that the mask
 * replaces with "". The parcel form stores the enum by its name and restores it with valueOf,
 * followed by the two strings in the same order.
 */
package assa.commonmodel;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources.FilePickerMode;

public final class FirmwareUpdateSupport implements Parcelable {
    /**
     * Not final, but nothing in this class changes filename or newVersion after construction.
     */
    private String filename;
    private String newVersion;
    private final FilePickerMode type;
    public static final Parcelable.Creator<FirmwareUpdateSupport> CREATOR = new Creator();

    /**
     * Both strings default to empty.
     */
    public FirmwareUpdateSupport(FilePickerMode type) {
        this(type, "", "");
    }

    public FirmwareUpdateSupport(FilePickerMode filePickerMode, String newVersion, String filename, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // marker is ignored; the call forwards to the mask constructor.
        this(filePickerMode, newVersion, filename, mask);
    }

    // Bits in mask replace newVersion (2) and filename (4) with empty strings
    public FirmwareUpdateSupport(FilePickerMode filePickerMode, String newVersion, String filename, int mask) {
        // Example: mask 6 turns (NONE, null, null) into (NONE, "", ""), so no null reaches the
        // null checks. With mask 0 the given strings are used as they are.
        this(filePickerMode, (mask & 2) != 0 ? "" : newVersion, (mask & 4) != 0 ? "" : filename);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FirmwareUpdateSupport)) {
            return false;
        }
        FirmwareUpdateSupport firmwareUpdateSupport = (FirmwareUpdateSupport) object;
        // The enum is compared by identity and the strings by value.
        if (this.type != firmwareUpdateSupport.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newVersion, firmwareUpdateSupport.newVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, firmwareUpdateSupport.filename)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((this.type.hashCode() * 31) + this.newVersion.hashCode()) * 31) + this.filename.hashCode();
    }

    @Override
    public String toString() {
        return "FirmwareUpdateSupport(type=" + this.type + ", newVersion=" + this.newVersion + ", filename=" + this.filename + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Stored by constant name, so the name must still match a FilePickerMode constant when the
        // parcel is read.
        parcel.writeString(this.type.name());
        parcel.writeString(this.newVersion);
        parcel.writeString(this.filename);
    }

    public static final class Creator implements Parcelable.Creator<FirmwareUpdateSupport> {
        @Override
        public final FirmwareUpdateSupport createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that matches no constant and
            // NullPointerException for a null name.
            return new FirmwareUpdateSupport(FilePickerMode.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
        }

        @Override
        public final FirmwareUpdateSupport[] newArray(int size) {
            return new FirmwareUpdateSupport[size];
        }
    }

    /**
     * All three arguments must be non-null; otherwise Intrinsics throws a NullPointerException
     * that names the parameter.
     */
    public FirmwareUpdateSupport(FilePickerMode type, String newVersion, String filename) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(newVersion, "newVersion");
        Intrinsics.checkNotNullParameter(filename, "filename");
        this.type = type;
        this.newVersion = newVersion;
        this.filename = filename;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getNewVersion() {
        return this.newVersion;
    }

    public final FilePickerMode getType() {
        return this.type;
    }
}
