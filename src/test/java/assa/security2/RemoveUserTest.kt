package assa.security2

import android.view.View
import assa.ams.swingdoors.assa.R
import assa.serialcommunication.ConnectOverBleTest.Companion.openMenuEntry
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoveUserTest {

    @Test
    fun aUserRemovedFromTheListIsRemovedFromTheDoor() {
        val door = SimulatedDoor()
        door.users[1] = SimulatedDoor.User("Anna", ByteArray(16) { 3 }, null)
        val activity = startConnected(door)
        openMenuEntry(activity, "Users")
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "name").any { it.text == "Anna" } })

        val anna = AppHost.textsOf(activity, "name").first { it.text == "Anna" }
        (anna.parent as View).findViewById<View>(R.id.remove_button).performClick()
        AppHost.tapInDialog("Ok")
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "name").map { it.text } == listOf("Owner") })
        assertEquals(listOf("Owner"), door.users.filterNotNull().map { it.name })
    }
}
