package assa.wizard

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.Visibility
import app.pages.PageStructure
import app.resources.R

/** The user's route: the owner's phone shows a QR code for the new user, which this phone's camera reads next. */
class FragmentQRExplanation : WizardFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_qr_explanation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wizardViewModel.pageStructure.postValue(
            PageStructure(Visibility.VISIBLE, Visibility.VISIBLE, Visibility.INVISIBLE, true)
        )
        view.findViewById<TextView>(R.id.explanation).setMovementMethod(ScrollingMovementMethod())
    }
}
