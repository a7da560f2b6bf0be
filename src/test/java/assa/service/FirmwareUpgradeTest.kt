package assa.service

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import assa.ams.swingdoors.assa.R
import assa.serialcommunication.ConnectOverBleTest.Companion.openMenuEntry
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/** Upgrading a door that runs an older firmware than the app's package, from the Fw version screen. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpgradeTest {

    @Test
    fun theDoorTakesThePackagedFirmwareAndShowsItsNewVersions() {
        val door = SimulatedDoor()
        door.versions[SimulatedDoor.MOTOR] = "0.0.0.0"
        door.versions[SimulatedDoor.BASIC_IO] = "0.0.0.0"
        val activity = startConnected(door)

        openMenuEntry(activity, "Fw version")
        fun shows(text: String) = AppHost.visibleTexts(activity.window.decorView).any { it.contains(text) }
        assertTrue(AppHost.waitFor { shows("Device unit latest version with version: MOTOR 0.0.0.1") })
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
        )
        shadowOf(Looper.getMainLooper()).idle()
        AppHost.tap(activity, "Update")
        AppHost.tapInDialog("Upgrade")

        val request = shadowOf(activity).nextStartedActivityForResult
        val upgrade = Robolectric.buildActivity(FirmwareUpgradeActivityUser::class.java, request.intent).setup().get()
        val status = upgrade.findViewById<TextView>(R.id.firmware_upgrade_status)
        // the images are sent, then the door restarts with them while the progress shows
        assertTrue(AppHost.waitFor { status.text == "Restarting door" })
        assertTrue(upgrade.findViewById<ProgressBar>(R.id.updateProgress).isIndeterminate)
        assertEquals("0.0.0.1", door.versions[SimulatedDoor.MOTOR])
        assertEquals("0.0.0.1", door.versions[SimulatedDoor.BASIC_IO])
        assertTrue(AppHost.waitFor(1500) { status.text == "Update success" })

        upgrade.findViewById<TextView>(R.id.exit_firmware_upgrade_button).performClick()
        shadowOf(activity).receiveResult(request.intent, shadowOf(upgrade).resultCode, shadowOf(upgrade).resultIntent)
        // the app went back to the door list for the upgrade; the door, still connected, shows its new versions
        AppHost.tap(activity, door.name)
        openMenuEntry(activity, "Fw version")
        assertTrue(AppHost.waitFor { shows("MOTOR 0.0.0.1") && shows("BASIC_IO 0.0.0.1") && !shows("latest version") })
    }
}
