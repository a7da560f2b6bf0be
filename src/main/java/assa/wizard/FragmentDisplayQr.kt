/*
 * Shows a QR code built from the AddUserData that the shared view model posts on its stage, sized
 * to the screen, and lets the user leave the wizard with RESULT_OK. onCreateView must run first,
 * because it assigns the activity-scoped PageViewModel that onViewCreated and the observers read.
 * Each non-null stage value redraws the image and wires the exit button. A FAILED connection
 * status calls viewModel.finish(), and cancelling on this page calls startSession() rather than a
 * cancel.
 */
package assa.wizard

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import app.connection.ConnectionStatus
import app.core.Visibility
import app.pages.PageStructure
import app.pages.PageViewModel
import app.resources.R
import assa.security2.AddUserData
import assa.ux.CustomButton
import qrcode.QrEncoder

class FragmentDisplayQr : WizardFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The model is scoped to the activity, so every wizard page shares one instance and its
        // LiveData; it is assigned here before onViewCreated subscribes.
        viewModel = ViewModelProviders.of(activity!!).get(PageViewModel::class.java)
        return inflater.inflate(R.layout.fragment_display_qr, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue hands the page layout to the main thread asynchronously, so observers apply it
        // after this call returns rather than during it.
        viewModel.pageStructure.postValue(
            PageStructure(
                Visibility.INVISIBLE,
                Visibility.INVISIBLE,
                Visibility.INVISIBLE,
                false,
            )
        )
        // Using viewLifecycleOwner stops delivery once the view is destroyed, so showQrCode, which
        // relies on requireView(), only runs while a view exists.
        viewModel.stage.observe(viewLifecycleOwner) { showQrCode(it) }

        view.findViewById<TextView>(R.id.explanation).setMovementMethod(ScrollingMovementMethod())
    }

    override fun observeConnectionState() {
        // The fragment itself is the lifecycle owner here, not the view; only FAILED reacts, and
        // every other status is ignored.
        viewModel.connectionState.observe(this) { handleFailure(it) }
    }

    override fun cancel() {
        viewModel.startSession()
    }

    private fun handleFailure(connectionStatus: ConnectionStatus) {
        if (connectionStatus == ConnectionStatus.FAILED) {
            viewModel.finish()
        }
    }

    /**
     * A null stage value leaves the screen untouched, and the exit listener is attached only in
     * this branch, so it is wired only after data arrives.
     */
    private fun showQrCode(addUserData: AddUserData?) {
        if (addUserData != null) {
            val encoded = addUserData.encode()
            val display =
                (context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val point = Point()
            display.getSize(point)
            val width = point.x
            val height = point.y
            // Example: on a 1080×1920 display the shorter side is 1080, so qrcSize = 1080 * 3 / 4
            // = 810 pixels; integer division drops any remainder.
            val smallestDimension = if (width < height) {
                width
            } else {
                height
            }
            // the code takes three quarters of the shorter screen side
            val qrcSize = smallestDimension * 3 / 4

            // The requested code size is the qrcSize pixel value computed above.
            val bitMatrix = QrEncoder(encoded, null, "TEXT_TYPE", qrcSize)
            val bitmap = bitMatrix.toBitmap()

            requireView().findViewById<AppCompatImageView>(R.id.qrImage).setColorFilter(
                ResourcesCompat.getColor(
                    resources,
                    R.color.defaultTextColor,
                    null
                )
            )
            // PorterDuff ADD sums the filter colour and each pixel per channel, clamped at full
            // intensity, so dark pixels move toward qrColor while full-intensity pixels stay
            // unchanged.
            requireView().findViewById<AppCompatImageView>(R.id.qrImage).setColorFilter(
                ResourcesCompat.getColor(
                    resources,
                    R.color.qrColor,
                    null
                ), PorterDuff.Mode.ADD
            )

            requireView().findViewById<AppCompatImageView>(R.id.qrImage).setImageBitmap(bitmap)
            requireView().findViewById<CustomButton>(R.id.exit)
                .setOnClickListener {
                    onExitClicked(it)
                }
        }
    }

    private fun onExitClicked(view: View) {
        // The result is set before finish() so the calling activity receives RESULT_OK.
        activity!!.setResult(Activity.RESULT_OK)
        activity!!.finish()
    }
}
