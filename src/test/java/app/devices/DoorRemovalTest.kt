package app.devices

import android.view.View
import app.connection.ConnectionStatus
import app.connection.TransportType
import assa.ams.slidingdoors.MainActivity
import assa.ams.swingdoors.assa.R
import assa.security2.DatabaseProvider
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import assa.serialcommunication.ConnectableDevice
import com.google.android.material.bottomnavigation.BottomNavigationView
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DoorRemovalTest {

    @Test
    fun aRemovedDoorIsForgottenAndACancelledRemovalKeepsTheConnectedDoor() {
        val doors = DatabaseProvider.instance.getDatabase(RuntimeEnvironment.getApplication()).deviceDao()
        Thread {
            doors.insert(ConnectableDevice("AA:BB:CC:DD:EE:02", "Garden gate", ConnectionStatus.DISCONNECTED, 0, TransportType.BLE, 0, null, null))
            doors.insert(ConnectableDevice("AA:BB:CC:DD:EE:03", "Side door", ConnectionStatus.DISCONNECTED, 0, TransportType.BLE, 0, null, null))
        }.apply { start(); join() }
        val door = SimulatedDoor("Staff exit")
        val activity = startConnected(door)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_doors

        // a removal confirmed earlier in the run leaves the link, as the door list does after each removal
        remove(activity, "Side door", "Remove")
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "doorName").none { it.text == "Side door" } && door.session == null })
        AppHost.tap(activity, door.name)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_doors
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "doorStatus").any { it.text == "Connected" } })

        remove(activity, "Garden gate", "Cancel")
        assertFalse(AppHost.waitFor(20) { door.session == null || AppHost.textsOf(activity, "doorStatus").none { it.text == "Connected" } })
        assertTrue(AppHost.textsOf(activity, "doorName").any { it.text == "Garden gate" })

        remove(activity, "Garden gate", "Remove")
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "doorName").none { it.text == "Garden gate" } })
        var stored: List<ConnectableDevice>? = null
        Thread { stored = doors.getAll() }.apply { start(); join() }
        assertTrue(stored!!.map { it.name } == listOf(door.name))
    }

    /** Slides the row of the door [name] open, taps its remove control and answers the confirmation with [answer]. */
    private fun remove(activity: MainActivity, name: String, answer: String) {
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "doorName").any { it.text == name } })
        var row = AppHost.textsOf(activity, "doorName").first { it.text == name } as View
        while (row.findViewById<View>(R.id.door_options) == null) row = row.parent as View
        row.findViewById<View>(R.id.door_options).performClick()
        row.findViewById<View>(R.id.remove_door_icon).performClick()
        AppHost.tapInDialog(answer)
    }
}
