/*
 * Builds one editable wizard page from the ConfigurationWizardPageData passed under "configPage".
 * It inflates one row per parameter and appends each row to the page's linear layout. Each row is
 * bound through ParameterViews, and every edit goes to the hosting ParameterConfigurationWizard as
 * a copy of the parameter carrying the new value2. The host is told about the view before any rows
 * are built.
 */
package app.settings

import assa.ams.swingdoors.assa.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.resources.ViewIds
import assa.commonmodel.parameter.ConfigurationWizardPageData
import assa.commonmodel.parameter.Parameter
import assa.commonmodel.parameter.copy
import assa.settings.ParameterConfigurationWizard

class ParameterConfigurationFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ParameterConfigurationWizard)?.onChildLoaded(view)
        // If the argument is missing or has no parameter list, the page stays empty.
        arguments?.getParcelable<ConfigurationWizardPageData?>("configPage")?.parameters
            ?.forEach { parameter: Parameter ->
                val configurationView = layoutInflater.inflate(
                    if (parameter.states.isNullOrEmpty()) R.layout.parameter_configuration_item
                    else R.layout.parameter_configuration_item_states,
                    requireView().findViewById<LinearLayout>(ViewIds.parameterConfigurationLayout),
                    false
                )
                // select default immediely
                if (parameter.value2 == -1) {
                    // A value2 of -1 counts as unset, so the wizard gets the default before the
                    // user touches the row.
                    forwardParameter(parameter.copy(value2 = parameter.defaultValue))
                }
                // The row is bound to the original parameter, not the defaulted copy. Each change
                // is copied from that original, and only value2 is replaced.
                ParameterViews.bindParameterView(
                    configurationView,
                    parameter,
                    { },
                    { newValue ->
                        forwardParameter(parameter.copy(value2 = newValue))
                    }
                )

                requireView().findViewById<LinearLayout>(ViewIds.parameterConfigurationLayout)
                    .addView(configurationView)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_parameter_configuration,
            container,
            false
        )
    }

    private fun forwardParameter(parameter: Parameter) {
        (activity as? ParameterConfigurationWizard)?.updateParameter(parameter)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
