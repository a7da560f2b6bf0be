/*
 * A two-state image-and-text button built on the fragment_impulses layout. Unlike
 * SelectableButton, it sets no click handling of its own. Its look comes from the SelectableButton
 * styleable attributes, read once at construction, and the button starts in the unselected
 * appearance. setSelected swaps the highlight visibility and colour, the image and the text
 * colour. Child views are found through findCachedViewById, which remembers each lookup and is
 * open for subclasses to override.
 */
package assa.ux

import assa.ams.swingdoors.assa.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.resources.ViewIds

@SuppressLint("ParcelCreator")
open class ImpulsesButton @JvmOverloads constructor(context: Context, attrs: AttributeSet,
                                                    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var textColor: Int = 0
    var highlightTextColor: Int = 0
    private var highlightView: View? = null
    private var highlightSize: Int = 0
    /**
     * Read from place_in_group, with 0 as the default.
     */
    var placeInGroup: Int = 0
    var newWidth = 0
    private var attrs: AttributeSet? = null
    var unselectedDrawable: Drawable? = null
    /**
     * This is open so subclasses can supply their own selected image.
     */
    open var selectedDrawable: Drawable? = null
    var selectedColor: Int = 0

    private var selected: Boolean = false

    private val viewCache = mutableMapOf<Int, View>()

    init {
        this.attrs = attrs
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // Inflated without a parent; it only becomes searchable once addView attaches it below.
        val view = View.inflate(context, R.layout.fragment_impulses, null)

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SelectableButton, 0, 0
        )

        // This must run before the cached lookups in the try block, because findCachedViewById
        // searches this FrameLayout's own tree.
        addView(view)
        try {
            placeInGroup = a.getInt(R.styleable.SelectableButton_place_in_group, 0)

            unselectedDrawable = a.getDrawable(R.styleable.SelectableButton_image_unselected)
            selectedDrawable = a.getDrawable(R.styleable.SelectableButton_image_selected)

            (findCachedViewById(ViewIds.impulse_button_image) as ImageView).setImageDrawable(unselectedDrawable)


            textColor = a.getColor(R.styleable.SelectableButton_text_color, Color.WHITE)
            (findCachedViewById(ViewIds.impulse_button_text) as AppCompatTextView).setTextColor(textColor)

            // Defaults to 0, which is a fully transparent colour, so the highlight is invisible
            // when the attribute is missing.
            selectedColor = a.getColor(R.styleable.SelectableButton_highlight_color, 0)

            view.findViewById<TextView>(ViewIds.impulse_button_text).text =
                a.getText(R.styleable.SelectableButton_text)

            highlightTextColor = a.getColor(
                R.styleable.SelectableButton_highlight_text_color,
                Color.BLACK
            )

            highlightView = view.findViewById(ViewIds.impulse_highlight)
            highlightSize = a.getDimensionPixelSize(R.styleable.SelectableButton_highlight_size, -1)

        } finally {
            // Recycling in finally returns the TypedArray to the pool even if reading an attribute
            // throws.
            a.recycle()
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        this.selected = selected

        findViewById<View>(ViewIds.highlight)
        // The highlight is recoloured on every call, not only on selection, so changing
        // selectedColor takes effect the next time setSelected runs.
        findCachedViewById(ViewIds.impulse_highlight)!!.visibility = if (this.selected) View.VISIBLE else View.INVISIBLE
        findCachedViewById(ViewIds.impulse_highlight)!!.setBackgroundColor(selectedColor)


        (findCachedViewById(ViewIds.impulse_button_image) as ImageView).setImageDrawable(if (this.selected) selectedDrawable else unselectedDrawable)
        (findCachedViewById(ViewIds.impulse_button_text) as AppCompatTextView).setTextColor(if (this.selected) highlightTextColor else textColor)
    }

    fun setText(resId: Int) {
        (findCachedViewById(ViewIds.impulse_button_text) as AppCompatTextView).setText(resId)
    }

    fun setText(text: CharSequence) {
        (findCachedViewById(ViewIds.impulse_button_text) as AppCompatTextView).setText(text)
    }

    /**
     * Only non-null results are stored, so a missing view is searched for again on the next call.
     * Entries are never removed, so a view later replaced under the same id keeps resolving to the
     * old instance.
     */
    open fun findCachedViewById(id: Int): View? {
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
