package app.door

import app.connection.TransportType
import assa.ams.swingdoors.assa.R
import assa.serialcommunication.ConnectOverBleTest.Companion.PIN
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import com.google.android.material.bottomnavigation.BottomNavigationView
import door.SimulatedDoor
import host.AppHost
import host.DoorConnections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DoorConnections.UsbHost::class])
class RemoteOpeningTest {

    @Test
    fun tappingTheDoorOnTheRemoteTabOpensIt() {
        val door = SimulatedDoor()
        val openings = door.statistics.getValue(SimulatedDoor.OPENINGS)
        // a second door, on the USB cable and under a key of its own
        val second = SimulatedDoor(name = "Back office")
        val secondKey = ByteArray(16) { (it * 3 + 1).toByte() }
        second.registerOwner(secondKey, PIN)
        DoorConnections.storeDoor(DoorConnections.plugInOverUsb(second), second.name, TransportType.USB, 0, secondKey, PIN)
        val activity = startConnected(door)

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_remote
        assertTrue(AppHost.waitFor { AppHost.visibleTexts(activity.window.decorView).any { it.endsWith(": ${door.name}") } })
        // switched off at the door, it refuses to open, and the user is told which door
        door.mode = SimulatedDoor.MODE_OFF
        AppHost.tap(activity, door.name)
        assertTrue(AppHost.waitFor(300) { ShadowToast.getTextOfLatestToast() == "Door opening failed: ${door.name}" })

        door.mode = SimulatedDoor.MODE_AUTO
        AppHost.tap(activity, door.name)
        assertTrue(AppHost.waitFor { door.position == SimulatedDoor.OPENING || door.position == SimulatedDoor.OPEN })
        assertEquals(openings + 1, door.statistics[SimulatedDoor.OPENINGS])

        AppHost.tap(activity, second.name)
        assertTrue(AppHost.waitFor(300) { second.position == SimulatedDoor.OPENING || second.position == SimulatedDoor.OPEN })
    }
}
