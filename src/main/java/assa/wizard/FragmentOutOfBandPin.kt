package assa.wizard

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.core.Visibility
import app.pages.NavDefaults
import app.pages.PageStructure
import app.pages.PageViewModel
import app.resources.R
import app.ui.DialogUtils
import assa.security2.SecurityFragment
import assa.ux.CustomButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The user types the PIN that the owner gives; only the PIN that the QR code read before carries goes on. */
class FragmentOutOfBandPin : SecurityFragment() {

    private lateinit var wizardFragmentViewModel: PageViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        wizardFragmentViewModel = ViewModelProviders.of(requireActivity()).get(PageViewModel::class.java)
        return inflater.inflate(R.layout.fragment_out_of_band_pin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = Navigation.findNavController(requireActivity(), R.id.fragment)
        wizardFragmentViewModel.pageStructure.postValue(
            PageStructure(Visibility.VISIBLE, Visibility.INVISIBLE, Visibility.INVISIBLE, true)
        )
        view.findViewById<CustomButton>(R.id.pin).setOnClickListener { onPinClicked(controller) }
        view.findViewById<TextView>(R.id.explanation).setMovementMethod(ScrollingMovementMethod())
    }

    private fun onPinClicked(navController: NavController) {
        GlobalScope.launch(Dispatchers.Main) {
            val pin = pinFetcher(getString(R.string.out_of_band_pin_title)) ?: return@launch
            if (wizardFragmentViewModel.checkPin(wizardFragmentViewModel.scannedCode ?: "", pin)) {
                navController.navigate(R.id.next_action, NavDefaults.getForwardArgs())
            } else {
                context?.let { DialogUtils.showErrorDialog(it) }
            }
        }
    }
}
