package host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starts the app and prints what its screen shows: `mvn -q test -Dtest=StartApp` (README). */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = AppHost.start()
        println("== ${activity.javaClass.simpleName}")
        AppHost.visibleTexts(activity.window.decorView).forEach(::println)
    }
}
