package app.settings;

import android.os.Bundle;

import assa.commonmodel.parameter.ConfigurationWizardPageData;

import kotlin.jvm.internal.Intrinsics;

public final class ResultFragmentFactory {
    public static final SetHomePositionFragment newInstance(ConfigurationWizardPageData configurationWizardPageData) {
        Intrinsics.checkNotNullParameter(configurationWizardPageData, "configurationWizardPageData");

        SetHomePositionFragment fragment = new SetHomePositionFragment();
        Bundle args = new Bundle();
        args.putParcelable("configPage", configurationWizardPageData);
        fragment.setArguments(args);
        return fragment;
    }
}
