/*
 * Shows a list of exception items as rows, each with a 1-based number, a schedule spinner and a
 * date-range text, and turns row edits into calls on the two callbacks. Binding wires each row's
 * spinner, range text and minus button. A spinner change or a confirmed date range changes the
 * item in place and calls listener with the whole list. Removal takes the item out, closes the gap
 * in appOrder and calls removeListener. Each change ends with notifyDataSetChanged so every row is
 * rebound, and one progress bar attached to the activity layout is shown while the range picker is
 * open.
 */
package app.schedule

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.util.AppVersion
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.ArrayList
import java.util.Calendar

/**
 * The list passed in is held by reference and changed directly by removals and edits, so the
 * caller's list and the callbacks' first argument are the same object until updateItems swaps it.
 */
class ExceptionScheduleAdapter(
    exceptionItemsList: ArrayList<ExceptionItem>,
    private val activity: FragmentActivity,
    val listener: (ArrayList<ExceptionItem>, ExceptionItem) -> Unit,
    private val removeListener: (ArrayList<ExceptionItem>, ExceptionItem) -> Unit
) : RecyclerView.Adapter<ExceptionScheduleAdapter.ExceptionRowHolder>() {
    private var exceptionItems = exceptionItemsList
    /**
     * Built lazily on the first bind, so the activity layout it attaches to must exist by then;
     * every row's date picker shares this one instance.
     */
    private val sharedProgressBar: ProgressBar by lazy { createProgressBar() }
    fun updateItems(exceptionItemsList: ArrayList<ExceptionItem>) {
        exceptionItems = exceptionItemsList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExceptionRowHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.dayschedule_row, parent, false)
        return ExceptionRowHolder(view)
    }

    override fun onBindViewHolder(holder: ExceptionRowHolder, position: Int) {
        val exRowItem = exceptionItems.get(position)
        // Shows position plus one, so the first row reads 1; this number does not depend on the
        // item's appOrder.
        holder.numberView.text = (position + 1).toString()
        // Every row gets an adapter over the same string array, so a spinner position maps
        // directly to the schedule index stored on the item.
        val adapter = ArrayAdapter.createFromResource(
            activity,
            R.array.spinnerItems, R.layout.spinner_item
        )
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        //Apply the adapter to the spinner
        holder.scheduleSpinner.adapter = adapter
        // This is set before bindRowListeners attaches the listener, and the listener's equality
        // check ignores the spinner reporting this same value back.
        holder.scheduleSpinner.setSelection(exRowItem.schedule)
        holder.timeView.text = activity.getString(
            R.string.date_range,
            AppVersion.formatDate(exRowItem.fromDate.timeInMillis),
            AppVersion.formatDate(exRowItem.toDate.timeInMillis)
        )
        bindRowListeners(holder, exRowItem)
    }

    private fun bindRowListeners(holder: ExceptionRowHolder, exRowItem: ExceptionItem) {
        holder.minusButton.setOnClickListener { view: View -> onRemoveClicked(exRowItem, view) }
        // We need one progressbar for all dialogs

        val progressBar = sharedProgressBar

        holder.timeView.setOnClickListener { view: View ->
            onRangeClicked(exRowItem, progressBar, view)
        }

        holder.scheduleSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // Skips callbacks for the value already stored, such as the selection the spinner
                // reports after binding, so only a real change notifies and rebinds; without it
                // each rebind could call listener again.
                if (position != exRowItem.schedule) {
                    exRowItem.schedule = position
                    listener.invoke(exceptionItems, exRowItem)
                    notifyDataSetChanged()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                //Nothing needs to be done
            }
        }
    }

    private fun createProgressBar(): ProgressBar {
        val progressBar = ProgressBar(activity)
        progressBar.visibility = View.INVISIBLE
        // ConstraintSet connects views by id, so the bar needs an id before its constraints are
        // set.
        progressBar.id = 1

        val lp: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val layout: ViewGroup =
            activity.findViewById(R.id.constraintlayout_scheduling_main)
        layout.addView(progressBar, lp)
        // Constraints are added only when the container is a ConstraintLayout; otherwise the bar
        // keeps the container's default placement.
        if (layout is ConstraintLayout) {
            val constraints = ConstraintSet()

            // Cloning copies the existing constraints first, so applying the set keeps the other
            // children's constraints.
            constraints.clone(layout)
            // Tying all four edges to the parent with zero margins centres the bar in the layout.
            constraints.connect(
                progressBar.id, ConstraintSet.START, ConstraintSet.PARENT_ID,
                ConstraintSet.START, 0
            )
            constraints.connect(
                progressBar.id, ConstraintSet.END, ConstraintSet.PARENT_ID,
                ConstraintSet.END, 0
            )
            constraints.connect(
                progressBar.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                ConstraintSet.TOP, 0
            )
            constraints.connect(
                progressBar.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM, 0
            )
            constraints.applyTo(layout)
        }
        return progressBar
    }

    private fun onRangeClicked(exRowItem: ExceptionItem, progressBar: ProgressBar, view: View) {
        // The tag check stops a second picker from opening while one is already shown, for example
        // on a quick double tap.
        if (activity.supportFragmentManager.findFragmentByTag("exceptions_range_picker") != null) {
            return
        }

        // Use a MaterialDatePicker builder to set the date range.
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val constraints = CalendarConstraints.Builder()

        // The picker opens with the item's current range preselected, and the empty
        // CalendarConstraints puts no limit on the dates that can be chosen.
        builder.setSelection(Pair(exRowItem.fromDate.timeInMillis, exRowItem.toDate.timeInMillis))
        builder.setCalendarConstraints(constraints.build())

        // Build a MaterialDate picker and show it on button click.
        val dateRangePicker = builder.build()
        dateRangePicker.addOnPositiveButtonClickListener { d: Pair<Long, Long> ->
            progressBar.visibility = View.GONE
            val fromDate = Calendar.getInstance()
            // A missing start or end becomes 0 milliseconds.
            fromDate.timeInMillis = d.first ?: 0L
            val toDate = Calendar.getInstance()
            toDate.timeInMillis = d.second ?: 0L
            // New Calendar objects replace the item's dates rather than changing the old ones.
            exRowItem.fromDate = fromDate
            exRowItem.toDate = toDate
            listener.invoke(exceptionItems, exRowItem)
            notifyDataSetChanged()
        }
        dateRangePicker.addOnCancelListener { dialog: DialogInterface -> onPickerCancelled(progressBar, dialog) }
        dateRangePicker.addOnDismissListener { dialog: DialogInterface -> onPickerDismiss(progressBar, dialog) }
        if (!dateRangePicker.isAdded) {
            // The bar becomes visible just before the picker is shown; the positive, cancel and
            // dismiss handlers each hide it again.
            progressBar.visibility = View.VISIBLE
            dateRangePicker.show(
                activity.supportFragmentManager,
                "exceptions_range_picker"
            )
        }
    }

    private fun onPickerCancelled(progressBar: ProgressBar, dialog: DialogInterface) {
        progressBar.visibility = View.GONE
    }

    private fun onPickerDismiss(progressBar: ProgressBar, dialog: DialogInterface) {
        progressBar.visibility = View.GONE
    }

    private fun onRemoveClicked(exRowItem: ExceptionItem, view: View) {
        // The order matters: the item is removed first, then every remaining item with a larger
        // appOrder is decremented. For orders 0, 1, 2, 3, removing order 1 leaves 0, 1, 2.
        exceptionItems.remove(exRowItem)
        val indexedItems = ArrayList<ExceptionItem>()

        for (item in exceptionItems) {
            if (item.appOrder > exRowItem.appOrder) {
                indexedItems.add(item)
            }
        }
        for (item in indexedItems) {
            item.appOrder--
        }
        // The callback receives the list after it has been shortened and renumbered.
        removeListener.invoke(exceptionItems, exRowItem)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return exceptionItems.size
    }

    /**
     * Looks up the four row views once per inflated row, so binding does not repeat findViewById.
     */
    class ExceptionRowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numberView: TextView
        val timeView: TextView
        val minusButton: ImageView
        val scheduleSpinner: Spinner

        init {
            numberView = itemView
                .findViewById(R.id.text_schedule_item_number)
            timeView = itemView
                .findViewById(R.id.text_schedule_item_time)
            minusButton =
                itemView.findViewById(R.id.image_schedule_minus_button)
            scheduleSpinner = itemView.findViewById(R.id.spinner_scheduling_select_schedule)
        }
    }
}
