package app.devices

import app.connection.ConnectionStatus
import app.connection.TransportType
import assa.security2.DatabaseProvider
import assa.serialcommunication.ConnectableDevice
import host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DoorRemovalTest {

    @Test
    fun aDoorRemovedFromTheListIsForgotten() {
        val doors = DatabaseProvider.instance.getDatabase(RuntimeEnvironment.getApplication()).deviceDao()
        val door = ConnectableDevice("AA:BB:CC:DD:EE:01", "Main entrance", ConnectionStatus.DISCONNECTED, 0, TransportType.BLE, 0, null, null)
        Thread { doors.insert(door) }.apply { start(); join() }
        val activity = AppHost.start()
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "doorName").any { it.text == "Main entrance" } })

        AppHost.tapView(activity, "door_options")
        AppHost.tapView(activity, "remove_door_icon")
        AppHost.tapInDialog("Remove")
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "doorName").isEmpty() })
        var stored: List<ConnectableDevice>? = null
        Thread { stored = doors.getAll() }.apply { start(); join() }
        assertTrue(stored!!.isEmpty())
    }
}
