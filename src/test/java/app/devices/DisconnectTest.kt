package app.devices

import assa.ams.swingdoors.assa.R
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import com.google.android.material.bottomnavigation.BottomNavigationView
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DisconnectTest {

    @Test
    fun disconnectingFromTheDoorListEndsTheConnection() {
        val activity = startConnected(SimulatedDoor())
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_doors
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "doorStatus").any { it.text == "Connected" } })

        AppHost.tapView(activity, "door_options")
        AppHost.tapView(activity, "door_disconnect")
        AppHost.tapInDialog("Ok")
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "doorStatus").any { it.text == "Disconnected" } })
    }
}
