package assa.learn

import android.content.Intent
import assa.serialcommunication.ConnectOverBleTest.Companion.PIN
import assa.serialcommunication.ConnectOverBleTest.Companion.openMenuEntry
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LearnTest {

    @Test
    fun aLearnCycleRunsOnTheDoorOnlyWithTheRightPin() {
        val door = SimulatedDoor()
        val cycles = door.statistics.getValue(SimulatedDoor.LEARN_CYCLES)
        val activity = startConnected(door)

        openMenuEntry(activity, "Learn")
        var started: Intent? = null
        assertTrue(AppHost.waitFor {
            started = shadowOf(activity).nextStartedActivity
            started?.component?.className == LearnActivity::class.java.name
        })
        val learn = Robolectric.buildActivity(LearnActivity::class.java, started).setup().get()
        AppHost.tapView(learn, "learn_button")
        // the door refuses a wrong PIN, and the screen says so
        AppHost.enterPin(learn, listOf(9, 9, 9, 9))
        assertTrue(AppHost.waitFor(300) { AppHost.visibleTexts(learn.window.decorView).containsAll(listOf("title: Learn cycle failed", "explanation: Wrong pin")) })
        assertEquals(cycles, door.statistics[SimulatedDoor.LEARN_CYCLES])
        AppHost.tapView(learn, "learn_button")
        AppHost.enterPin(learn, PIN)
        assertTrue(AppHost.waitFor(300) { AppHost.visibleTexts(learn.window.decorView).any { it.endsWith(": Learn success") } })
        assertEquals(cycles + 1, door.statistics[SimulatedDoor.LEARN_CYCLES])

        // leaving the screen and opening it again binds the communication service no further time
        val bindings = shadowOf(activity.application).boundServiceConnections.size
        learn.finish()
        openMenuEntry(activity, "Learn")
        assertTrue(AppHost.waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null })
        Robolectric.buildActivity(LearnActivity::class.java, started).setup()
        assertEquals(bindings, shadowOf(activity.application).boundServiceConnections.size)
    }
}
