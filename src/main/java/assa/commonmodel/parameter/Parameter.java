/*
 * Describes one device parameter as a value object: its range, default and current value, unit,
 * access and permission data, scaling fields, optional named states and a description. Equality,
 * hashing and toString cover all sixteen fields. formatValue turns the current value into display
 * text: a duration when the unit is "ms", with getUnitType choosing the scale, otherwise a
 * matching state name, otherwise the plain number. writeToParcel and ParameterCreator must agree
 * field by field, with int presence flags ahead of the nullable permission, learn flag and states
 * map.
 */
package assa.commonmodel.parameter;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import parametermodel.MmiPermission;

import app.util.AppVersion;

@SuppressLint("ParcelCreator")
public final class Parameter implements Parcelable {
    /**
     * ConfigurationWizardPageDataCreator also calls this directly for each nested parameter.
     */
    public static final Parcelable.Creator<Parameter> CREATOR = new ParameterCreator();
    private final int id;
    private final java.lang.String name;
    private final int min;
    private final int max;
    private final int defaultValue;
    /**
     * Holds the current value, which the constructor takes as readValue and getValue2 returns.
     */
    private final int value;
    private final java.lang.String unit;
    private final byte access;
    private MmiPermission mmiPermission;
    private java.lang.Boolean learn;
    private final short multiplicator;
    private final byte operator;
    private final short brand;
    /**
     * Maps each state name to the value it stands for; formatValue treats a null map and an empty
     * map the same way, as having no states.
     */
    private final java.util.Map<java.lang.String, java.lang.Integer> states;
    private boolean writeAccess;
    private final java.lang.String description;

    /**
     * Only name and unit are checked for null; the permission, learn flag, states map and
     * description may be null.
     */
    public Parameter(final int id, final java.lang.String name, final int min, final int max, final int defaultValue, final int readValue, final java.lang.String unit, final byte access, final MmiPermission mmiPermission, final java.lang.Boolean learn, final short multiplicator, final byte operator, final short brand, final java.util.Map<java.lang.String, java.lang.Integer> states, final boolean writeAccess, final java.lang.String description) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.id = id;
        this.name = name;
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
        this.value = readValue;
        this.unit = unit;
        this.access = access;
        this.mmiPermission = mmiPermission;
        this.learn = learn;
        this.multiplicator = multiplicator;
        this.operator = operator;
        this.brand = brand;
        this.states = states;
        this.writeAccess = writeAccess;
        this.description = description;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public Parameter(int id, java.lang.String name, int min, int max, int defaultValue, int readValue, java.lang.String unit, byte access, MmiPermission mmiPermission, java.lang.Boolean learn, short multiplicator, byte operator, short brand, Map states, boolean writeAccess, java.lang.String description, int mask, DefaultConstructorMarker marker) {
        // Bits 0x1 to 0x20 have no effect here, so id through readValue are always taken as
        // passed. The defaults are an empty unit, access 0, multiplicator 1, operator 1, brand 0,
        // writeAccess true, and null for the permission, learn, states and description. For
        // example, mask 0x4400 sets multiplicator to 1 and writeAccess to true and keeps every
        // other argument.
        this(id, name, min, max, defaultValue, readValue, (mask & 0x40) != 0 ? "" : unit, (mask & 0x80) != 0 ? (byte) 0 : access,
                (mask & 0x100) != 0 ? null : mmiPermission, (mask & 0x200) != 0 ? null : learn, (mask & 0x400) != 0 ? (short) 1 : multiplicator,
                (mask & 0x800) != 0 ? (byte) 1 : operator, (mask & 0x1000) != 0 ? (short) 0 : brand, (mask & 0x2000) != 0 ? null : states,
                (mask & 0x4000) != 0 ? true : writeAccess, (mask & 0x8000) != 0 ? null : description);
    }

    // Each bit set in mask keeps the parameter's current value instead of the given argument
    public static Parameter copy$default(Parameter parameter, int id, java.lang.String name, int min, int max, int defaultValue, int value, java.lang.String unit, byte access, MmiPermission mmiPermission, java.lang.Boolean learn, short multiplicator, byte operator, short brand, Map states, boolean writeAccess, java.lang.String description, int mask, java.lang.Object marker) {
        // Mask bits follow parameter order, from 0x1 for id up to 0x8000 for description; for
        // example, mask 0xFFDF keeps every current field except value, which is taken from the
        // argument.
        return parameter.copy((mask & 1) != 0 ? parameter.id : id, (mask & 2) != 0 ? parameter.name : name,
                (mask & 4) != 0 ? parameter.min : min, (mask & 8) != 0 ? parameter.max : max, (mask & 0x10) != 0 ? parameter.defaultValue : defaultValue,
                (mask & 0x20) != 0 ? parameter.value : value, (mask & 0x40) != 0 ? parameter.unit : unit,
                (mask & 0x80) != 0 ? parameter.access : access, (mask & 0x100) != 0 ? parameter.mmiPermission : mmiPermission,
                (mask & 0x200) != 0 ? parameter.learn : learn, (mask & 0x400) != 0 ? parameter.multiplicator : multiplicator,
                (mask & 0x800) != 0 ? parameter.operator : operator, (mask & 0x1000) != 0 ? parameter.brand : brand,
                (mask & 0x2000) != 0 ? parameter.states : states, (mask & 0x4000) != 0 ? parameter.writeAccess : writeAccess,
                (mask & 0x8000) != 0 ? parameter.description : description);
    }

    /**
     * Returns a new parameter and never changes this one; name and unit must be non-null.
     */
    public final Parameter copy(int id, java.lang.String name, int min, int max, int defaultValue, int value, java.lang.String unit, byte access, MmiPermission mmiPermission, java.lang.Boolean learn, short multiplicator, byte operator, short brand, java.util.Map<java.lang.String, java.lang.Integer> states, boolean writeAccess, java.lang.String description) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(unit, "unit");
        return new Parameter(id, name, min, max, defaultValue, value, unit, access, mmiPermission, learn, multiplicator, operator, brand, states, writeAccess, description);
    }

    public final int describeContents() {
        return 0;
    }

    public final byte getAccess() {
        return this.access;
    }

    public final short getBrand() {
        return this.brand;
    }

    public final int getDefaultValue() {
        return this.defaultValue;
    }

    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Parameter)) {
            return false;
        }
        Parameter parameter = (Parameter) other;
        return this.id == parameter.id && Intrinsics.areEqual(this.name, parameter.name) && this.min == parameter.min && this.max == parameter.max && this.defaultValue == parameter.defaultValue && this.value == parameter.value && Intrinsics.areEqual(this.unit, parameter.unit) && this.access == parameter.access && this.mmiPermission == parameter.mmiPermission && Intrinsics.areEqual(this.learn, parameter.learn) && this.multiplicator == parameter.multiplicator && this.operator == parameter.operator && this.brand == parameter.brand && Intrinsics.areEqual(this.states, parameter.states) && this.writeAccess == parameter.writeAccess && Intrinsics.areEqual(this.description, parameter.description);
    }

    public final java.lang.String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public final java.lang.Boolean getLearn() {
        return this.learn;
    }

    public final int getMax() {
        return this.max;
    }

    public final int getMin() {
        return this.min;
    }

    // 1 when the maximum stays below one minute, 2 otherwise
    public final int getUnitType() {
        // TimeUnit.MINUTES.toMillis(1) is 60000, so max 59999 gives 1 and max 60000 gives 2; max
        // is compared as milliseconds whatever the unit field says.
        if (this.max < java.util.concurrent.TimeUnit.MINUTES.toMillis(1)) {
            return 1;
        } else {
            return 2;
        }
    }

    public final MmiPermission getMmiPermission() {
        return this.mmiPermission;
    }

    public final short getMultiplicator() {
        return this.multiplicator;
    }

    public final java.lang.String getName() {
        return this.name;
    }

    public final byte getOperator() {
        return this.operator;
    }

    public final java.util.Map<java.lang.String, java.lang.Integer> getStates() {
        return this.states;
    }

    public final java.lang.String getUnit() {
        return this.unit;
    }

    public final int getValue2() {
        return this.value;
    }

    public final boolean getWriteAccess() {
        return this.writeAccess;
    }

    public final boolean hasLongRange() {
        // Only a millisecond parameter whose span is longer than one minute qualifies: min 0 with
        // max 60000 gives false, and max 60001 gives true.
        return isMillis() && this.max - this.min > 60000;
    }

    public final boolean isMillis() {
        // This is an exact, case-sensitive match on "ms"; any other unit, including the empty
        // default, is not treated as a duration.
        return Intrinsics.areEqual(this.unit, "ms");
    }

    public final java.lang.String toString() {
        return "Parameter(id=" + this.id + ", name=" + this.name + ", min=" + this.min + ", max=" + this.max + ", default=" + this.defaultValue + ", value=" + this.value + ", unit=" + this.unit + ", access=" + this.access + ", mmiPermission=" + this.mmiPermission + ", learn=" + this.learn + ", multiplicator=" + this.multiplicator + ", operator=" + this.operator + ", brand=" + this.brand + ", states=" + this.states + ", writeAccess=" + this.writeAccess + ", description=" + this.description + ')';
    }

    public final java.lang.String formatValue() {
        boolean noStates;
        java.lang.String key;
        if (isMillis()) {
            // Durations take priority over states: the value goes to AppVersion.formatDuration
            // with the scale from getUnitType, and only the first part of its result is shown.
            key = (java.lang.String) AppVersion.formatDuration(this.value, TimeUnit.MILLISECONDS, getUnitType(), true).getFirst();
        } else {
            // A null map and an empty map both fall back to the plain number.
            if (this.states != null && !this.states.isEmpty()) {
                noStates = false;
            } else {
                noStates = true;
            }
            if (noStates) {
                key = java.lang.String.valueOf(this.value);
            } else {
                // Use the name of the state whose value matches the current value
                Iterator iterator = this.states.entrySet().iterator();
                Map.Entry item;
                // Scans the map in its iteration order and ends with item null when nothing
                // matches; if several states share a value, the first one in that order wins.
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }

                    item = (Map.Entry)iterator.next();
                } while(((Number)item.getValue()).intValue() != this.value);

                // For example, states {"Off"=0, "On"=1} with value 1 give "On", while value 2
                // matches nothing and gives "2"; a matching entry with a null key also falls back
                // to the number.
                if (item != null) {
                    key = (java.lang.String)item.getKey();
                    if (key == null) {
                        key = java.lang.String.valueOf(this.value);
                    }
                } else {
                    key = java.lang.String.valueOf(this.value);
                }
            }
        }
        return key;
    }

    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order; nullable fields add 0
        // when null and writeAccess adds 1 or 0, which keeps the result consistent with equals.
        int hashCode = ((((((((((((((this.id * 31) + this.name.hashCode()) * 31) + this.min) * 31) + this.max) * 31) + this.defaultValue) * 31) + this.value) * 31) + this.unit.hashCode()) * 31) + this.access) * 31;
        MmiPermission mmiPermission = this.mmiPermission;
        int iHashCode = (hashCode + (mmiPermission == null ? 0 : mmiPermission.hashCode())) * 31;
        java.lang.Boolean bool = this.learn;
        int iHashCode2 = (((((((iHashCode + (bool == null ? 0 : bool.hashCode())) * 31) + this.multiplicator) * 31) + this.operator) * 31) + this.brand) * 31;
        java.util.Map<java.lang.String, java.lang.Integer> map = this.states;
        int iHashCode3 = (((iHashCode2 + (map == null ? 0 : map.hashCode())) * 31) + (this.writeAccess ? 1 : 0)) * 31;
        java.lang.String str = this.description;
        return iHashCode3 + (str == null ? 0 : str.hashCode());
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.name);
        out.writeInt(this.min);
        out.writeInt(this.max);
        out.writeInt(this.defaultValue);
        out.writeInt(this.value);
        out.writeString(this.unit);
        out.writeByte(this.access);
        // Each nullable field is preceded by an int flag, 0 for absent and 1 for present, and the
        // value follows only when present; the permission is written as its enum constant name.
        MmiPermission permission = this.mmiPermission;
        if (permission == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(permission.name());
        }
        java.lang.Boolean learnValue = this.learn;
        if (learnValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The Boolean needs a second int after the presence flag, because the flag only says
            // that a value exists.
            out.writeInt(learnValue.booleanValue() ? 1 : 0);
        }
        // multiplicator and brand are shorts written as full ints, and the reader narrows them
        // back to short; access and operator are written as single bytes.
        out.writeInt(this.multiplicator);
        out.writeByte(this.operator);
        out.writeInt(this.brand);
        java.util.Map<java.lang.String, java.lang.Integer> map = this.states;
        if (map == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Writes the size first, then each key and int value in the map's iteration order.
            out.writeInt(map.size());
            final Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
                out.writeString((java.lang.String) entry.getKey());
                out.writeInt(((java.lang.Number) entry.getValue()).intValue());
            }
        }
        // writeAccess cannot be null, so it has no presence flag; description is written last and
        // may be null.
        out.writeInt(this.writeAccess ? 1 : 0);
        out.writeString(this.description);
    }

    public static final class ParameterCreator implements Parcelable.Creator<Parameter> {
        public final Parameter createFromParcel(Parcel parcel) {
            Boolean learn;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            java.lang.String name = parcel.readString();
            int min = parcel.readInt();
            int max = parcel.readInt();
            int defaultValue = parcel.readInt();
            int value = parcel.readInt();
            java.lang.String unit = parcel.readString();
            byte access = parcel.readByte();
            MmiPermission mmiPermission = null;
            // Every read here must mirror writeToParcel, because a skipped or reordered read
            // shifts all later fields.
            if (parcel.readInt() != 0) {
                // valueOf needs the name of an existing MmiPermission constant, so renaming a
                // constant makes older parcels unreadable.
                mmiPermission = MmiPermission.valueOf(parcel.readString());
            }
            if (parcel.readInt() == 0) {
                learn = null;
            } else {
                learn = Boolean.valueOf(parcel.readInt() != 0);
            }
            short multiplicator = (short) parcel.readInt();
            byte operator = parcel.readByte();
            short brand = (short) parcel.readInt();
            LinkedHashMap<java.lang.String, java.lang.Integer> states = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                // A LinkedHashMap sized to the written count keeps entries in write order, so
                // formatValue sees the same order as on the sending side.
                LinkedHashMap<java.lang.String, java.lang.Integer> readStates = new LinkedHashMap<>(size);
                int i = 0;
                while (i != size) {
                    i++;
                    readStates.put(parcel.readString(), java.lang.Integer.valueOf(parcel.readInt()));
                }
                states = readStates;
            }
            boolean writeAccess = parcel.readInt() != 0;
            java.lang.String description = parcel.readString();
            // A null name or unit read from the parcel would fail the constructor's non-null
            // checks.
            return new Parameter(id, name, min, max, defaultValue, value, unit, access, mmiPermission, learn, multiplicator, operator, brand, states, writeAccess, description);
        }

        public final Parameter[] newArray(int size) {
            return new Parameter[size];
        }
    }
}
