package app.framing

import android.os.Looper
import assa.serialcommunication.ConnectOverBleTest.Companion.assertConnectedShowing
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DamagedFrameTest {

    @Test
    fun aModeChangeTheDoorCouldNotReadIsReportedAndTheLinkGoesOn() {
        val door = SimulatedDoor()
        val activity = startConnected(door)

        // the app shows a toast and takes a tap only so often: the user acts a few seconds apart
        val later = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }
        later()
        door.damageNext(79)
        AppHost.tap(activity, "Exit")
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "Failed set door mode" })
        assertEquals(SimulatedDoor.MODE_AUTO, door.mode)

        later()
        AppHost.tap(activity, "Exit")
        assertTrue(AppHost.waitFor { door.mode == SimulatedDoor.MODE_EXIT })
        assertConnectedShowing(activity, "Exit")
    }
}
