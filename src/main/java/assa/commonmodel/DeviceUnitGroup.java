/*
 * Parcelable value that pairs a group name with a FirmwareUpdateSupport. equals and hashCode use
 * both fields. The parcel form is the name string followed by the nested support's own fields, and
 * Creator reads them back in that order.
 */
package assa.commonmodel;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceUnitGroup implements Parcelable {
    private final String name;
    private final FirmwareUpdateSupport supportsFirmwareUpgrade;
    /**
     * Android uses this to rebuild groups; DeviceUnit's Creator also calls it directly for the
     * nested group.
     */
    public static final Parcelable.Creator<DeviceUnitGroup> CREATOR = new Creator();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeviceUnitGroup)) {
            return false;
        }
        DeviceUnitGroup deviceUnitGroup = (DeviceUnitGroup) object;
        if (!Intrinsics.areEqual(this.name, deviceUnitGroup.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportsFirmwareUpgrade, deviceUnitGroup.supportsFirmwareUpgrade)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: both fields feed the hash, with the name multiplied by 31.
        return (this.name.hashCode() * 31) + this.supportsFirmwareUpgrade.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceUnitGroup(name=" + this.name + ", supportsFirmwareUpgrade=" + this.supportsFirmwareUpgrade + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order must match createFromParcel: name first, then the support's three strings.
        parcel.writeString(this.name);
        this.supportsFirmwareUpgrade.writeToParcel(parcel, flags);
    }

    public static final class Creator implements Parcelable.Creator<DeviceUnitGroup> {
        @Override
        public final DeviceUnitGroup createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the name read from the parcel is null, the constructor's null check throws.
            return new DeviceUnitGroup(parcel.readString(), FirmwareUpdateSupport.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final DeviceUnitGroup[] newArray(int size) {
            return new DeviceUnitGroup[size];
        }
    }

    /**
     * Both arguments must be non-null; otherwise Intrinsics throws a NullPointerException that
     * names the parameter.
     */
    public DeviceUnitGroup(String name, FirmwareUpdateSupport supportsFirmwareUpgrade) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(supportsFirmwareUpgrade, "supportsFirmwareUpgrade");
        this.name = name;
        this.supportsFirmwareUpgrade = supportsFirmwareUpgrade;
    }

    public final String getName() {
        return this.name;
    }

    public final FirmwareUpdateSupport getSupportsFirmwareUpgrade() {
        return this.supportsFirmwareUpgrade;
    }
}
