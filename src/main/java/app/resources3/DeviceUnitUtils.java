/*
 * Helpers that turn firmware data into model objects: parseVersionBytes splits a dotted version
 * string into one byte per part, and createDeviceUnit copies a unit's name, id and version into a
 * new DeviceUnit. The new unit's firmware update support depends on the compatibility result read
 * from a ResponseFrame.
 */
package app.resources3;

import assa.commonmodel.DeviceUnit;
import assa.commonmodel.DeviceUnitGroup;
import assa.commonmodel.FirmwareUpdateSupport;
import app.resources.FilePickerMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DeviceUnitUtils {
    /**
     * Logging tag taken from DoorController's simple name, not this class's, and returned by
     * getTag.
     */
    private final static String tag = DoorController.class.getSimpleName();

    public static final List<Byte> parseVersionBytes(String string) {
        // Integer.parseInt throws NumberFormatException on any non-numeric or empty part. The byte
        // cast keeps only the low 8 bits, so "1.200.3" gives [1, -56, 3].
        Iterable parts = StringsKt.split(string, new String[]{"."}, false, 0);
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            destination.add(Byte.valueOf((byte) Integer.parseInt((String) iterator.next())));
        }
        return (List) destination;
    }

    public static final String getTag() {
        return tag;
    }

    public static final DeviceUnit createDeviceUnit(ResponseFrame response, DeviceUnit unit, String newFirmwareVersion, String firmwareFile, boolean criticalUpgradeAvailable) {
        return buildDeviceUnit(response, unit, newFirmwareVersion, firmwareFile, criticalUpgradeAvailable);
    }

    private static final DeviceUnit buildDeviceUnit(ResponseFrame responseFrame, DeviceUnit deviceUnit, String newFirmwareVersion, String firmwareFile, boolean criticalUpgradeAvailable) {
        String name = deviceUnit.getName();
        String id = deviceUnit.getId();
        String version = deviceUnit.getVersion();
        FirmwareUpdateSupport updateSupport;
        // Only an OK result offers a STATIC file picker with the new version and file.
        // SAME_OR_BETTER and NOT_COMPATIBLE both fall to NONE.
        if (responseFrame.getCompatibility() == CompatibilityResult.OK) {
            updateSupport = new FirmwareUpdateSupport(FilePickerMode.STATIC, newFirmwareVersion, firmwareFile);
        } else {
            updateSupport = new FirmwareUpdateSupport(FilePickerMode.NONE, null, null, 6, null);
        }
        // The description and group name are blank, and the group's own update support is always
        // NONE, whatever the compatibility.
        return new DeviceUnit(name, id, version, "", new DeviceUnitGroup("", new FirmwareUpdateSupport(FilePickerMode.NONE, null, null, 6, null)), updateSupport, criticalUpgradeAvailable);
    }
}
