package assa.doormode

import assa.serialcommunication.ConnectOverBleTest.Companion.assertConnectedShowing
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DoorModeTest {

    @Test
    fun choosingAModeSetsItOnTheDoor() {
        val door = SimulatedDoor()
        val activity = startConnected(door)
        // the door's mode and position show as soon as it is connected
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "doorModeValue").any { it.text == "Auto" } })
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "doorPositionText").any { it.text == "Closed" } })

        AppHost.tap(activity, "Exit")
        assertTrue(AppHost.waitFor { door.mode == SimulatedDoor.MODE_EXIT })
        assertConnectedShowing(activity, "Exit")
    }
}
