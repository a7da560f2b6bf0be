package host

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import assa.ams.slidingdoors.MainActivity
import assa.serialcommunication.CommunicationService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The host's part of starting the app under Robolectric: what Android's system would do. */
object AppHost {

    /** Android creates the app's service when it is bound; Robolectric needs to be told which one. */
    fun registerService() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, CommunicationService::class.java)
        val service = Robolectric.setupService(CommunicationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, CommunicationService::class.java), service.onBind(intent)
        )
    }

    /** Starts the manifest's launcher activity. */
    fun start(): MainActivity {
        registerService()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Runs the main looper until [done], while the app works on threads of its own (Room, coroutines). */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The visible texts of the screen, each with the id of the view that carries it. */
    fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf("${idName(view)}: ${view.text}")
        else -> emptyList()
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "(no id)" else view.resources.getResourceEntryName(view.id)
}
