/*
 * Shows the learn-cycle page and lets a tap on part of its description move the hosting wizard
 * forward. onCreate creates the LearnViewModel. onCreateView binds the layout to it. onViewCreated
 * finds an annotation in a styled string resource and turns the annotated range into a clickable
 * span.
 */
package app.settings

import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.resources3.StringResourceIds
import app.resources.ViewIds
import app.ui.binding.FragmentLearnCtBinding
import assa.settings.ParameterConfigurationWizard

class LearnCycleFragment : Fragment() {
    /**
     * Set in onCreate, which the fragment lifecycle runs before onCreateView, so this lateinit is
     * initialized by the time the binding reads it.
     */
    lateinit var viewModel : LearnViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLearnCtBinding.inflate(inflater, container, false).apply {
            // Setting the lifecycle owner lets LiveData expressions in the layout update while the
            // view is alive.
            lifecycleOwner = this@LearnCycleFragment
            viewModel = this@LearnCycleFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires a styled string resource; getText returns a SpannedString only when
        // the resource carries markup such as annotations.
        val originalText: SpannedString = getText(StringResourceIds.learn_cycle_description_skip_link) as SpannedString
        // The copy is needed because a SpannedString cannot take new spans, while a
        // SpannableString can.
        val ssBuilder = SpannableString(originalText)
        val annotations = originalText.getSpans(0, originalText.length, Annotation::class.java)
        // Only the first annotation marked as skip link becomes clickable
        val annotation = annotations?.firstOrNull { it.value == "skip_link" }
        if (annotation != null) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                // If the host context is not the wizard, the tap does nothing.
                override fun onClick(widget: View) {
                    (context as? ParameterConfigurationWizard)?.goNext()
                }
            }
            // The click span covers exactly the annotated range, and EXCLUSIVE_EXCLUSIVE stops it
            // from growing when text is inserted at its edges.
            ssBuilder.setSpan(
                clickableSpan,
                originalText.getSpanStart(annotation),
                originalText.getSpanEnd(annotation),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val myTextView = requireView().findViewById<TextView>(ViewIds.text_learn_description_skip_link)
        myTextView.text = ssBuilder
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        myTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(LearnViewModel::class.java)
    }
}
