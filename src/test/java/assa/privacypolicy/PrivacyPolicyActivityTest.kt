package assa.privacypolicy

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import assa.ams.swingdoors.assa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyActivityTest {

    @Test
    fun agreeingNeedsTheCheckboxAndReturnsTheAgreement() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity::class.java)
            .putExtra("PRIVACY_POLICY_AGREEMENT", false)
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        val agree = activity.findViewById<Button>(R.id.continue_button)
        activity.findViewById<CheckBox>(R.id.agreeCheckbox).isChecked = false
        assertFalse(agree.isEnabled)

        activity.findViewById<CheckBox>(R.id.agreeCheckbox).isChecked = true
        assertTrue(agree.isEnabled)
        agree.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("AGREED", shadowOf(activity).resultIntent.getStringExtra("PRIVACY_POLICY_AGREEMENT"))
    }
}
