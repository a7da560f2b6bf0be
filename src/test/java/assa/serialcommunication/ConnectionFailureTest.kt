package assa.serialcommunication

import app.connection.TransportType
import assa.serialcommunication.ConnectOverBleTest.Companion.ADDRESS
import assa.serialcommunication.ConnectOverBleTest.Companion.KEY
import assa.serialcommunication.ConnectOverBleTest.Companion.PIN
import door.SimulatedDoor
import host.AppHost
import host.DoorConnections
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectionFailureTest {

    @Test
    fun aDoorThatDoesNotKnowThePhonesSlotShowsTheConnectionFailed() {
        val door = SimulatedDoor()
        door.registerOwner(KEY, PIN)
        DoorConnections.pairOverBle(door, ADDRESS)
        // stored for slot 3, which the door never gave this phone: it does not answer the handshake
        DoorConnections.storeDoor(ADDRESS, door.name, TransportType.BLE, 3, KEY, PIN)
        val activity = AppHost.start()
        AppHost.tap(activity, door.name)
        AppHost.enterPin(activity, PIN)
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "title_text_view").any { it.text == "Connection failed" } })
        assertTrue(AppHost.textsOf(activity, "door_disconnected_text").any { it.text == "Handshake failure reasons" })
    }
}
