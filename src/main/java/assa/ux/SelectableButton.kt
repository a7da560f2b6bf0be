/*
 * Builds a selectable button from the selectable_button layout and the SelectableButton styleable
 * attributes, all read in init. A click on the inflated content marks the button selected and
 * calls selectedListener(true), which a parent group can replace. The initial state from the
 * selected attribute is applied last, after the drawables and colours are known.
 */
package assa.ux

import assa.ams.swingdoors.assa.R
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.resources.ViewIds

/**
 * A button with two possible states - selected and un-selected. The button has two different
 * drawable resources as well as two different colours, to be applied in each state.
 *
 *
 * When the button is part of a [SelectableButtonGroup] the parent group manages the state
 * for all child buttons.
 */
class SelectableButton @JvmOverloads constructor(context: Context, attrs: AttributeSet,
                                                 defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var unselectedDrawable: Drawable? = null
    private var selectedDrawable: Drawable? = null
    /**
     * The default is a no-op; SelectableButtonGroup overwrites it when the button is added, so a
     * standalone button only updates itself.
     */
    var selectedListener: (selected: Boolean) -> Unit = { _ -> }
    private var highlightColor: Int = 0
    private var textColor: Int = 0
    private var highlightTextColor: Int = 0
    /**
     * Kept alongside View's own selected flag and set in the same call.
     */
    private var selected: Boolean = false

    private val viewCache = mutableMapOf<Int, View>()

    init {

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SelectableButton, 0, 0
        )

        initAttributes(a)
    }

    private fun initAttributes(a: TypedArray) {
        val view = View.inflate(context, R.layout.selectable_button, null)

        addView(view)
        // The listener sits on the inflated child, not on this FrameLayout, so clicks must land on
        // the content.
        view.setOnClickListener { onButtonClicked(this, it) }

        try {
            selectedDrawable = a.getDrawable(R.styleable.SelectableButton_image_selected)
            unselectedDrawable = a.getDrawable(R.styleable.SelectableButton_image_unselected)

            // A missing highlight_size yields -1, the value of MATCH_PARENT, so the highlight
            // spans the full width by default.
            view.findViewById<View>(ViewIds.highlight).layoutParams.width =
                a.getDimensionPixelSize(R.styleable.SelectableButton_highlight_size, -1)
            view.findViewById<TextView>(ViewIds.button_text).text =
                a.getText(R.styleable.SelectableButton_text)

            // Falls back to the app's colorAccent when no highlight colour is given.
            highlightColor = a.getColor(
                    R.styleable.SelectableButton_highlight_color,
                    ContextCompat.getColor(context, R.color.colorAccent))
            textColor = a.getColor(R.styleable.SelectableButton_text_color, Color.WHITE)

            highlightTextColor = a.getColor(
                R.styleable.SelectableButton_highlight_text_color,
                Color.BLACK)

            // This runs last because setSelected reads highlightColor, textColor and the drawables
            // assigned above.
            setSelected(a.getBoolean(R.styleable.SelectableButton_selected, false))
        } finally {
            a.recycle()
        }
    }

    private fun onButtonClicked(button: SelectableButton, view: View) {
        // A click always selects and never toggles off; the listener fires with true even if the
        // button was already selected.
        button.isSelected = true
        button.selectedListener(true)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        this.selected = selected

        // The highlight is looked up with findViewById each time, unlike the image and text, which
        // go through the cache.
        findViewById<View>(ViewIds.highlight).visibility = if (this.selected) View.VISIBLE else View.INVISIBLE
        findViewById<View>(ViewIds.highlight).setBackgroundColor(highlightColor)

        (findCachedViewById(ViewIds.button_image) as ImageView).setImageDrawable(if (this.selected) selectedDrawable else unselectedDrawable)
        (findCachedViewById(ViewIds.button_text) as AppCompatTextView).setTextColor(if (this.selected) highlightTextColor else textColor)
    }

    fun setText(resId: Int) {
        (findCachedViewById(ViewIds.button_text) as AppCompatTextView).setText(resId)
    }

    fun setText(text: CharSequence) {
        (findCachedViewById(ViewIds.button_text) as AppCompatTextView).setText(text)
    }

    /**
     * Only non-null results are cached, and entries are never evicted.
     */
    fun findCachedViewById(id: Int): View? {
        var v = viewCache[id]
        if (v == null) {
            v = findViewById(id)
            if (v != null) {
                viewCache[id] = v
            }
        }
        return v
    }
}
