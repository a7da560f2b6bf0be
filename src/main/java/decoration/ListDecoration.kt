package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** Space between the rows of a list, with a thin divider line in the middle of it. */
class ListDecoration private constructor(
    private val spacing: Int,
    dividerColor: Int,
    private val dividerHeight: Float
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) outRect.top = spacing
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerHeight <= 0f) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) <= 0) continue
            val y = child.top - spacing / 2f - dividerHeight / 2f
            canvas.drawRect(
                parent.paddingLeft.toFloat(), y,
                (parent.width - parent.paddingRight).toFloat(), y + dividerHeight, paint
            )
        }
    }

    class Builder(private val context: Context?) {
        private var spacingDp = 8f
        private var dividerDp = 1f
        private var color: Int? = null

        fun spacing(dp: Float) = apply { spacingDp = dp }

        fun divider(dp: Float) = apply { dividerDp = dp }

        fun color(color: Int) = apply { this.color = color }

        fun build(): ListDecoration {
            val metrics = context?.resources?.displayMetrics
            fun px(dp: Float) = if (metrics == null) dp
            else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
            val dividerColor = color ?: context?.let {
                ContextCompat.getColor(it, android.R.color.darker_gray)
            } ?: 0x33000000
            return ListDecoration(px(spacingDp).toInt(), dividerColor, px(dividerDp))
        }
    }
}
