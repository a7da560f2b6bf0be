package app.door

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
class RemoteOpeningReconnectTest {

    @Test
    fun aDoorNotConnectedIsConnectedOpenedAndLeftOnceItHasClosed() {
        val door = SimulatedDoor()
        val activity = startConnected(door)
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        navigation.selectedItemId = R.id.action_doors
        AppHost.tapView(activity, "door_options")
        AppHost.tapView(activity, "door_disconnect")
        AppHost.tapInDialog("Ok")
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "doorStatus").any { it.text == "Disconnected" } })

        navigation.selectedItemId = R.id.action_remote
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "doorName").any { it.text == door.name } })
        AppHost.tap(activity, door.name)
        assertTrue(AppHost.waitFor(300) { door.position == SimulatedDoor.OPEN })
        // the leaf swings back on its own
        assertTrue(AppHost.waitFor(600) { door.position == SimulatedDoor.CLOSED })
        navigation.selectedItemId = R.id.action_doors
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "doorStatus").any { it.text == "Disconnected" } })
    }
}
