package app.door

import android.widget.EditText
import assa.ams.swingdoors.assa.R
import assa.serialcommunication.ConnectOverBleTest.Companion.openMenuEntry
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DoorInfoTest {

    @Test
    fun notesSavedForTheDoorAreShownInItsInfo() {
        val activity = startConnected(SimulatedDoor())
        openMenuEntry(activity, "Door info")
        AppHost.tapView(activity, "door_info_edit_button")
        activity.findViewById<EditText>(R.id.extra_door_info).setText("Key at reception")
        AppHost.tapView(activity, "save_extra_door_info_button")
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "door_info_text").any { it.text == "Key at reception" } })
    }
}
