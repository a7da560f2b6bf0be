package app.door

import assa.serialcommunication.ConnectOverBleTest.Companion.PIN
import assa.serialcommunication.ConnectOverBleTest.Companion.openMenuEntry
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePinTest {

    @Test
    fun changingThePinSetsTheNewOneOnTheDoorOnlyWithTheCurrentPinAndMatchingNewOnes() {
        val door = SimulatedDoor()
        val activity = startConnected(door)

        // new PINs that differ are refused before the door is asked
        openMenuEntry(activity, "Change pin")
        AppHost.enterPin(activity, PIN)
        AppHost.enterPin(activity, listOf(5, 6, 7, 8))
        AppHost.enterPin(activity, listOf(5, 6, 7, 9))
        assertTrue(AppHost.waitFor { AppHost.dialog()?.let { AppHost.visibleTexts(it.window!!.decorView) }?.contains("alertTitle: Not matching pin") == true })
        AppHost.tapInDialog("Ok")
        // a wrong current PIN is refused by the door
        openMenuEntry(activity, "Change pin")
        AppHost.enterPin(activity, listOf(9, 9, 9, 9))
        AppHost.enterPin(activity, listOf(5, 6, 7, 8))
        AppHost.enterPin(activity, listOf(5, 6, 7, 8))
        assertTrue(AppHost.waitFor { AppHost.dialog()?.let { AppHost.visibleTexts(it.window!!.decorView) }?.contains("message: Wrong pin") == true })
        AppHost.tapInDialog("Ok")
        assertEquals(PIN, door.users[0]?.pin)

        openMenuEntry(activity, "Change pin")
        AppHost.enterPin(activity, PIN)
        AppHost.enterPin(activity, listOf(5, 6, 7, 8))
        AppHost.enterPin(activity, listOf(5, 6, 7, 8))
        assertTrue(AppHost.waitFor { door.users[0]?.pin == listOf(5, 6, 7, 8) })
    }
}

