package assa.privacypolicy

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.resources3.StringResourceIds
import assa.ams.swingdoors.assa.R
import assa.util.localise.LocalisedActivity

/** Lists the third-party libraries the app is built with and their licences. */
class ThirdPartyLicences : LocalisedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(StringResourceIds.third_party)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val text = TextView(this).apply {
            setPadding(padding, padding, padding, padding)
            text = HtmlCompat.fromHtml(getString(R.string.third_party_licences_text), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        setContentView(ScrollView(this).apply { addView(text) })
    }
}
