/*
 * Repeats a suspend drive action while a view is held down, and calls stop when the finger lifts,
 * the gesture is cancelled or the touch leaves the view. A press launches a loop in the given
 * scope that calls drive and then waits 400 ms until the loop is cancelled; each ending event
 * cancels that loop before calling stop.
 */
package app.settings

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ManualModeOnTouchListener (
    private val coroutineScope: CoroutineScope,
    val drive: suspend () -> Unit,
    private val stop: () -> Unit
) : View.OnTouchListener {

    /**
     * Holds the loop started by the latest press. It is cancelled before a new loop launches, so
     * only one loop runs at a time.
     */
    private var pendingJob: Job? = null
    private lateinit var lastBounds: Rect

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when(event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (v != null)
                    // The bounds are saved in parent coordinates at press time, and MOVE checks
                    // against this snapshot.
                    lastBounds = Rect(v.left, v.top, v.right, v.bottom)
                pendingJob?.cancel()
                pendingJob = coroutineScope.launch {
                    while (isActive) {
                        drive()
                        delay(400)
                    }
                }
                return true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                pendingJob?.cancel()
                stop()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Adding left and top turns view-relative event coordinates into parent
                // coordinates. For example, with bounds left=100 and right=300, a touch at x=250
                // maps to 350, which is outside, so driving stops.
                if (v != null &&
                    !lastBounds.contains(v.left + event.x.toInt(), v.top + event.y.toInt())) {
                    pendingJob?.cancel()
                    stop()
                    return true
                }
            }
        }
        // Moves that stay inside the bounds, and all other actions, are reported as not consumed.
        return false
    }
}
