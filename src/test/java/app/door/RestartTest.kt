package app.door

import android.widget.ProgressBar
import assa.ams.swingdoors.assa.R
import assa.serialcommunication.ConnectOverBleTest.Companion.PIN
import assa.serialcommunication.ConnectOverBleTest.Companion.openMenuEntry
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RestartTest {

    private fun SimulatedDoor.restarted() = log.any { it.type == 7 && it.id == 1 }

    @Test
    fun restartNeedsTheDoorsPin() {
        val door = SimulatedDoor()
        val activity = startConnected(door)

        openMenuEntry(activity, "Restart menu option")
        AppHost.enterPin(activity, listOf(9, 9, 9, 9))
        AppHost.waitFor { false }
        assertFalse(door.restarted())

        openMenuEntry(activity, "Restart menu option")
        AppHost.enterPin(activity, PIN)
        assertTrue(AppHost.waitFor { door.restarted() })

        // the door took the restart: the user is told to wait, and a progress shows until the door is back
        assertTrue(AppHost.waitFor { AppHost.dialog()?.let { AppHost.visibleTexts(it.window!!.decorView) }?.any { it.endsWith(": Software reset successful") } == true })
        AppHost.tapInDialog("Ok")
        assertEquals("Wait to reconnect after restart", ShadowToast.getTextOfLatestToast())
        val progress = activity.findViewById<ProgressBar>(R.id.progressBar)
        assertTrue(AppHost.waitFor { progress.isShown })
        assertTrue(AppHost.waitFor(1500) { !progress.isShown })
    }
}

