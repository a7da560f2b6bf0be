/*
 * A layout that the user can drag around the screen. On each move it is clamped so it stays inside
 * the usable area, which is the display minus the status bar. Intercepted touches and the layout's
 * own touches both go through handleTouch, which returns false in every branch, so it moves the
 * view without claiming the gesture. When docked is set, only the x position follows the finger,
 * and the background drawable changes depending on whether the layout sits mid-screen or is
 * snapped to the bottom.
 */
package assa.ux

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.DrawableIds
import app.ui.DialogUtils

class DraggableConstraintLayout @JvmOverloads constructor(
    context: Context,

    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var touchOffsetX = 0f
    private var touchOffsetY = 0f
    private var statusBarHeight: Int = 0
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    /**
     * 60dp, converted to pixels, is the margin that triggers snapping to an edge.
     */
    private val edgeMargin = DialogUtils.dpToPx(context, 60f)
    var docked = false

    init {

        // This cast makes the constructor throw unless the context is an Activity.
        val metrics = DisplayMetrics()
        (getContext() as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        screenHeight = metrics.heightPixels
        screenWidth = metrics.widthPixels

        val res = context.resources
        // getIdentifier returns 0 when the resource is absent, which leaves statusBarHeight at 0.
        val resourceId = res?.getIdentifier("status_bar_height", "dimen", "android") ?: 0
        if (resourceId > 0) {
            statusBarHeight = context.resources?.getDimensionPixelSize(resourceId) ?: 0
        }
        // the usable height excludes the status bar
        screenHeight -= statusBarHeight
    }

    private fun handleTouch(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stores the offset between the view's position and the finger so the view keeps
                // the same grip point. For example, x=100 and rawX=150 give an offset of -50, and
                // a finger at 300 then places x at 250.
                touchOffsetX = x - event.rawX
                touchOffsetY = y - event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val rawX = event.rawX

                // The view moves freely while both edges stay more than edgeMargin inside the
                // screen; otherwise it snaps flush to x=0 or to the right edge. For example, with
                // width 1080, view 400 and margin 160, a candidate of 600 puts the right edge at
                // 1000, which is past 920, so x becomes 680.
                if (rawX + touchOffsetX - edgeMargin > 0 && rawX + touchOffsetX + this.width < screenWidth - edgeMargin) {
                    this.x = rawX + touchOffsetX
                } else if (rawX + touchOffsetX - edgeMargin <= 0) {
                    this.x = 0f
                } else {
                    this.x = (screenWidth - this.width).toFloat()
                }
                // a docked layout only moves horizontally
                if (!docked) {
                    val rawY = event.rawY
                    if (rawY + touchOffsetY - edgeMargin > 0 && rawY + touchOffsetY + this.height < screenHeight - edgeMargin) {
                        // Mid-screen uses rounded_corner and a bottom snap uses
                        // top_corners_rounded_comp; snapping to the top leaves the background
                        // unchanged.
                        this.background = this.resources.getDrawable(DrawableIds.rounded_corner, null)
                        this.y = rawY + touchOffsetY
                    } else if (rawY + touchOffsetY - edgeMargin <= 0) {
                        this.y = 0f
                    } else {
                        this.background = this.resources.getDrawable(DrawableIds.top_corners_rounded_comp, null)
                        this.y = (screenHeight - this.height).toFloat()
                    }
                } else return false
            }
        }
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent?) = handleTouch(event)

    override fun onTouchEvent(event: MotionEvent?) = handleTouch(event)

}
