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
class DoorListTest {

    @Test
    fun storedDoorIsListedOnStart() {
        val app = RuntimeEnvironment.getApplication()
        val door = ConnectableDevice("AA:BB:CC:DD:EE:01", "Main entrance", ConnectionStatus.DISCONNECTED, 0, TransportType.BLE, 0, null, null)
        // stored the way the add-door wizard stores it, off the main thread as Room wants
        Thread { DatabaseProvider.instance.getDatabase(app).deviceDao().insert(door) }.apply { start(); join() }

        val activity = AppHost.start()
        assertTrue(AppHost.waitFor { AppHost.visibleTexts(activity.window.decorView).any { it.endsWith(": Main entrance") } })
    }
}
