/*
 * Builds a ParameterConfigurationReviewFragment and stores the wizard page data in its arguments
 * Bundle under "configPage", the same key the other factories here use.
 */
package app.settings;

import android.os.Bundle;

import assa.commonmodel.parameter.ConfigurationWizardPageData;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterFragmentFactory {
    public static final ParameterConfigurationReviewFragment newInstance(ConfigurationWizardPageData configurationWizardPageData) {
        // A null page fails here, so no fragment is created without one.
        Intrinsics.checkNotNullParameter(configurationWizardPageData, "configurationWizardPageData");

        ParameterConfigurationReviewFragment fragment = new ParameterConfigurationReviewFragment();
        Bundle args = new Bundle();
        args.putParcelable("configPage", configurationWizardPageData);
        fragment.setArguments(args);
        return fragment;
    }
}
