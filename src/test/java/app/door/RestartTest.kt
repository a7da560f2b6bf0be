package app.door

import assa.serialcommunication.ConnectOverBleTest.Companion.PIN
import assa.serialcommunication.ConnectOverBleTest.Companion.openMenuEntry
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestartTest {

    private fun SimulatedDoor.restarted() = log.any { it.type == 7 && it.id == 1 }

    @Test
    fun restartNeedsTheDoorsPin() {
        val door = SimulatedDoor()
        val activity = startConnected(door)

        openMenuEntry(activity, "Restart menu option")
        AppHost.enterPin(activity, listOf(9, 9, 9, 9))
        AppHost.waitFor { false }
        assertFalse(door.restarted())

        openMenuEntry(activity, "Restart menu option")
        AppHost.enterPin(activity, PIN)
        assertTrue(AppHost.waitFor { door.restarted() })
    }
}

