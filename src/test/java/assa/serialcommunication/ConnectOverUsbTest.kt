package assa.serialcommunication

import app.connection.TransportType
import assa.serialcommunication.ConnectOverBleTest.Companion.KEY
import assa.serialcommunication.ConnectOverBleTest.Companion.PIN
import assa.serialcommunication.ConnectOverBleTest.Companion.assertConnectedShowing
import door.SimulatedDoor
import host.AppHost
import host.DoorConnections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Connecting to a door added before, over a USB serial cable. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DoorConnections.UsbHost::class])
class ConnectOverUsbTest {

    @Test
    fun tappingTheStoredDoorConnectsAndShowsItsMode() {
        val door = SimulatedDoor().apply { mode = SimulatedDoor.MODE_PARKING }
        door.registerOwner(KEY, PIN)
        val address = DoorConnections.plugInOverUsb(door)
        DoorConnections.storeDoor(address, door.name, TransportType.USB, 0, KEY, PIN)

        val activity = AppHost.start()
        assertTrue(AppHost.waitFor { AppHost.visibleTexts(activity.window.decorView).any { it.endsWith(": Main entrance") } })
        AppHost.tap(activity, "Main entrance")
        AppHost.enterPin(activity, PIN)

        assertConnectedShowing(activity, "Parking")
        assertEquals(0, door.session)
    }
}
