package host

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import assa.ams.slidingdoors.MainActivity
import assa.security.ActivityPinKeyboard
import assa.serialcommunication.CommunicationService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
    fun waitFor(rounds: Int = 100, done: () -> Boolean): Boolean {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The user taps the view that shows [text]: the first view up from it that takes clicks. */
    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** The dialog on top, if one shows. */
    fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** The user taps the button that shows [text] in the dialog on top. */
    fun tapInDialog(text: String) {
        if (!waitFor { dialog() != null }) throw AssertionError("No dialog shows")
        tap(dialog()!!.window!!.decorView, text)
    }

    /** The user types [text] in the field of the dialog on top. */
    fun typeInDialog(text: String) {
        if (!waitFor { dialog() != null }) throw AssertionError("No dialog shows")
        viewsOf(dialog()!!.window!!.decorView, EditText::class.java).first().setText(text)
    }

    /** The user opens the top bar's drop-down menu and taps its item [text]. */
    fun tapInMenu(activity: Activity, text: String) {
        tapView(activity, "dropdown_menu")
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, text)
    }

    private fun tap(root: View, text: String) {
        waitFor { findText(root, text) != null }
        var view: View = findText(root, text) ?: scrollTo(root, text)
            ?: throw AssertionError("No view shows \"$text\"")
        while (!view.hasOnClickListeners()) {
            val parent = view.parent
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(view)
                parent.performItemClick(view, position, parent.getItemIdAtPosition(position))
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
            view = parent as? View ?: throw AssertionError("\"$text\" takes no taps")
        }
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user taps the view named [idName] (an image or a card without text) once it shows. */
    fun tapView(activity: Activity, idName: String) {
        val id = viewId(activity, idName)
        if (!waitFor { activity.findViewById<View>(id)?.isShown == true }) throw AssertionError("No view $idName shows")
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user types [pin] on the PIN keyboard that [activity] asked for, and Android hands the result back. */
    fun enterPin(activity: Activity, pin: List<Int>) {
        // the keyboard is asked for once the app has come to it; other screens asked for meanwhile are passed by
        val keyboardAsked = waitFor {
            val next = shadowOf(activity).peekNextStartedActivityForResult()
            if (next != null && next.intent.component?.className != ActivityPinKeyboard::class.java.name) {
                shadowOf(activity).nextStartedActivityForResult
            }
            next?.intent?.component?.className == ActivityPinKeyboard::class.java.name
        }
        if (!keyboardAsked) throw AssertionError("No PIN keyboard asked for")
        val request = shadowOf(activity).nextStartedActivityForResult
        val keyboard = Robolectric.buildActivity(ActivityPinKeyboard::class.java, request.intent).setup().get()
        for (digit in pin) keyboard.findViewById<View>(viewId(keyboard, "pin_key_$digit")).performClick()
        keyboard.findViewById<View>(viewId(keyboard, "pin_key_ok")).performClick()
        shadowOf(activity).receiveResult(request.intent, shadowOf(keyboard).resultCode, shadowOf(keyboard).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the visible views named [idName] on the screen. */
    fun textsOf(activity: Activity, idName: String): List<TextView> = textViews(activity.window.decorView).filter {
        it.id != View.NO_ID && it.resources.getResourceEntryName(it.id) == idName
    }

    private fun textViews(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        view is TextView -> listOf(view)
        else -> emptyList()
    }

    /** Scrolls a list to its row that shows [text], as the user would, and gives that row's text view. */
    private fun scrollTo(root: View, text: String): View? {
        val list = viewsOf(root, AdapterView::class.java).firstOrNull { list -> (0 until list.count).any { list.getItemAtPosition(it)?.toString() == text } }
            ?: return null
        list.setSelection((0 until list.count).first { list.getItemAtPosition(it)?.toString() == text })
        shadowOf(Looper.getMainLooper()).idle()
        return findText(root, text)
    }

    /** The views of type [T] in the tree under [view]. */
    private fun <T : View> viewsOf(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view))
        view is ViewGroup -> (0 until view.childCount).flatMap { viewsOf(view.getChildAt(it), type) }
        else -> emptyList()
    }

    private fun viewId(activity: Activity, name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)

    private fun findText(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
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
