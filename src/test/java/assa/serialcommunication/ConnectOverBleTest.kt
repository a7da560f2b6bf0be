package assa.serialcommunication

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import app.connection.TransportType
import assa.ams.slidingdoors.MainActivity
import assa.ams.swingdoors.assa.R
import door.SimulatedDoor
import host.AppHost
import host.DoorConnections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Connecting to a door added before: over Bluetooth LE, tapping it in the door list and giving the app PIN. */
@RunWith(RobolectricTestRunner::class)
class ConnectOverBleTest {

    @Test
    fun tappingTheStoredDoorConnectsWithTheRightPinAndShowsItsMode() {
        val door = SimulatedDoor().apply { mode = SimulatedDoor.MODE_EXIT }
        door.registerOwner(KEY, PIN)
        DoorConnections.pairOverBle(door, ADDRESS)
        DoorConnections.storeDoor(ADDRESS, door.name, TransportType.BLE, 0, KEY, PIN)

        val activity = AppHost.start()
        assertTrue(AppHost.waitFor { AppHost.visibleTexts(activity.window.decorView).any { it.endsWith(": Main entrance") } })
        AppHost.tap(activity, "Main entrance")
        AppHost.enterPin(activity, listOf(9, 9, 9, 9))
        assertTrue(AppHost.waitFor { AppHost.dialog() != null })
        assertNull(door.session)
        AppHost.dialog()!!.dismiss()

        AppHost.tap(activity, "Main entrance")
        AppHost.enterPin(activity, PIN)

        assertConnectedShowing(activity, "Exit")
        assertEquals(0, door.session)
    }

    companion object {
        const val ADDRESS = "00:11:22:33:44:55"
        val KEY = ByteArray(16) { (it * 7).toByte() }
        val PIN = listOf(1, 2, 3, 4)

        /**
         * Starts the app with [door] added over Bluetooth LE and connects to it as a user does, until the door
         * modes screen marks the door's mode.
         */
        fun startConnected(door: SimulatedDoor): MainActivity {
            door.registerOwner(KEY, PIN)
            DoorConnections.pairOverBle(door, ADDRESS)
            DoorConnections.storeDoor(ADDRESS, door.name, TransportType.BLE, 0, KEY, PIN)
            val activity = AppHost.start()
            assertTrue(AppHost.waitFor { AppHost.visibleTexts(activity.window.decorView).any { it.endsWith(": ${door.name}") } })
            AppHost.tap(activity, door.name)
            AppHost.enterPin(activity, PIN)
            assertConnectedShowing(activity, listOf("Off", "Exit", "Auto", "Parking")[door.mode])
            return activity
        }

        /** Opens the door's settings menu and taps its entry [label]. */
        fun openMenuEntry(activity: MainActivity, label: String) {
            activity.findViewById<View>(R.id.more_button).performClick()
            assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "menu_item_content").isNotEmpty() })
            AppHost.dialog()?.dismiss()
            AppHost.tap(activity, label)
        }

        /** The top bar's divider shows the connected colour and the door modes screen marks [mode] as the door's. */
        fun assertConnectedShowing(activity: MainActivity, mode: String) {
            val connected = ContextCompat.getColor(activity, R.color.connected)
            assertTrue(AppHost.waitFor { (activity.findViewById<View>(R.id.divider).background as? ColorDrawable)?.color == connected })
            val marked = ContextCompat.getColor(activity, R.color.selectedCardTextColor)
            assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "mode_name").any { it.text == mode && it.currentTextColor == marked } })
        }
    }
}
