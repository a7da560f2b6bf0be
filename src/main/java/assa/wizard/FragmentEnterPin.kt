/*
 * PIN step of the wizard, either creating a new PIN or checking an existing one. The stored PIN
 * bytes are read once from an internal file when the view is created; null means no PIN exists
 * yet. On a tap, a coroutine on the main dispatcher asks for input through pinFetcher: for a new
 * PIN it asks twice and stores a matching pair with setPin, otherwise it checks the entry with
 * verifyPin against the stored bytes. Both successful paths navigate along next_action with
 * forward arguments. Because the base class is SecurityFragment, the shared PageViewModel is held
 * in its own field.
 */
package assa.wizard

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.core.Visibility
import app.pages.NavDefaults
import app.pages.PageStructure
import app.pages.PageViewModel
import app.resources.R
import app.ui.DialogUtils
import app.util.FileUtils
import assa.security2.SecurityFragment
import assa.ux.CustomButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FragmentEnterPin : SecurityFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var wizardFragmentViewModel: PageViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        wizardFragmentViewModel = ViewModelProviders.of(activity!!).get(PageViewModel::class.java)
        return inflater.inflate(R.layout.fragment_enter_pin, container, false)
    }

// ------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved once from the activity's R.id.fragment host and captured by the click handler
        // for later navigation.
        val controller = Navigation.findNavController(activity!!, R.id.fragment)
        wizardFragmentViewModel.pageStructure.postValue(
            PageStructure(
                Visibility.VISIBLE,
                Visibility.INVISIBLE,
                Visibility.INVISIBLE,
                true,
            )
        )
        // without a stored PIN a new one has to be created
        val storedPin = FileUtils.openInternalFile(context!!, "pinTest")?.use { it.readBytes() }
        // Example: with pin_length set to 6, the title becomes create_x_digits_pin formatted with
        // 6.
        if (storedPin == null) {
            val title = view.findViewById<TextView>(R.id.title)
            val pinLength = resources.getInteger(R.integer.pin_length)
            title.text = getString(R.string.create_x_digits_pin, pinLength)
        }

        view.findViewById<CustomButton>(R.id.pin)
            .setOnClickListener {
                // The storedPin captured here is the value read at view creation; later taps reuse
                // it without reading the file again.
                onPinSubmitted(storedPin, this, controller, it)
            }

        view.findViewById<TextView>(R.id.explanation).setMovementMethod(ScrollingMovementMethod())

        val image = view.findViewById<AppCompatImageView>(R.id.image)
        val animation = image.drawable
        if (animation is Animatable) {
            animation.start()
        }
    }

// ------------------------------------------------------------------------------

    private fun onPinSubmitted(
        storedPin: ByteArray?, fragment: FragmentEnterPin, navController: NavController, view: View,
    ) {
        // Dispatchers.Main keeps dialogs and navigation on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            if (storedPin == null) {
                val pinLength = fragment.resources.getInteger(R.integer.pin_length)
                val pin = fragment.pinFetcher(
                    fragment.getString(
                        R.string.create_x_digits_pin, pinLength
                    )
                )
                // Dismissing the first prompt (null) ends the activity without setting a result.
                if (pin == null) {
                    fragment.activity?.finish()
                    return@launch
                }
                val pinRepeat = fragment.pinFetcher(fragment.getString(R.string.confirm_pin))
                // A null pinRepeat never equals the non-null pin, so it falls to the else branch,
                // where null finishes the activity and a real mismatch shows a dialog and stays on
                // the page for another tap.
                if (pin == pinRepeat) {
                    fragment.wizardFragmentViewModel.setPin(pin)
                    navController.navigate(R.id.next_action, NavDefaults.getForwardArgs())
                } else {
                    if (pinRepeat != null) {
                        fragment.context?.let {
                            DialogUtils.showDialog(
                                it,
                                fragment.getString(
                                    R.string.not_matching_pin
                                ),
                                fragment.getString(
                                    R.string.try_again_pin
                                )
                            )
                        }
                    } else {
                        fragment.activity?.finish()
                    }
                }
            } else {
                val pin = fragment.pinFetcher(fragment.getString(R.string.enter_pin))
                // A null or empty entry returns silently, leaving the user on this page.
                if (pin == null || pin.isEmpty()) {
                    return@launch
                }

                // A false result shows the error dialog and skips navigation, so the user can tap
                // and try again.
                val verifyPin = fragment.wizardFragmentViewModel.verifyPin(pin, storedPin)
                if (!verifyPin) {
                    fragment.context?.let { DialogUtils.showErrorDialog(it) }
                } else {
                    navController.navigate(R.id.next_action, NavDefaults.getForwardArgs())
                }
            }
        }
    }
}
