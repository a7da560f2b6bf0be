package assa.wizard

import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import app.pages.PageViewModel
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

@RunWith(RobolectricTestRunner::class)
class AddUserWizardTest {

    @Test
    fun anAddedUserIsRegisteredOnTheDoorAndItsKeyIsShownAsAQrCode() {
        val door = SimulatedDoor()
        val activity = startConnected(door)
        openMenuEntry(activity, "Add user")
        val request = shadowOf(activity).nextStartedActivityForResult
        val wizard = Robolectric.buildActivity(WizardAddUserActivity::class.java, request.intent).setup().get()

        AppHost.tapView(wizard, "next")
        assertTrue(AppHost.waitFor { wizard.findViewById<EditText>(R.id.user_name) != null })
        // a name the door already has does not go on
        wizard.findViewById<EditText>(R.id.user_name).setText("Owner")
        AppHost.tapView(wizard, "next")
        assertTrue(wizard.findViewById<EditText>(R.id.user_name)?.isShown == true)
        wizard.findViewById<EditText>(R.id.user_name).setText("Anna")
        AppHost.tapView(wizard, "next")
        assertTrue(AppHost.waitFor { wizard.findViewById<ImageView>(R.id.qrImage)?.drawable != null })
        val anna = door.users.filterNotNull().single { it.name == "Anna" }
        assertArrayEquals(anna.key, ViewModelProviders.of(wizard).get(PageViewModel::class.java).stage.value!!.key)

        AppHost.tapView(wizard, "exit")
        shadowOf(activity).receiveResult(request.intent, shadowOf(wizard).resultCode, shadowOf(wizard).resultIntent)
        openMenuEntry(activity, "Users")
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "name").any { it.text == "Anna" } })
    }
}
