/*
 * Builds a ParameterConfigurationFragment whose arguments Bundle carries the given wizard page
 * data as a Parcelable under the key "configPage". The fragment must read that same key, and a
 * null page is rejected before anything is built.
 */
package app.settings;

import android.os.Bundle;

import assa.commonmodel.parameter.ConfigurationWizardPageData;

import kotlin.jvm.internal.Intrinsics;

public final class LearnFragmentFactory {
    public static final ParameterConfigurationFragment newInstance(ConfigurationWizardPageData configurationWizardPageData) {
        Intrinsics.checkNotNullParameter(configurationWizardPageData, "configurationWizardPageData");

        ParameterConfigurationFragment fragment = new ParameterConfigurationFragment();
        Bundle args = new Bundle();
        args.putParcelable("configPage", configurationWizardPageData);
        fragment.setArguments(args);
        return fragment;
    }
}
