package host

import app.connection.TransportType
import door.SimulatedDoor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Starts the app with the simulated door paired over Bluetooth LE and added as the add-door wizard adds it (app
 * PIN 1234), then prints what its screen shows: `mvn -q test -Dtest=StartApp` (README).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DoorConnections.UsbHost::class])
class StartApp {
    @Test
    fun start() {
        val door = SimulatedDoor()
        val key = ByteArray(16) { (it * 7).toByte() }
        val pin = listOf(1, 2, 3, 4)
        door.registerOwner(key, pin)
        DoorConnections.pairOverBle(door, "00:11:22:33:44:55")
        DoorConnections.storeDoor("00:11:22:33:44:55", door.name, TransportType.BLE, 0, key, pin)
        val activity = AppHost.start()
        AppHost.waitFor { AppHost.visibleTexts(activity.window.decorView).any { it.endsWith(": ${door.name}") } }
        println("== ${activity.javaClass.simpleName}")
        AppHost.visibleTexts(activity.window.decorView).forEach(::println)
    }
}
