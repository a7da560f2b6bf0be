package touch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the user drag the rows of a list into a new order ([drag]) and swipe them away ([swipe]);
 * the [adapter] moves and removes the rows.
 */
class ItemTouchCallback(
    private val adapter: Listener,
    private val drag: Boolean,
    private val swipe: Boolean
) : ItemTouchHelper.Callback() {

    /** What an adapter does when its rows are dragged or swiped. */
    interface Listener {
        /** Moves the row at [from] to [to]; true when it moved. */
        fun onItemMove(from: Int, to: Int): Boolean

        /** A dragged row was let go: the new order is final. */
        fun onItemDropped()

        /** The row at [position] was swiped away. */
        fun onItemSwiped(position: Int) {}
    }

    override fun isLongPressDragEnabled(): Boolean = drag

    override fun isItemViewSwipeEnabled(): Boolean = swipe

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if (drag) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        val swipeFlags = if (swipe) ItemTouchHelper.START or ItemTouchHelper.END else 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemSwiped(viewHolder.bindingAdapterPosition)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        adapter.onItemDropped()
    }
}
