package assa.wizard

import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import app.pages.PageViewModel
import assa.ams.slidingdoors.MainActivity
import assa.ams.swingdoors.assa.R
import assa.serialcommunication.ConnectOverBleTest.Companion.openMenuEntry
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

@RunWith(RobolectricTestRunner::class)
class AddUserWizardTest {

    @Test
    fun anAddedUserIsRegisteredOnTheDoorAndItsKeyIsShownAsAQrCode() {
        val door = SimulatedDoor()
        val activity = startConnected(door)
        var wizard = openWizard(activity)
        AppHost.tapView(wizard, "next")
        assertTrue(AppHost.waitFor { wizard.findViewById<EditText>(R.id.user_name) != null })
        // a name the door already has does not go on
        wizard.findViewById<EditText>(R.id.user_name).setText("Owner")
        AppHost.tapView(wizard, "next")
        assertTrue(wizard.findViewById<EditText>(R.id.user_name)?.isShown == true)
        addUser(activity, wizard, door, "Anna")
        openMenuEntry(activity, "Users")
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "name").any { it.text == "Anna" } })

        // the next user's QR code is its own from the start
        activity.supportFragmentManager.popBackStack()
        wizard = openWizard(activity)
        AppHost.tapView(wizard, "next")
        assertTrue(AppHost.waitFor { wizard.findViewById<EditText>(R.id.user_name) != null })
        addUser(activity, wizard, door, "Ben")
    }

    private fun openWizard(activity: MainActivity): WizardAddUserActivity {
        openMenuEntry(activity, "Add user")
        request = shadowOf(activity).nextStartedActivityForResult
        return Robolectric.buildActivity(WizardAddUserActivity::class.java, request.intent).setup().get()
    }

    private lateinit var request: ShadowActivity.IntentForResult

    /** Names the new user on the name page; the QR page shows the key the door registered for that user. */
    private fun addUser(activity: MainActivity, wizard: WizardAddUserActivity, door: SimulatedDoor, name: String) {
        wizard.findViewById<EditText>(R.id.user_name).setText(name)
        AppHost.tapView(wizard, "next")
        assertTrue(AppHost.waitFor { wizard.findViewById<ImageView>(R.id.qrImage)?.drawable != null })
        val user = door.users.filterNotNull().single { it.name == name }
        assertArrayEquals(user.key, ViewModelProviders.of(wizard).get(PageViewModel::class.java).stage.value!!.key)

        AppHost.tapView(wizard, "exit")
        shadowOf(activity).receiveResult(request.intent, shadowOf(wizard).resultCode, shadowOf(wizard).resultIntent)
    }
}
