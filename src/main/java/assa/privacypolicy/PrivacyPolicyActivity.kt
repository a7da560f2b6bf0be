/*
 * Shows the privacy policy as HTML in a WebView, built by filling a format string resource with
 * names, a colour and a mail resource. A boolean "PRIVACY_POLICY_AGREEMENT" extra picks the mode.
 * When it is true, the screen is view-only with a close button. When it is false, ticking a
 * checkbox enables Continue, which returns RESULT_OK. The back key works only once FileUtils
 * reports that agreement is already recorded.
 */
package assa.privacypolicy

import assa.ams.swingdoors.assa.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources.BoolResources
import app.resources3.StringResourceIds
import app.resources.ViewIds
import app.util.FileUtils
import assa.util.localise.LocalisedActivity

class PrivacyPolicyActivity : LocalisedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        // True means view-only: the close button is shown, the agree frame is removed, and the
        // WebView is stretched to the parent bottom (0 is ConstraintLayout's parent id).
        val isFromSettings = intent.getBooleanExtra("PRIVACY_POLICY_AGREEMENT", false)
        if (isFromSettings) {
            findViewById<ImageButton>(ViewIds.close).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(ViewIds.button_frame).visibility = View.GONE
            (findViewById<WebView>(ViewIds.privacy_policy_description).layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = 0
        } else {
            // INVISIBLE hides the close button but keeps its layout space.
            findViewById<ImageButton>(ViewIds.close).visibility = View.INVISIBLE
        }
        // The disagree button is shown and wired only when this bool resource is true; otherwise
        // it keeps the layout's visibility and has no listener.
        if(applicationContext.resources.getBoolean(BoolResources.disagree_quite_button)) {
            findViewById<Button>(ViewIds.disagree_quite_button).visibility = View.VISIBLE
            findViewById<Button>(ViewIds.disagree_quite_button).setOnClickListener(::onDisagreeClicked)
        }

        val source = findViewById<WebView>(ViewIds.privacy_policy_description)

        // The description's placeholders must match these five arguments in order and count.
        // Example for the colour: 0xFF336699 and 0xffffff gives 0x336699, formatted as "#336699".
        val webViewText = String.format(
            getString(StringResourceIds.privacy_policy_description),
            getString(StringResourceIds.app_name),
            getString(StringResourceIds.company_name),
            getString(StringResourceIds.company_data_protection_manager_name),
            // Background colour as #rrggbb, alpha dropped
            String.format("#%06x", (ContextCompat.getColor(this, R.color.privacy_policy_description_background_color) and 0xffffff)),
            getString(StringResourceIds.base_privacy_policy_mail)
        )

        // The HTML string is loaded with a null base URL and utf-8 encoding.
        source.loadDataWithBaseURL(null, webViewText, "text/html", "utf-8", null)

        findViewById<Button>(ViewIds.continue_button).setOnClickListener(::onAgreeClicked)
        // The checkbox state directly sets whether Continue is enabled; its starting state comes
        // from the layout.
        findViewById<CheckBox>(ViewIds.agreeCheckbox).setOnCheckedChangeListener(::onAgreeCheckedChanged)
        findViewById<ImageButton>(ViewIds.close).setOnClickListener(::onCloseClicked)
    }

    private fun onDisagreeClicked(view: View) {
        // finishAffinity closes this activity and the activities below it in the task.
        finishAffinity()
    }

    private fun onAgreeCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        findViewById<Button>(ViewIds.continue_button).isEnabled = isChecked
    }

    private fun onAgreeClicked(view: View) {
        val intent = Intent()
        // The result carries the string "AGREED" under the same key that arrives as a boolean on
        // input.
        intent.putExtra("PRIVACY_POLICY_AGREEMENT", "AGREED")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun onBackPressed() {
        // While isPrivacyPolicyAgreed returns false, back presses are ignored.
        if (FileUtils.isPrivacyPolicyAgreed(this)) {
            super.onBackPressed()
        }
    }
}
