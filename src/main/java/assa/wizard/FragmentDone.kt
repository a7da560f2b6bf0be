/*
 * Final wizard page that waits for the configuration to be finalized and then lets the user leave.
 * The view model's ready flag switches the screen between two states: a finalizing title with a
 * visible progress bar and a disabled exit, or a done title with the explanation visible and exit
 * enabled. Exit finishes the activity with RESULT_OK, cancel goes to viewModel.cancel(), and a
 * FAILED connection calls viewModel.finish().
 */
package assa.wizard

import android.app.Activity
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import app.connection.ConnectionStatus
import app.core.Visibility
import app.pages.PageStructure
import app.pages.PageViewModel
import app.resources.R
import app.ui.DialogUtils
import assa.ux.CustomButton

class FragmentDone : WizardFragment() {

// ------------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProviders.of(activity!!).get(PageViewModel::class.java)
        return inflater.inflate(R.layout.fragment_all_done, container, false)
    }

// ------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.pageStructure.postValue(
            PageStructure(
                Visibility.INVISIBLE,
                Visibility.INVISIBLE,
                Visibility.INVISIBLE,
                true,
            )
        )

        val image = view.findViewById<AppCompatImageView>(R.id.image)
        val animation = image.drawable
        // Only an Animatable drawable is started; a static image is left as it is.
        if (animation is Animatable) {
            animation.start()
        }

        view.findViewById<CustomButton>(R.id.exit).setOnClickListener {
            onExitClicked(it)
        }

        (activity as WizardActivity).setCancelVisible(true)

        view.findViewById<TextView>(R.id.explanation).setMovementMethod(ScrollingMovementMethod())

        // Each ready value re-applies all four view states, so a later false switches the page
        // back to the finalizing look.
        viewModel.ready.observe(this) { isFinalized ->
            applyDoneState(isFinalized)
        }
    }

    override fun observeConnectionState() {
        viewModel.connectionState.observe(this) {
            handleFailure(it)
        }
    }

    override fun cancel() {
        viewModel.cancel()
    }

    private fun handleFailure(connectionStatus: ConnectionStatus) {
        if (connectionStatus == ConnectionStatus.FAILED) {
            viewModel.finish()
        }
    }

// ------------------------------------------------------------------------------

    private fun onExitClicked(view: View) {
        activity!!.setResult(Activity.RESULT_OK)
        activity!!.finish()
    }

    private fun applyDoneState(isFinalized: Boolean) {
        // INVISIBLE hides the explanation while keeping its space in the layout.
        requireView().findViewById<TextView>(R.id.explanation)
            .visibility = if (isFinalized) View.VISIBLE else View.INVISIBLE

        // GONE removes the progress bar from the layout entirely once finalized.
        requireView().findViewById<ProgressBar>(R.id.wizard_all_done_progressbar)
            .visibility = if (isFinalized) View.GONE else View.VISIBLE

        requireView().findViewById<TextView>(R.id.title).text = getString(
            if (!isFinalized) R.string.wizard_finalizing_configuration else R.string.wizard_all_done_title
        )

        val button = requireView().findViewById<CustomButton>(R.id.exit)
        // Exit stays disabled until isFinalized is true, so the activity cannot return RESULT_OK
        // before finalization.
        DialogUtils.setButtonEnabled(button, isFinalized)
    }
}
