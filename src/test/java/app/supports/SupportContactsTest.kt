package app.supports

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
    fun addedContactIsListed() {
        val activity = AppHost.start()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_support
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.add_support).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.input_name).setText("Door service")
        activity.findViewById<EditText>(R.id.input_phone).setText("+46 8 123 45")
        activity.findViewById<EditText>(R.id.input_email).setText("service@example.com")
        activity.findViewById<TextView>(R.id.save_support).performClick()

        val names = {
            val list = activity.findViewById<RecyclerView>(R.id.support_list)
            (0 until (list?.childCount ?: 0)).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.name)?.text?.toString() }
        }
        assertTrue(AppHost.waitFor { "Door service" in names() })
    }
}
