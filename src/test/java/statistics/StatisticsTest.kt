package statistics

import android.view.View
import assa.ams.swingdoors.assa.R
import assa.serialcommunication.ConnectOverBleTest.Companion.startConnected
import door.SimulatedDoor
import host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    @Test
    fun statisticsMenuShowsTheDoorsCounters() {
        val door = SimulatedDoor()
        val activity = startConnected(door)

        activity.findViewById<View>(R.id.more_button).performClick()
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "menu_item_content").any { it.text == activity.getString(R.string.statistics) } })
        AppHost.tap(activity, activity.getString(R.string.statistics))
        val counters = door.statistics.values.map { it.toString() }
        assertTrue(AppHost.waitFor { AppHost.textsOf(activity, "statisticsValue").map { it.text.toString() } == counters })
    }
}
