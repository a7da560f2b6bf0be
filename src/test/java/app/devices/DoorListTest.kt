package app.devices

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DoorListTest {

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun storedDoorIsListedOnStart() {
        val app = RuntimeEnvironment.getApplication()
        val door = ConnectableDevice("AA:BB:CC:DD:EE:01", "Main entrance", ConnectionStatus.DISCONNECTED, 0, TransportType.BLE, 0, null, null)
        // stored the way the add-door wizard stores it, off the main thread as Room wants
        Thread { DatabaseProvider.instance.getDatabase(app).deviceDao().insert(door) }.apply { start(); join() }

        val activity = AppHost.start()
        var listed = false
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            listed = "Main entrance" in texts(activity.window.decorView)
            if (listed) break
            Thread.sleep(20)
        }
        assertTrue(listed)
    }
}
