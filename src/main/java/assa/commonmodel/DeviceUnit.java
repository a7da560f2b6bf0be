/*
 * Parcelable value that describes one device unit: name, id, version and bootloader version
 * strings, its DeviceUnitGroup, its FirmwareUpdateSupport, and a critical-upgrade flag. Every
 * construction path ends in the seven-argument constructor, which rejects null for all six
 * reference fields. copy$default fills each field whose mask bit is set from the existing unit and
 * then calls copy. equals, hashCode and toString cover all seven fields. writeToParcel and
 * Creator.createFromParcel must use the same field order, and the group and update support are
 * nested through their own parcel code.
 */
package assa.commonmodel;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources.FilePickerMode;

public final class DeviceUnit implements Parcelable {
    private final String bootloaderVersion;
    private final boolean criticalUpgradeAvailable;
    private final DeviceUnitGroup group;
    private final String id;
    private final String name;
    private final FirmwareUpdateSupport supportsFirmwareUpgrade;
    private final String version;
    /**
     * Android uses this field to rebuild instances from a Parcel; Creator reads fields in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<DeviceUnit> CREATOR = new Creator();

    /**
     * Leaves criticalUpgradeAvailable false.
     */
    public DeviceUnit(String name, String id, String version, String bootloaderVersion, DeviceUnitGroup group, FirmwareUpdateSupport supportsFirmwareUpgrade) {
        this(name, id, version, bootloaderVersion, group, supportsFirmwareUpgrade, false);
    }

    // Bits in mask select defaults for the firmware support (0x20) and the critical flag (0x40)
    public DeviceUnit(String name, String id, String version, String bootloaderVersion, DeviceUnitGroup deviceUnitGroup, FirmwareUpdateSupport firmwareUpdateSupport, boolean criticalUpgradeAvailable, int mask) {
        // Example: with mask 96 (0x20|0x40), the support becomes FirmwareUpdateSupport(NONE, null,
        // null, 6). Its mask 6 turns both nulls into empty strings before any null check, and the
        // flag becomes false whatever was passed.
        this(name, id, version, bootloaderVersion, deviceUnitGroup, (mask & 32) != 0 ? new FirmwareUpdateSupport(FilePickerMode.NONE, null, null, 6) : firmwareUpdateSupport, (mask & 64) != 0 ? false : criticalUpgradeAvailable);
    }

    /**
     * Mask bits 1 name, 2 id, 4 version, 8 bootloader, 16 group, 32 support and 64 critical keep
     * this unit's current value instead of the argument. For example, mask 63 with a new flag
     * changes only criticalUpgradeAvailable. marker is ignored.
     */
    public static DeviceUnit copy$default(DeviceUnit deviceUnit, String name, String id, String version, String bootloaderVersion, DeviceUnitGroup deviceUnitGroup, FirmwareUpdateSupport firmwareUpdateSupport, boolean criticalUpgradeAvailable, int mask, Object marker) {
        return deviceUnit.copy((mask & 1) != 0 ? deviceUnit.name : name, (mask & 2) != 0 ? deviceUnit.id : id, (mask & 4) != 0 ? deviceUnit.version : version, (mask & 8) != 0 ? deviceUnit.bootloaderVersion : bootloaderVersion, (mask & 16) != 0 ? deviceUnit.group : deviceUnitGroup, (mask & 32) != 0 ? deviceUnit.supportsFirmwareUpgrade : firmwareUpdateSupport, (mask & 64) != 0 ? deviceUnit.criticalUpgradeAvailable : criticalUpgradeAvailable);
    }

    /**
     * Returns a new instance and leaves this one unchanged. The arguments are null-checked here
     * and again by the constructor.
     */
    public final DeviceUnit copy(String name, String id, String version, String bootloaderVersion, DeviceUnitGroup group, FirmwareUpdateSupport supportsFirmwareUpgrade, boolean criticalUpgradeAvailable) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(bootloaderVersion, "bootloaderVersion");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(supportsFirmwareUpgrade, "supportsFirmwareUpgrade");
        return new DeviceUnit(name, id, version, bootloaderVersion, group, supportsFirmwareUpgrade, criticalUpgradeAvailable);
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
        if (!(object instanceof DeviceUnit)) {
            return false;
        }
        DeviceUnit deviceUnit = (DeviceUnit) object;
        // The group and support comparisons use those classes' own equals, so nested values must
        // match field by field.
        if (!Intrinsics.areEqual(this.name, deviceUnit.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, deviceUnit.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, deviceUnit.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bootloaderVersion, deviceUnit.bootloaderVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, deviceUnit.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportsFirmwareUpgrade, deviceUnit.supportsFirmwareUpgrade)) {
            return false;
        }
        return this.criticalUpgradeAvailable == deviceUnit.criticalUpgradeAvailable;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Folds the six reference fields with multiplier 31, then the flag adds 0 or 1. Two units
        // that differ only in the flag therefore get hash codes one apart.
        int hashCode = ((((((((((this.name.hashCode() * 31) + this.id.hashCode()) * 31) + this.version.hashCode()) * 31) + this.bootloaderVersion.hashCode()) * 31) + this.group.hashCode()) * 31) + this.supportsFirmwareUpgrade.hashCode()) * 31;
        boolean z = this.criticalUpgradeAvailable;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "DeviceUnit(name=" + this.name + ", id=" + this.id + ", version=" + this.version + ", bootloaderVersion=" + this.bootloaderVersion + ", group=" + this.group + ", supportsFirmwareUpgrade=" + this.supportsFirmwareUpgrade + ", criticalUpgradeAvailable=" + this.criticalUpgradeAvailable + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must match Creator: four strings, the group, the support, then the flag
        // as int 1 or 0.
        parcel.writeString(this.name);
        parcel.writeString(this.id);
        parcel.writeString(this.version);
        parcel.writeString(this.bootloaderVersion);
        this.group.writeToParcel(parcel, flags);
        this.supportsFirmwareUpgrade.writeToParcel(parcel, flags);
        parcel.writeInt(this.criticalUpgradeAvailable ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<DeviceUnit> {
        @Override
        public final DeviceUnit createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads fields in the write order. If a string read from the parcel is null, the
            // constructor's null check throws.
            return new DeviceUnit(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), DeviceUnitGroup.CREATOR.createFromParcel(parcel), FirmwareUpdateSupport.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        @Override
        public final DeviceUnit[] newArray(int size) {
            return new DeviceUnit[size];
        }
    }

    /**
     * Every reference argument must be non-null; otherwise Intrinsics throws a
     * NullPointerException that names the parameter.
     */
    public DeviceUnit(String name, String id, String version, String bootloaderVersion, DeviceUnitGroup group, FirmwareUpdateSupport supportsFirmwareUpgrade, boolean criticalUpgradeAvailable) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(bootloaderVersion, "bootloaderVersion");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(supportsFirmwareUpgrade, "supportsFirmwareUpgrade");
        this.name = name;
        this.id = id;
        this.version = version;
        this.bootloaderVersion = bootloaderVersion;
        this.group = group;
        this.supportsFirmwareUpgrade = supportsFirmwareUpgrade;
        this.criticalUpgradeAvailable = criticalUpgradeAvailable;
    }

    public final String getBootloaderVersion() {
        return this.bootloaderVersion;
    }

    public final boolean getCriticalUpgradeAvailable() {
        return this.criticalUpgradeAvailable;
    }

    public final DeviceUnitGroup getGroup() {
        return this.group;
    }

    public final FirmwareUpdateSupport getSupportsFirmwareUpgrade() {
        return this.supportsFirmwareUpgrade;
    }

    public final String getVersion() {
        return this.version;
    }
}
