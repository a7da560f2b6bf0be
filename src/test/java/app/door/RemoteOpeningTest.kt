package app.door

import assa.ams.swingdoors.assa.R
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import com.google.android.material.bottomnavigation.BottomNavigationView
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteOpeningTest {

    @Test
    fun tappingTheDoorOnTheRemoteTabOpensIt() {
        val door = SimulatedDoor()
        val openings = door.statistics.getValue(SimulatedDoor.OPENINGS)
        val activity = startConnected(door)

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_remote
        assertTrue(AppHost.waitFor { AppHost.visibleTexts(activity.window.decorView).any { it.endsWith(": ${door.name}") } })
        AppHost.tap(activity, door.name)
        assertTrue(AppHost.waitFor { door.position == SimulatedDoor.OPENING || door.position == SimulatedDoor.OPEN })
        assertEquals(openings + 1, door.statistics[SimulatedDoor.OPENINGS])
    }
}
