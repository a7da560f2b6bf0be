/*
 * Shows a read-only summary of one wizard page. For each parameter in the "configPage" argument,
 * it inflates a review row with the labelled name, the current value and the unit, all passed
 * through localize, and adds the row to the page layout. The hosting ParameterConfigurationWizard
 * is notified with the view before the rows are built.
 */
package app.settings

import assa.ams.swingdoors.assa.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.resources3.StringResourceIds
import app.resources.ViewIds
import app.util.localize
import assa.commonmodel.parameter.ConfigurationWizardPageData
import assa.commonmodel.parameter.Parameter
import assa.settings.ParameterConfigurationWizard

class ParameterConfigurationReviewFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ParameterConfigurationWizard)?.onChildLoaded(view)
        // If the argument is missing or has no parameter list, no rows are added.
        arguments?.getParcelable<ConfigurationWizardPageData?>("configPage")?.parameters
            ?.forEach { parameter: Parameter ->
                layoutInflater.inflate(
                    R.layout.parameter_configuration_review_item,
                    requireView().findViewById<LinearLayout>(ViewIds.parameterConfigurationLayout),
                    false).also { binding ->
                    binding.findViewById<TextView>(ViewIds.nameTextView).text =
                        getString(StringResourceIds.parameter_name_label,  localize(this, parameter.name))
                    // When states is non-empty, the shown value is the first key whose mapped
                    // value equals value2. With no match, or with null or empty states, value2 is
                    // shown as a number. For example, states {on=1, off=0} with value2=1 shows
                    // "on", while value2=5 shows "5"; both strings still pass through localize.
                    binding.findViewById<TextView>(ViewIds.value).text =
                        (parameter.states
                            ?.takeIf { it.isNotEmpty() }
                            ?.entries
                            ?.firstOrNull { it.value == parameter.value2 }
                            ?.key
                            ?: parameter.value2.toString()).let {
                                localize(this, it)
                            }
                    binding.findViewById<TextView>(ViewIds.unit).text =
                        localize(this, parameter.unit)
                    requireView().findViewById<LinearLayout>(ViewIds.parameterConfigurationLayout)
                        .addView(binding)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_parameter_configuration_review,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
