/*
 * Creates a LearnCycleFragment whose argument Bundle carries the given wizard page data as a
 * Parcelable under the key "configPage", so the fragment can read it again after it is recreated.
 */
package app.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;

import assa.commonmodel.parameter.ConfigurationWizardPageData;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationWizardFragments {

  @NonNull
  public static LearnCycleFragment newInstance(@NonNull
                                               ConfigurationWizardPageData configurationWizardPageData) {
    Intrinsics.checkNotNullParameter(configurationWizardPageData, "configurationWizardPageData");
    LearnCycleFragment fragment = new LearnCycleFragment();
    Bundle b = new Bundle();
    // Reading the page back needs this same "configPage" key.
    b.putParcelable("configPage", configurationWizardPageData);
    fragment.setArguments(b);
    return fragment;
  }
}
