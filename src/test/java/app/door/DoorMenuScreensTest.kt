package app.door

import androidx.fragment.app.FragmentActivity
import assa.serialcommunication.ConnectOverBleTest.Companion.openMenuEntry
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings menu's screens that read the door: each shows what the door holds. */
@RunWith(RobolectricTestRunner::class)
class DoorMenuScreensTest {

    private fun FragmentActivity.shows(text: String) =
        AppHost.waitFor { AppHost.visibleTexts(window.decorView).any { it.endsWith(": $text") || it.contains("$text\n") } }

    @Test
    fun menuScreensShowTheDoorsData() {
        val door = SimulatedDoor(name = "Back office")
        val activity = startConnected(door)
        val screens = mapOf(
            "Users" to "Owner",
            "Event log" to "EVENT_DOOR_OPEN",
            "Events" to "EVENT_SYSTEM_MOTOR_ENABLED",
            "Door info" to "Back office",
            "Fw version" to "BASIC_IO 1.2.0.5",
        )
        for ((entry, text) in screens) {
            openMenuEntry(activity, entry)
            assertTrue("$entry shows $text", activity.shows(text))
            activity.supportFragmentManager.popBackStack()
            AppHost.waitFor { true }
        }
    }
}
