package assa.ams.slidingdoors

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.devices.DoorsFragment
import app.door.DoorOpeningFragment
import app.supports.SupportListFragment
import assa.ams.swingdoors.assa.R
import assa.privacypolicy.PrivacyPolicyActivity
import assa.util.localise.LocalisedApplication
import host.AppHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun registerService() = AppHost.registerService()

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun startsFromManifestAndAsksForPrivacyAgreement() {
        assertTrue(RuntimeEnvironment.getApplication() is LocalisedApplication)
        val activity = start()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottom_navigation).visibility)
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull(started)
        assertEquals(PrivacyPolicyActivity::class.java.name, started.component?.className)
    }

    @Test
    fun privacyGateIsNotShownAgainAfterAgreeing() {
        val first = start()
        val request = shadowOf(first).nextStartedActivityForResult
        shadowOf(first).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        val second = start()
        assertNull(shadowOf(second).nextStartedActivity)
    }

    @Test
    fun eachTabOpensItsScreen() {
        val activity = start()
        val tabs = mapOf(
            R.id.action_remote to DoorOpeningFragment::class.java,
            R.id.action_support to SupportListFragment::class.java,
            R.id.action_doors to DoorsFragment::class.java
        )
        for ((tab, screen) in tabs) {
            activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            val shown: Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
            assertEquals(screen, shown?.javaClass)
        }
    }
}
