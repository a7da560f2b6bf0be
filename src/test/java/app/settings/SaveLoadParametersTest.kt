package app.settings

import android.widget.CheckBox
import android.widget.EditText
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
class SaveLoadParametersTest {

    @Test
    fun parametersSavedToAFileAreWrittenBackToTheDoorWhenLoaded() {
        val door = SimulatedDoor()
        val activity = startConnected(door)
        openMenuEntry(activity, "Configure parameters")
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "parameterValue").isNotEmpty() })

        AppHost.tapInMenu(activity, "Save")
        // a file needs a name
        AppHost.tapInDialog("Save")
        assertTrue(AppHost.dialog() != null && activity.filesDir.list()!!.none { it.startsWith("local_") })
        AppHost.typeInDialog("before")
        AppHost.tapInDialog("Save")
        assertTrue(activity.getFileStreamPath("local_before.txt").exists())

        AppHost.tap(activity, "Swing parameter unknown: 1")
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "nameEditText").any { it.text.toString() == "11" } })
        activity.findViewById<EditText>(R.id.nameEditText).setText("42")
        AppHost.tap(activity, "Save")
        assertTrue(AppHost.waitFor { door.parameter(1).value == 42 })

        // saving under a name in use asks before it overwrites; cancelled, the file keeps the old values
        val saved = activity.getFileStreamPath("local_before.txt").readText()
        AppHost.tapInMenu(activity, "Save")
        AppHost.typeInDialog("before")
        AppHost.tapInDialog("Save")
        assertTrue(AppHost.waitFor { AppHost.visibleTexts(AppHost.dialog()!!.window!!.decorView).contains("alertTitle: File overwrite warning message") })
        AppHost.tapInDialog("Cancel")
        AppHost.tapInDialog("Cancel")
        assertEquals(saved, activity.getFileStreamPath("local_before.txt").readText())

        AppHost.tapInMenu(activity, "Load")
        AppHost.tap(activity, "before.txt")
        // only the parameter that differs from the door's is offered
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "parameterName").map { it.text.toString() } == listOf("Swing parameter unknown: 1") })
        // offered parameters are loaded unless unticked, and show so
        assertTrue(AppHost.textsOf(activity, "parameterName").all { (it as CheckBox).isChecked })
        AppHost.tap(activity, "Confirm")
        assertTrue(AppHost.waitFor { door.parameter(1).value == 11 })
    }
}
