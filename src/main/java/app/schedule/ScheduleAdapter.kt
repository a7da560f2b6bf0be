package app.schedule

import android.app.TimePickerDialog
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.util.localize
import assa.commonmodel.doormode.DoorMode
import java.util.Calendar

/**
 * Rows of one day schedule: the switching time (tap to change it) and the door mode set at that
 * time. A changed time or mode is reported through [listener]; a removed row through [saveListener]
 * with the remaining list.
 */
class ScheduleAdapter(
    scheduleItems: ArrayList<DayScheduleItem>,
    private val activity: FragmentActivity,
    doorModes: Map<String, DoorMode>,
    val listener: (ArrayList<DayScheduleItem>, DayScheduleItem) -> Unit,
    private val saveListener: (ArrayList<DayScheduleItem>) -> Unit
) : RecyclerView.Adapter<ScheduleAdapter.ScheduleRowHolder>() {
    private var items = scheduleItems
    private var modes: List<DoorMode> = doorModes.values.toList()

    fun setItems(scheduleItems: ArrayList<DayScheduleItem>) {
        items = scheduleItems
        notifyDataSetChanged()
    }

    fun setDoorModes(doorModes: Map<String, DoorMode>) {
        modes = doorModes.values.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleRowHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.dayschedule_row, parent, false)
        return ScheduleRowHolder(view)
    }

    override fun onBindViewHolder(holder: ScheduleRowHolder, position: Int) {
        val item = items[position]
        holder.numberView.text = (position + 1).toString()
        holder.timeView.text = DateFormat.getTimeFormat(activity).format(item.hourAndMin.time)
        val adapter = ArrayAdapter<CharSequence>(
            activity,
            R.layout.spinner_item,
            modes.map { mode -> activity.localize(mode.name) }
        )
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        holder.modeSpinner.onItemSelectedListener = null
        holder.modeSpinner.adapter = adapter
        val selected = modes.indexOfFirst { mode -> mode.name == item.selectedMode.name }
        if (selected >= 0) {
            holder.modeSpinner.setSelection(selected, false)
        }
        bindRowListeners(holder, item)
    }

    private fun bindRowListeners(holder: ScheduleRowHolder, item: DayScheduleItem) {
        holder.minusButton.setOnClickListener { onRemoveClicked(item) }
        holder.timeView.setOnClickListener { onTimeClicked(item) }
        val boundPosition = holder.modeSpinner.selectedItemPosition
        holder.modeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            private var firstCallback = true

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val isFirst = firstCallback
                firstCallback = false
                if (isFirst && position == boundPosition) return
                val mode = modes.getOrNull(position) ?: return
                if (mode.name != item.selectedMode.name) {
                    item.selectedMode = mode
                    listener.invoke(items, item)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                //Nothing needs to be done
            }
        }
    }

    private fun onTimeClicked(item: DayScheduleItem) {
        TimePickerDialog(
            activity,
            { _, hourOfDay, minute ->
                val time = item.hourAndMin.clone() as Calendar
                time.set(Calendar.HOUR_OF_DAY, hourOfDay)
                time.set(Calendar.MINUTE, minute)
                item.hourAndMin = time
                items.sortWith(ItemComparator())
                listener.invoke(items, item)
                notifyDataSetChanged()
            },
            item.hourAndMin.get(Calendar.HOUR_OF_DAY),
            item.hourAndMin.get(Calendar.MINUTE),
            DateFormat.is24HourFormat(activity)
        ).show()
    }

    private fun onRemoveClicked(item: DayScheduleItem) {
        items.remove(item)
        saveListener.invoke(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ScheduleRowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numberView: TextView = itemView.findViewById(R.id.text_schedule_item_number)
        val timeView: TextView = itemView.findViewById(R.id.text_schedule_item_time)
        val minusButton: ImageView = itemView.findViewById(R.id.image_schedule_minus_button)
        val modeSpinner: Spinner = itemView.findViewById(R.id.spinner_scheduling_select_schedule)
    }
}
