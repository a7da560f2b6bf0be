/*
 * Runs a learn cycle screen. Tapping the learn button opens the PIN keyboard activity, suspends a
 * coroutine until the PIN comes back, and passes that PIN to the view model's submitPin. The view
 * model's state LiveData then drives updateState, which switches the progress bar, button, title
 * and explanation. pinContinuation is the shared link between pinFetcher, which stores it, and
 * onActivityResult, which resumes it. onCreate must run first, because it sets viewModel, which
 * both submit paths read.
 */
package assa.learn

import assa.ams.swingdoors.assa.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import app.data.Resource
import app.data.ResourceStatus
import app.resources3.StringResourceIds
import app.resources.ViewIds
import app.util.resumeSafely
import app.viewmodel.LearnViewModel
import assa.security.ActivityPinKeyboard
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class LearnActivity : FragmentActivity() {
    /**
     * Assigned in onCreate; the click coroutine and onActivityResult both use it, so they depend
     * on onCreate having run.
     */
    private lateinit var viewModel: LearnViewModel

    // Opens the PIN keyboard and suspends until its result arrives in onActivityResult
    protected val pinFetcher: suspend (String?) -> List<Int>? = {
        suspendCancellableCoroutine { cont ->
            pinContinuation = cont
            // The continuation is stored before the keyboard starts, so onActivityResult can find
            // it when the result arrives.
            val keyboardIntent = Intent(application, ActivityPinKeyboard::class.java)
            // A null prompt leaves the "message" extra off the intent entirely.
            it?.let { text ->
                keyboardIntent.putExtra("message", text)
            }
            // Request code 0 must match the check in onActivityResult, or the result is treated as
            // null.
            startActivityForResult(keyboardIntent, 0)
        }
    }

    /**
     * Set by pinFetcher when the keyboard opens; cancelled and cleared in onDestroy.
     */
    private var pinContinuation: CancellableContinuation<List<Int>?>? = null
    private var pinPending = false
    /**
     * The last status applied by updateState; it only decides whether the fallback branch sets up
     * the idle view.
     */
    private var currentState: ResourceStatus? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A PIN is read only for RESULT_OK with request code 0 and non-null data; a
        // RESULT_CANCELED return, for example, gives null.
        val pinResult = if (resultCode == Activity.RESULT_OK
                && requestCode == 0
                && data != null) {
            data.getIntegerArrayListExtra("PIN_RESULT")
        } else {
            null
        }
        // Read once into a local, so the null check and the resume act on the same value.
        val cont = pinContinuation
        if (cont != null) {
            cont.resumeSafely(pinResult)
        } else {
            // With no stored continuation, a non-null PIN is submitted from a new coroutine
            // instead; a null result is dropped.
            pinResult?.let { pin ->
                GlobalScope.launch {
                    viewModel.submitPin(pin, true)
                }
            }
        }
        pinPending = false
    }

    override fun onDestroy() {
        // Cancelling ends a coroutine still suspended in pinFetcher instead of leaving it waiting
        // after the activity is gone.
        pinContinuation?.cancel()
        pinContinuation = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_learn)

        viewModel = ViewModelProviders.of(this).get(LearnViewModel::class.java)
        viewModel.state.observe(this) {
            updateState(it)
        }

        findViewById<Button>(ViewIds.learn_button).setOnClickListener(::onLearnButtonClicked)
        findViewById<TextView>(ViewIds.explanation).movementMethod = ScrollingMovementMethod()
        findViewById<ImageView>(ViewIds.cancel).setOnClickListener(::onCancelClicked)
    }

    /**
     * LOADING shows the spinner and makes the button INVISIBLE, which keeps its layout space.
     * ERROR shows resource.message as the explanation. SUCCESS relabels the button to re-initiate.
     */
    private fun updateState(resource: Resource<String>) {
        val title = findViewById<TextView>(ViewIds.title)
        when (resource.status) {
            ResourceStatus.LOADING -> {
                findViewById<ProgressBar>(ViewIds.learn_progress).visibility = View.VISIBLE
                findViewById<Button>(ViewIds.learn_button).visibility = View.INVISIBLE
                title.text = resources.getString(StringResourceIds.learn_cycle_in_progress_title)
                findViewById<TextView>(ViewIds.explanation).text = getString(StringResourceIds.wizard_learn_explanation_loading)
            }
            ResourceStatus.ERROR -> {
                findViewById<ProgressBar>(ViewIds.learn_progress).visibility = View.GONE
                findViewById<Button>(ViewIds.learn_button).visibility = View.VISIBLE
                title.text = getString(StringResourceIds.learn_cycle_failed_title)
                findViewById<TextView>(ViewIds.explanation).text = resource.message
            }
            ResourceStatus.SUCCESS -> {
                findViewById<ProgressBar>(ViewIds.learn_progress).visibility = View.GONE
                findViewById<Button>(ViewIds.learn_button).visibility = View.VISIBLE
                title.text = resources.getString(StringResourceIds.learn_cycle_successful_title)
                // Only this branch changes the button label; no other branch resets it.
                findViewById<Button>(ViewIds.learn_button).text = getString(StringResourceIds.re_initiate_learn_cycle)
                findViewById<TextView>(ViewIds.explanation).text = resources.getString(StringResourceIds.learn_success)
            }
            else -> {
                // Other statuses touch the views only on the very first update, when nothing has
                // been applied yet; after that they leave the screen as it is.
                if (currentState == null) {
                    findViewById<ProgressBar>(ViewIds.learn_progress).visibility = View.GONE
                    findViewById<Button>(ViewIds.learn_button).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIds.explanation).text = resources.getString(StringResourceIds.wizard_learn_explanation)
                }
            }
        }

        currentState = resource.status
    }

    private fun onLearnButtonClicked(view: View) {
        GlobalScope.launch {
            // A null result from the keyboard, such as a cancel, submits nothing.
            pinFetcher.invoke(resources.getString(StringResourceIds.enter_pin_to_start_learn))?.let {
                viewModel.submitPin(it, true)
            }
        }
    }

    private fun onCancelClicked(view: View) {
        finish()
    }
}
