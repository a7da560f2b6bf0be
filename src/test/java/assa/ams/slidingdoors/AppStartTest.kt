package assa.ams.slidingdoors

import android.content.ComponentName
import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import assa.ams.swingdoors.assa.R
import assa.privacypolicy.PrivacyPolicyActivity
import assa.serialcommunication.CommunicationService
import assa.util.localise.LocalisedApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** Android would create the app's service when it is bound; Robolectric needs to be told which one. */
    private fun registerService() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, CommunicationService::class.java)
        val service = Robolectric.setupService(CommunicationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, CommunicationService::class.java), service.onBind(intent)
        )
    }

    @Test
    fun startsFromManifestAndAsksForPrivacyAgreement() {
        assertTrue(RuntimeEnvironment.getApplication() is LocalisedApplication)
        registerService()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottom_navigation).visibility)
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull(started)
        assertEquals(PrivacyPolicyActivity::class.java.name, started.component?.className)
    }
}
