/*
 * Mutable model of one connectable device: a non-null address, name and connection status, plus
 * five optional attributes. It travels between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order and marks each nullable number or enum with a 0 or 1 flag,
 * and Creator.createFromParcel reads them back in the same order. equals, hashCode, toString and
 * copy cover all eight fields, so two instances with equal contents compare equal even though the
 * setters allow changes after creation. The ConnectableDevice table declared in DoorDatabase_Impl
 * has a column for every field except connectionStatus.
 */
package assa.serialcommunication;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.connection.ConnectionStatus;
import app.connection.TransportType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class ConnectableDevice implements Parcelable {
    public static final Parcelable.Creator<ConnectableDevice> CREATOR = new Creator();
    // Primary key of the ConnectableDevice table. The constructor and setAddress both reject null.
    private String address;
    // Has no column in the database table, and the defaulting constructor sets it to DISCONNECTED.
    private ConnectionStatus connectionStatus;
    private Integer doorType;
    private String extraInfo;
    private Integer identifier;
    private String name;
    private Integer openingOrder;
    private TransportType typeIdentifier;

    public static final class Creator implements Parcelable.Creator<ConnectableDevice> {
        @Override
        public final ConnectableDevice[] newArray(int size) {
            return new ConnectableDevice[size];
        }

        @Override
        public final ConnectableDevice createFromParcel(Parcel parcel) {
            // Reads must follow the order of writeToParcel exactly: address, name, the status
            // name, then the flagged identifier, transport type and opening order, then extraInfo,
            // then the flagged door type. Any mismatch shifts every later read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String address = parcel.readString();
            String name = parcel.readString();
            // The status travels as its enum constant name, and valueOf throws if that name
            // matches no ConnectionStatus constant.
            ConnectionStatus connectionStatus = ConnectionStatus.valueOf(parcel.readString());
            // A leading 0 means the value was null and nothing more was written for it; any other
            // int means the value follows. For example, an identifier of 7 is written as 1 then 7
            // and read back as Integer 7.
            Integer identifier = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            TransportType typeIdentifier = parcel.readInt() == 0 ? null : TransportType.valueOf(parcel.readString());
            Integer openingOrder = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String extraInfo = parcel.readString();
            // The door type flag and value are read inside the argument list after extraInfo,
            // which keeps the order that writeToParcel uses.
            return new ConnectableDevice(address, name, connectionStatus, identifier, typeIdentifier, openingOrder, extraInfo, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }
    }

    public ConnectableDevice(String address, String name, ConnectionStatus connectionStatus, Integer identifier, TransportType typeIdentifier, Integer openingOrder, String extraInfo, Integer doorType) {
        // address, name and connectionStatus are required, and a null argument throws before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(connectionStatus, "connectionStatus");
        this.address = address;
        this.name = name;
        this.connectionStatus = connectionStatus;
        this.identifier = identifier;
        this.typeIdentifier = typeIdentifier;
        this.openingOrder = openingOrder;
        this.extraInfo = extraInfo;
        this.doorType = doorType;
    }

    // Each set bit of mask takes the current value of the matching field instead of the argument.
    public static ConnectableDevice copy$default(ConnectableDevice connectableDevice, String address, String name, ConnectionStatus connectionStatus, Integer identifier, TransportType typeIdentifier, Integer openingOrder, String extraInfo, Integer doorType, int mask, Object marker) {
        // For example, mask 3 keeps the current address and name and uses the passed values for
        // the other six fields.
        if ((mask & 1) != 0) {
            address = connectableDevice.address;
        }
        if ((mask & 2) != 0) {
            name = connectableDevice.name;
        }
        if ((mask & 4) != 0) {
            connectionStatus = connectableDevice.connectionStatus;
        }
        if ((mask & 8) != 0) {
            identifier = connectableDevice.identifier;
        }
        if ((mask & 16) != 0) {
            typeIdentifier = connectableDevice.typeIdentifier;
        }
        if ((mask & 32) != 0) {
            openingOrder = connectableDevice.openingOrder;
        }
        if ((mask & 64) != 0) {
            extraInfo = connectableDevice.extraInfo;
        }
        if ((mask & 128) != 0) {
            doorType = connectableDevice.doorType;
        }
        // The final copy call repeats the null checks, so the mask must cover any required field
        // that is passed as null.
        return connectableDevice.copy(address, name, connectionStatus, identifier, typeIdentifier, openingOrder, extraInfo, doorType);
    }

    // Returns a new instance and leaves this one unchanged.
    public final ConnectableDevice copy(String address, String name, ConnectionStatus connectionStatus, Integer identifier, TransportType typeIdentifier, Integer openingOrder, String extraInfo, Integer doorType) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(connectionStatus, "connectionStatus");
        return new ConnectableDevice(address, name, connectionStatus, identifier, typeIdentifier, openingOrder, extraInfo, doorType);
    }

    public final String getAddress() {
        return this.address;
    }

    public final ConnectionStatus getConnectionStatus() {
        return this.connectionStatus;
    }

    // Returns 0 because only strings and ints are written, with no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getDoorType() {
        return this.doorType;
    }

    public final String getExtraInfo() {
        return this.extraInfo;
    }

    public final Integer getIdentifier() {
        return this.identifier;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getOpeningOrder() {
        return this.openingOrder;
    }

    public final TransportType getTypeIdentifier() {
        return this.typeIdentifier;
    }

    // Every setter changes what hashCode returns, so an instance must not be mutated while it is
    // held in a hash-based set or used as a map key.
    public final void setAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.address = address;
    }

    public final void setConnectionStatus(ConnectionStatus connectionStatus) {
        Intrinsics.checkNotNullParameter(connectionStatus, "<set-?>");
        this.connectionStatus = connectionStatus;
    }

    public final void setDoorType(Integer doorType) {
        this.doorType = doorType;
    }

    public final void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final void setIdentifier(Integer identifier) {
        this.identifier = identifier;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setOpeningOrder(Integer openingOrder) {
        this.openingOrder = openingOrder;
    }

    public final void setTypeIdentifier(TransportType typeIdentifier) {
        this.typeIdentifier = typeIdentifier;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ConnectableDevice(String address, String name, ConnectionStatus connectionStatus, Integer identifier, TransportType typeIdentifier, Integer openingOrder, String extraInfo, Integer doorType, int mask, DefaultConstructorMarker marker) {
        // The defaults are an empty address and name, DISCONNECTED status, and null for the five
        // optional fields.
        this((mask & 1) != 0 ? "" : address, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? ConnectionStatus.DISCONNECTED : connectionStatus, (mask & 8) != 0 ? null : identifier, (mask & 16) != 0 ? null : typeIdentifier, (mask & 32) != 0 ? null : openingOrder, (mask & 64) != 0 ? null : extraInfo, (mask & 128) != 0 ? null : doorType);
    }

    public ConnectableDevice() {
        // Mask 255 sets all eight bits, so every argument is replaced by its default and the null
        // arguments never reach the null checks.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectableDevice)) {
            return false;
        }
        ConnectableDevice connectableDevice = (ConnectableDevice) obj;
        if (!Intrinsics.areEqual(this.address, connectableDevice.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, connectableDevice.name)) {
            return false;
        }
        // The enum fields are compared by reference, which gives the same result as equals for
        // enum constants.
        if (this.connectionStatus != connectableDevice.connectionStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifier, connectableDevice.identifier)) {
            return false;
        }
        if (this.typeIdentifier != connectableDevice.typeIdentifier) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openingOrder, connectableDevice.openingOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraInfo, connectableDevice.extraInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.doorType, connectableDevice.doorType);
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiply-by-31 scheme: h = address·31 + name, then h =
        // h·31 + each of status, identifier, transport type, opening order, extra info and door
        // type in turn. A null field adds 0, and int overflow wraps around. For example, if
        // address hashes to 1 and name to 2, the fold starts at 33. Enum hashes come from object
        // identity, so the result differs between processes.
        int result = (this.connectionStatus.hashCode() + ((this.name.hashCode() + (this.address.hashCode() * 31)) * 31)) * 31;
        Integer identifier = this.identifier;
        result = (result + (identifier == null ? 0 : identifier.hashCode())) * 31;
        TransportType typeIdentifier = this.typeIdentifier;
        result = (result + (typeIdentifier == null ? 0 : typeIdentifier.hashCode())) * 31;
        Integer openingOrder = this.openingOrder;
        result = (result + (openingOrder == null ? 0 : openingOrder.hashCode())) * 31;
        String extraInfo = this.extraInfo;
        result = (result + (extraInfo == null ? 0 : extraInfo.hashCode())) * 31;
        Integer doorType = this.doorType;
        return result + (doorType != null ? doorType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConnectableDevice(address=" + this.address + ", name=" + this.name + ", connectionStatus=" + this.connectionStatus
                + ", identifier=" + this.identifier + ", typeIdentifier=" + this.typeIdentifier + ", openingOrder=" + this.openingOrder
                + ", extraInfo=" + this.extraInfo + ", doorType=" + this.doorType + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.address);
        parcel.writeString(this.name);
        // connectionStatus is non-null by construction, so its name is written without a flag.
        parcel.writeString(this.connectionStatus.name());
        // Each nullable number or enum gets a 0 flag for null, or a 1 flag followed by the value,
        // which tells createFromParcel whether to read further.
        if (this.identifier == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.identifier.intValue());
        }
        if (this.typeIdentifier == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.typeIdentifier.name());
        }
        if (this.openingOrder == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.openingOrder.intValue());
        }
        // extraInfo goes out through writeString directly, which records a null itself, so it
        // needs no flag.
        parcel.writeString(this.extraInfo);
        if (this.doorType == null) {
            // Returning right after the 0 flag keeps any door type value out of the parcel, which
            // matches what the reader expects.
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(this.doorType.intValue());
    }
}
