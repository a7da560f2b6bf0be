package app.eventlog

import android.content.Intent
import assa.serialcommunication.ConnectOverBleTest.Companion.openMenuEntry
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventLogShareTest {

    @Test
    fun theSharedEventLogCarriesTheDoorsEntriesAndUnits() {
        val activity = startConnected(SimulatedDoor())
        openMenuEntry(activity, "Event log")
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "eventName").any { it.text == "EVENT_DOOR_OPEN" } })
        AppHost.tapView(activity, "share")
        var shared: Intent? = null
        assertTrue(AppHost.waitFor {
            shared = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_SEND }
            shared != null
        })
        val text = shared!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("EVENT_DOOR_OPEN"))
        assertTrue(text.contains("BASIC_IO 1.2.0.5"))
    }
}
