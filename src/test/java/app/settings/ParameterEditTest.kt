package app.settings

import android.view.View
import android.widget.EditText
import assa.ams.swingdoors.assa.R
import assa.serialcommunication.ConnectOverBleTest.Companion.openMenuEntry
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParameterEditTest {

    @Test
    fun aParameterChangedInTheListIsWrittenToTheDoor() {
        val door = SimulatedDoor()
        val activity = startConnected(door)

        openMenuEntry(activity, "Configure parameters")
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "parameterValue").isNotEmpty() })
        AppHost.tap(activity, "Swing parameter unknown: 1")
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "nameEditText").any { it.text.toString() == "11" } })
        // a value outside the door's range (0..100) cannot be saved
        activity.findViewById<EditText>(R.id.nameEditText).setText("101")
        assertFalse(activity.findViewById<View>(R.id.save).isEnabled)
        activity.findViewById<EditText>(R.id.nameEditText).setText("42")
        assertTrue(activity.findViewById<View>(R.id.save).isEnabled)
        AppHost.tap(activity, "Save")
        assertTrue(AppHost.waitFor { door.parameter(1).value == 42 })
    }
}
