package app.supports

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import assa.ams.swingdoors.assa.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportContactsTest {

    @Test
    fun aContactIsAddedCalledChangedAndRemoved() {
        val activity = AppHost.start()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_support
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.add_support).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.input_name).setText("Door service")
        activity.findViewById<EditText>(R.id.input_phone).setText("+46 8 123 45")
        activity.findViewById<EditText>(R.id.input_email).setText("service@example.com")
        activity.findViewById<TextView>(R.id.save_support).performClick()
        val phones = { AppHost.textsOf(activity, "phone").map { it.text.toString() } }
        assertTrue(AppHost.waitFor { "+46 8 123 45" in phones() })

        // the phone button dials the contact
        val row = AppHost.textsOf(activity, "name").first { it.text == "Door service" }.parent.parent as View
        row.findViewById<View>(R.id.phone_button).performClick()
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.any { it.action == Intent.ACTION_DIAL && it.data.toString() == "tel:%2B46%208%20123%2045" })

        AppHost.tap(activity, "Door service")
        activity.findViewById<EditText>(R.id.input_phone).setText("+46 8 999")
        activity.findViewById<TextView>(R.id.save_support).performClick()
        assertTrue(AppHost.waitFor { "+46 8 999" in phones() && "+46 8 123 45" !in phones() })

        AppHost.tap(activity, "Door service")
        AppHost.tapView(activity, "remove_button")
        AppHost.tapInDialog("Remove")
        // the contact is gone; the app's own support entry stays
        assertTrue(AppHost.waitFor { phones() == listOf("Support phone number") })
    }
}
