/*
 * Coordinates the SelectableButton children of a ConstraintLayout. Each button added gets a
 * selectedListener that deselects the other buttons and passes the chosen button's position to the
 * registered listeners. Positions count only SelectableButton children, so other views in the
 * layout do not shift the numbers.
 */
package assa.ux

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class SelectableButtonGroup : ConstraintLayout {

    private val listeners = hashSetOf<(Int) -> Unit>()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onViewAdded(view: View) {
        super.onViewAdded(view)

        // Children that are not SelectableButtons are laid out normally but get no selection
        // wiring.
        val child = view as? SelectableButton ?: return

        child.selectedListener = { selected ->
            if (selected) {
                // deselect the other buttons and report this button's position among them
                (0 until childCount).asSequence().filter { getChildAt(it) is SelectableButton }
                        .forEachIndexed { index, it ->
                            if (getChildAt(it) != child) {
                                (getChildAt(it) as SelectableButton).isSelected = false
                            } else {
                                // The index counts buttons only. For example, with children
                                // [TextView, buttonA, buttonB], choosing buttonB reports 1.
                                listeners.forEach { it.invoke(index) }
                            }
                        }
            }
        }
    }

    /**
     * index uses the same button-only counting as the listeners; a value outside the range
     * deselects every button and notifies no one.
     */
    fun setSelected(index: Int) {
        childCount.let {
            var count = 0
            for (childIndex in 0..it - 1) {
                if (getChildAt(childIndex) is SelectableButton) {
                    val button = getChildAt(childIndex) as SelectableButton
                    button.isSelected = count == index
                    if (button.isSelected)
                        // Calling the button's listener repeats the deselection pass and notifies
                        // the group listeners, just as a click would.
                        button.selectedListener(true)
                    count++
                }
            }
        }

    }
}
