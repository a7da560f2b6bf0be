/*
 * Carries one configuration wizard page: its index, the total page count, the parameters shown and
 * a WizardState, which is the only field that can change after construction. In a Parcel it is
 * written as the two ints, the parameter count, each Parameter through its own writeToParcel, and
 * then the state's enum name. ConfigurationWizardPageDataCreator reads these back in the same
 * order and hands each nested parameter to Parameter.CREATOR.
 */
package assa.commonmodel.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import parametermodel.WizardState;

public final class ConfigurationWizardPageData implements Parcelable {
    public static final Creator<ConfigurationWizardPageData> CREATOR = new ConfigurationWizardPageDataCreator();
    private final int currentPageIndex;
    private final int totalPageCount;
    private final List<Parameter> parameters;
    /**
     * Can be changed through setState. Because equals and hashCode both include it, changing it
     * while the instance is a HashMap key or in a HashSet leaves it filed under its old hash.
     */
    private WizardState state;

    public ConfigurationWizardPageData(final int currentPageIndex, final int totalPageCount, final List<Parameter> parameters, final WizardState state) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(state, "state");
        this.currentPageIndex = currentPageIndex;
        this.totalPageCount = totalPageCount;
        // Stores the caller's list reference as given, so later changes to that list show through
        // getParameters, equals, hashCode and parcelling.
        this.parameters = parameters;
        this.state = state;
    }

    // Each bit set in mask keeps the current value instead of the given argument
    public static ConfigurationWizardPageData copy$default(ConfigurationWizardPageData data, int currentPageIndex, int totalPageCount, List parameters, WizardState state, int mask, java.lang.Object marker) {
        return data.copy((mask & 1) != 0 ? data.currentPageIndex : currentPageIndex, (mask & 2) != 0 ? data.totalPageCount : totalPageCount, (mask & 4) != 0 ? data.parameters : parameters, (mask & 8) != 0 ? data.state : state);
    }

    public final ConfigurationWizardPageData copy(int currentPageIndex, int totalPageCount, List<Parameter> parameters, WizardState state) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(state, "state");
        return new ConfigurationWizardPageData(currentPageIndex, totalPageCount, parameters, state);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigurationWizardPageData)) {
            return false;
        }
        ConfigurationWizardPageData configurationWizardPageData = (ConfigurationWizardPageData) other;
        // An identity comparison is enough for the enum state; the list is compared element by
        // element through its own equals.
        return this.currentPageIndex == configurationWizardPageData.currentPageIndex && this.totalPageCount == configurationWizardPageData.totalPageCount && Intrinsics.areEqual(this.parameters, configurationWizardPageData.parameters) && this.state == configurationWizardPageData.state;
    }

    public final int getCurrentPageIndex() {
        return this.currentPageIndex;
    }

    public final List<Parameter> getParameters() {
        return this.parameters;
    }

    public final WizardState getState() {
        return this.state;
    }

    public final int getTotalPageCount() {
        return this.totalPageCount;
    }

    public final java.lang.String toString() {
        return "ConfigurationWizardPageData(currentPageIndex=" + this.currentPageIndex + ", totalPageCount=" + this.totalPageCount + ", parameters=" + this.parameters + ", state=" + this.state + ')';
    }

    public final int hashCode() {
        return (((((this.currentPageIndex * 31) + this.totalPageCount) * 31) + this.parameters.hashCode()) * 31) + this.state.hashCode();
    }

    public final void setState(WizardState state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.currentPageIndex);
        out.writeInt(this.totalPageCount);
        List<Parameter> list = this.parameters;
        // The count goes ahead of the elements so the reader knows how many Parameter records
        // follow; an empty list writes only 0.
        out.writeInt(list.size());
        final Iterator it = list.iterator();
        while (it.hasNext()) {
            ((Parameter) it.next()).writeToParcel(out, flags);
        }
        // The enum is sent by constant name, so renaming a WizardState constant makes valueOf fail
        // on parcels written under the old name.
        out.writeString(this.state.name());
    }

    public static final class ConfigurationWizardPageDataCreator implements Creator<ConfigurationWizardPageData> {
        public final ConfigurationWizardPageData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int currentPageIndex = parcel.readInt();
            int totalPageCount = parcel.readInt();
            int size = parcel.readInt();
            // Sizes the list up front and then reads exactly size nested Parameter records, each
            // taking its own fields from the shared parcel position.
            ArrayList arrayList = new ArrayList(size);
            int i = 0;
            while (i != size) {
                i++;
                arrayList.add(Parameter.CREATOR.createFromParcel(parcel));
            }
            // The state name is read last, after all parameters, which matches writeToParcel.
            return new ConfigurationWizardPageData(currentPageIndex, totalPageCount, arrayList, WizardState.valueOf(parcel.readString()));
        }

        public final ConfigurationWizardPageData[] newArray(int size) {
            return new ConfigurationWizardPageData[size];
        }
    }
}
