package app.door

import assa.serialcommunication.ConnectOverBleTest.Companion.PIN
import assa.serialcommunication.ConnectOverBleTest.Companion.assertConnectedShowing
import assa.serialcommunication.ConnectOverBleTest.Companion.openMenuEntry
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePinTest {

    @Test
    fun changingThePinSetsTheNewOneOnTheDoor() {
        val door = SimulatedDoor()
        val activity = startConnected(door)
        assertConnectedShowing(activity, "Auto")

        openMenuEntry(activity, "Change pin")
        AppHost.enterPin(activity, PIN)
        AppHost.enterPin(activity, listOf(5, 6, 7, 8))
        AppHost.enterPin(activity, listOf(5, 6, 7, 8))
        assertTrue(AppHost.waitFor { door.users[0]?.pin == listOf(5, 6, 7, 8) })
    }
}

