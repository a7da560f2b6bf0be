package app.door

import assa.serialcommunication.ConnectOverBleTest.Companion.openMenuEntry
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActiveErrorsTest {

    @Test
    fun activeErrorsShowTheDoorsErrorsWithTheirRemedies() {
        val door = SimulatedDoor().apply { motorErrors = 1 shl 10 }
        val activity = startConnected(door)
        openMenuEntry(activity, "Active errors")
        // the motor's error 10 (overheat); its text is lost, so the screen shows its key
        assertTrue(AppHost.waitFor { AppHost.visibleTexts(activity.window.decorView).contains("name: swing_motor_error_10") })
        // a tap shows the error's reason and remedy
        AppHost.tap(activity, "swing_motor_error_10")
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "error_remedy_explanation").any { it.text == "swing_motor_error_10_remedy" } })
    }
}
