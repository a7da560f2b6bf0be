/*
 * Edits one parameter passed in the fragment arguments. The input depends on the parameter: a
 * parameter with states gets radio buttons, a millisecond duration gets a seek bar with formatted
 * text, and a plain number gets a text field kept in step with a seek bar. Saving copies the
 * parameter with the chosen value and hands it to WizardViewModel together with a PIN confirm
 * callback. The observed result shows an error message when needed, and the page closes once the
 * update succeeds, fails or is cancelled.
 */
package app.settings

import assa.ams.swingdoors.assa.R
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import app.core.PageController
import app.data.Resource
import app.data.ResourceStatus
import app.resources3.StringResourceIds
import app.resources.ViewIds
import app.ui.DialogUtils
import app.util.AppVersion
import app.util.ByteUtils
import assa.commonmodel.parameter.Parameter
import assa.commonmodel.parameter.copy
import assa.security2.SecurityFragment
import java.util.concurrent.TimeUnit
import app.connection.PinEntryMode
import kotlin.coroutines.Continuation
import kotlin.math.pow

class SetParameterFragment : SecurityFragment() {

    companion object {
        /**
         * The parameter is stored under the "parameter" key, and onCreateView, onViewCreated and
         * isValidInput read it back with a non-null assertion, so building the fragment any other
         * way makes them throw.
         */
        fun newInstance(parameter: Parameter): SetParameterFragment {
            val args = Bundle()
            args.putParcelable("parameter", parameter)
            val fragment = SetParameterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Obtained in onCreate and used only by saveParameter.
     */
    private lateinit var viewModel: WizardViewModel

    /**
     * Millisecond parameters show their value in a text view driven by the seek bar, and all
     * others use the editable name field.
     */
    private fun getValueView(parameter: Parameter): TextView? {
        return if (parameter.isMillis) requireView().findViewById<TextView>(
            ViewIds.setParameterValueText
        ) else requireView().findViewById<EditText>(ViewIds.nameEditText)
    }

    @SuppressLint("InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parameter: Parameter =
            arguments!!.get("parameter") as Parameter
        (activity as? PageController)?.setPageInfo(
            AppVersion.getLocalisedString(view.context, parameter.name, parameter.name)
        )
        // A null states map and an empty one both count as having no states, matching the layout
        // choice in onCreateView.
        val hasStates = parameter.states?.isNotEmpty() == true

        view.findViewById<TextView>(ViewIds.save).setOnClickListener { onSaveClicked(hasStates, parameter, it) }

        view.findViewById<TextView>(ViewIds.id).text = getString(
            StringResourceIds.parameter_dialog_id,
            ByteUtils.intToPaddedHex(parameter.id, 2)
        )
        view.findViewById<View>(ViewIds.cancel).setOnClickListener(this::onCancelClicked)

        // States are ordered by their numeric value, so {"Auto"=2, "Off"=0} lists Off first; toMap
        // keeps that order because it builds a LinkedHashMap.
        val sortedStates = parameter.states
            ?.toList()
            ?.sortedBy { it.second }
            ?.toMap()
        for (entry in (sortedStates ?: emptyMap()).entries) {
            val radioView = RadioButton(context)
            radioView.text = AppVersion.getLocalisedString(context!!, entry.key, entry.key)
            // Each radio button's id is its state's value, so check(value2) selects the current
            // state and checkedRadioButtonId on save is the chosen value itself.
            radioView.id = entry.value
            requireView().findViewById<RadioGroup>(ViewIds.parameters_state_options)?.addView(radioView)
        }
        requireView().findViewById<RadioGroup>(ViewIds.parameters_state_options)?.check(parameter.value2)

        val nameEdit = requireView().findViewById<EditText>(ViewIds.nameEditText)
        nameEdit?.visibility = if (parameter.isMillis) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.setParameterValueText)?.visibility = if (parameter.isMillis) View.VISIBLE else View.GONE
        view.findViewById<TextView>(ViewIds.set_parameter_description_text).text =
            parameter.description
        view.findViewById<View>(ViewIds.set_parameter_description_card).visibility =
            if (parameter.description.isNullOrBlank()) View.GONE else View.VISIBLE
        // The watcher is attached before the next line sets the text, so for numeric parameters
        // the initial value is validated at once and Save is enabled or disabled to match.
        nameEdit?.addTextChangedListener(ParameterInputWatcher(view, parameter))
        getValueView(parameter)?.text = parameter.formatValue()

        if (!parameter.isMillis) {
            nameEdit?.setSelection(parameter.value2.toString().length)
            // The filter caps the digit count at that of max, so max 3600 allows 4 characters; the
            // actual range is still checked by isValidInput.
            nameEdit?.filters = arrayOf(
                InputFilter.LengthFilter(
                    parameter.max.toString().length
                )
            )
        }

        // Radio and duration inputs cannot hold unparsable text, so Save is enabled up front;
        // numeric input relies on the watcher.
        if (hasStates || parameter.isMillis) {
            view.findViewById<View>(ViewIds.save)?.isEnabled = true
            view.findViewById<View>(ViewIds.save)?.alpha = 1f
        }

        val seekBar = requireView().findViewById<SeekBar>(ViewIds.parameterSeekBar)
        // Long ranges use a fixed 1000-step bar read through the quartic curve; otherwise there is
        // one step per unit, so min 5 and max 20 give a bar max of 15.
        seekBar?.max = if (parameter.hasLongRange()) 1000 else parameter.max - parameter.min
        seekBar?.progress = valueToProgress(parameter)
        // The span is computed as a Long so it cannot overflow; min -1 and max Int.MAX_VALUE give
        // 2147483648, which hides the bar.
        seekBar?.visibility = if (parameter.max.toLong() - parameter.min < Int.MAX_VALUE) View.VISIBLE else View.GONE
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user rewrite the value text, so progress set by the text
                // watcher does not overwrite the field being typed in.
                if (fromUser) {
                    getValueView(parameter)?.text = formatProgress(progress, parameter)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Duration bounds are shown as the first element of formatDuration's result, and numeric
        // bounds as plain numbers.
        requireView().findViewById<TextView>(ViewIds.min_value)?.text =
            if (parameter.isMillis) AppVersion.formatDuration(
                parameter.min,
                TimeUnit.MILLISECONDS,
                1,
                true
            ).first else  parameter.min.toString()
        requireView().findViewById<TextView>(ViewIds.max_value)?.text =
            if (parameter.isMillis) AppVersion.formatDuration(
                parameter.max,
                TimeUnit.MILLISECONDS,
                1,
                true
            ).first else parameter.max.toString()
        // Duration parameters get no unit label.
        requireView().findViewById<TextView>(ViewIds.value_description)?.text =
            if ((parameter.unit.isNotEmpty()) && !parameter.isMillis) parameter.unit else ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = DialogUtils.obtainViewModel(this, WizardViewModel::class.java)
    }

    // Maps the seek bar position onto the value range on a quartic curve
    private fun progressToValue(progress: Int, parameter: Parameter): Int {
        val seekBar = requireView().findViewById<SeekBar>(ViewIds.parameterSeekBar)
        // With bar max 1000, min 0 and max 600000, progress 500 gives 0.5^4 = 0.0625, which maps
        // to 37500; the fourth power gives finer steps near min.
        return ((progress.toFloat() / seekBar.max).pow(4) * (parameter.max - parameter.min) + parameter.min).toInt()
    }

    private fun valueToProgress(parameter: Parameter): Int {
        val seekBar = requireView().findViewById<SeekBar>(ViewIds.parameterSeekBar)
        // This is the inverse of progressToValue, taking the fourth root of the value's fraction
        // of the range: 37500 in 0..600000 gives 0.0625^0.25 = 0.5, so progress 500. Linear bars
        // just subtract min.
        return if (parameter.hasLongRange()) {
            ((parameter.value2.toDouble() - parameter.min) / (parameter.max - parameter.min)).pow(0.25).times(seekBar.max).toInt()
        } else {
            parameter.value2 - parameter.min
        }
    }


    /**
     * Long ranges show the curved value through formatDuration with 2 as its third argument. Short
     * duration ranges add min to the progress and pass unitType. Plain numbers print progress plus
     * min.
     */
    private fun formatProgress(progressValue: Int, parameter: Parameter): String {
        return if (parameter.hasLongRange())
            AppVersion.formatDuration(
                progressToValue(progressValue, parameter),
                TimeUnit.MILLISECONDS,
                2,
                true
            ).first
        else if (parameter.isMillis) AppVersion.formatDuration(
            progressValue + parameter.min,
            TimeUnit.MILLISECONDS,
            parameter.unitType,
            true
        ).first else (progressValue + parameter.min).toString()
    }

    /**
     * Returns false for text that is non-numeric or too large for Int, because parseInt's
     * NumberFormatException is caught. Out-of-range values also return false, so "70" with range
     * 0..60 is rejected.
     */
    private fun isValidInput(valueString: String): Boolean {
        return try {
            val value = Integer.parseInt(valueString)
            val parameter: Parameter =
                arguments!!.get("parameter") as Parameter
            value >= parameter.min && value <= parameter.max
        } catch (e: NumberFormatException) {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val parameter: Parameter =
            arguments!!.get("parameter") as Parameter
        // The same states check runs in onViewCreated, which looks up views that exist in the
        // layout chosen here.
        val hasStates = parameter.states?.isNotEmpty() == true
        return inflater.inflate(
            if (hasStates)
                R.layout.fragment_set_parameter_with_state
            else
                R.layout.fragment_set_parameter,
            container,
            false
        )!!
    }

    private fun onCancelClicked(view: View) {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun onSaveClicked(
        hasStates: Boolean,
        parameter: Parameter,
        view: View
    ) {
        // For parameters with states the radio selection is the value. Otherwise duration
        // parameters read the seek bar, and plain numbers parse the text field, which the watcher
        // allows only when it holds a valid in-range number.
        val value = if (hasStates) {
            (requireView().findViewById<RadioGroup>(
                ViewIds.parameters_state_options
            ).checkedRadioButtonId)
        } else {
            if (parameter.hasLongRange()) {
                val progress = requireView().findViewById<SeekBar>(ViewIds.parameterSeekBar).progress
                // The curved value goes through formatDuration, and the second element of its
                // result, converted to Int, is what gets saved.
                AppVersion.formatDuration(progressToValue(progress, parameter), TimeUnit.MILLISECONDS, 4, true).second.toInt()
            } else if (parameter.isMillis) {
                val progress = requireView().findViewById<SeekBar>(ViewIds.parameterSeekBar).progress
                AppVersion.formatDuration(progress + parameter.min, TimeUnit.MILLISECONDS, 4, true).second.toInt()
            } else requireView().findViewById<EditText>(
                ViewIds.nameEditText
            ).text.toString().toInt()
        }
        // copy replaces only value2 and keeps every other field.
        saveParameter(parameter.copy(value2 = value))
    }

    private fun saveParameter(newParameter: Parameter) {
        // Wraps the fragment's PIN check so that the loading indicator follows the first element
        // of its result before the result is passed on.
        val confirm: suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>> = { mode, pin ->
            val result = confirmFunction(mode, pin)
            (activity as? PageController)?.setLoading(result.first)
            result
        }
        // a suspend lambda is the Function3 (with its Continuation) that the Java view model takes
        @Suppress("UNCHECKED_CAST")
        viewModel.updateParameter(newParameter, confirm as Function3<PinEntryMode, String, Continuation<Pair<Boolean, List<Int>>>, Any?>).observe(this) { value ->
            onSaveResult(value)
        }
    }

    private fun onSaveResult(result: Resource<*>) {
        // If the error carries no message, the generic failure string is shown instead.
        if (result.status == ResourceStatus.ERROR) {
            DialogUtils.showMessage(
                this, result.message ?:
                (AppVersion.getStringResourceOrEmpty(context, StringResourceIds.set_parameter_fail))
                )
        }
        // Only these terminal statuses clear loading and close the page; any other status changes
        // nothing.
        if (listOf(
                ResourceStatus.SUCCESS,
                ResourceStatus.ERROR,
                ResourceStatus.CANCELED
            ).contains(result.status)
        ) {
            (activity as? PageController)?.setLoading(false)
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Keeps the seek bar in step with typed values and enables Save only for valid input; only
     * afterTextChanged does any work.
     */
    private inner class ParameterInputWatcher(private val view: View, private val parameter: Parameter) :
        TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?, start: Int,
            before: Int, count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable?) {
            val isValidInput = editable != null && editable.toString().isNotEmpty() && isValidInput(
                editable.toString()
            )
            // The seek bar follows valid input only, with progress set to value minus min, so 25
            // with min 5 gives progress 20.
            if (isValidInput) {
                requireView().findViewById<SeekBar>(ViewIds.parameterSeekBar)?.progress =
                    ((editable?.toString()?.toInt() ?: 0) - parameter.min)
            }
            view.findViewById<View>(ViewIds.save)?.isEnabled = isValidInput
            // A disabled Save button is dimmed to 0.2 alpha.
            view.findViewById<View>(ViewIds.save)?.alpha = if (isValidInput) 1f else 0.2f
        }
    }
}
