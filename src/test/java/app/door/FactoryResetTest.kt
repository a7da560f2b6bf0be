package app.door

import assa.serialcommunication.ConnectOverBleTest.Companion.PIN
import assa.serialcommunication.ConnectOverBleTest.Companion.openMenuEntry
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FactoryResetTest {

    @Test
    fun confirmedFactoryResetWithThePinResetsTheDoor() {
        val door = SimulatedDoor()
        door.parameter(1).value = 42
        val activity = startConnected(door)

        openMenuEntry(activity, "Factory reset")
        AppHost.tapInDialog("Confirm")
        AppHost.enterPin(activity, PIN)
        assertTrue(AppHost.waitFor(300) { door.pairing })
        assertNull(door.users[0])
        assertTrue(door.parameter(1).value == door.parameter(1).default)
        // the removed door's screens close and its link is left
        assertTrue(AppHost.waitFor { door.session == null })
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "mode_name").isEmpty() && AppHost.textsOf(activity, "menu_item_content").isEmpty() })
        assertTrue(AppHost.textsOf(activity, "doorName").none { it.text == door.name })
    }
}


