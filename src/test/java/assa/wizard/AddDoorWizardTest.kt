package assa.wizard

import android.view.View
import android.widget.EditText
import assa.ams.swingdoors.assa.R
import assa.serialcommunication.ConnectOverBleTest.Companion.ADDRESS
import assa.serialcommunication.ConnectOverBleTest.Companion.PIN
import assa.serialcommunication.ConnectOverBleTest.Companion.assertConnectedShowing
import com.google.android.material.bottomnavigation.BottomNavigationView
import door.SimulatedDoor
import host.AppHost
import host.DoorConnections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddDoorWizardTest {

    /** The learn cycle and the restart that ends the wizard take the door some seconds. */
    private fun shows(wizard: WizardActivity, text: String) =
        AppHost.waitFor(400) { AppHost.visibleTexts(wizard.window.decorView).contains(text) }

    @Test
    fun theWizardRegistersANewDoorWhichThenConnectsWithTheAppPin() {
        val door = SimulatedDoor()
        DoorConnections.pairOverBle(door, ADDRESS)
        val activity = AppHost.start()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_add_door
        val request = shadowOf(activity).nextStartedActivityForResult
        val wizard = Robolectric.buildActivity(WizardActivity::class.java, request.intent).setup().get()

        AppHost.tap(wizard, "Next")
        // the choose-profile page connects, but no registration starts before the owner's route is chosen
        assertTrue(AppHost.waitFor { door.session == -1 })
        AppHost.waitFor(30) { false }
        assertNull(door.users[0])
        AppHost.tapView(wizard, "owner")
        AppHost.tap(wizard, "Next")
        AppHost.tapView(wizard, "pin")
        AppHost.enterPin(wizard, PIN)
        AppHost.enterPin(wizard, PIN)
        assertTrue(AppHost.waitFor { wizard.findViewById<EditText>(R.id.door_name)?.text.toString() == door.name })
        wizard.findViewById<EditText>(R.id.door_name).setText("Front door")
        AppHost.tap(wizard, "Next")
        AppHost.tapView(wizard, "pull_arm")
        AppHost.tapView(wizard, "learn_button")
        assertTrue(shows(wizard, "title: Learn cycle successful"))
        AppHost.tap(wizard, "Next")
        AppHost.tapView(wizard, "nope")
        // a second tap before the next page shows skips no page
        assertTrue(AppHost.waitFor { wizard.findViewById<View>(R.id.send_impulse)?.isShown == true })
        wizard.findViewById<View>(R.id.send_impulse).apply { performClick(); performClick() }
        AppHost.tapView(wizard, "yes")
        assertTrue(shows(wizard, "title: Wizard all done"))
        AppHost.tapView(wizard, "exit")
        shadowOf(activity).receiveResult(request.intent, shadowOf(wizard).resultCode, shadowOf(wizard).resultIntent)

        assertNotNull(door.users[0])
        assertEquals("Front door", door.name)
        assertEquals(1, door.parameter(3).value)
        assertTrue(AppHost.waitFor { AppHost.visibleTexts(activity.window.decorView).contains("doorName: Front door") })
        AppHost.tap(activity, "Front door")
        AppHost.enterPin(activity, PIN)
        assertConnectedShowing(activity, "Auto")
    }
}
