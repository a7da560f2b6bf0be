/*
 * Shows and edits a door's schedules: up to three day-schedule lists, a spinner per weekday
 * choosing one of those lists, a list of dated exceptions, an on/off switch and the device time.
 * Data flows in from ScheduleViewModel LiveData observers, which rebuild adapters or refresh
 * views, and user edits flow back out through the view model's setters. The view model is created
 * in onCreate, so it must run before onViewCreated registers the view-bound observers. The
 * door-mode map, day-schedule map, exception list and weekday list are shared fields that
 * adapters, listeners and click handlers read and change.
 */
package app.schedule

import assa.ams.swingdoors.assa.R
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.connection.ConnectionStatus
import app.resources.AttrResources
import app.resources3.StringResourceIds
import app.resources.ViewIds
import app.ui.BaseFragment
import app.ui.binding.SchedulingBindingBase
import app.util.AppVersion

import assa.commonmodel.doormode.DoorMode

import java.util.Calendar

class SchedulingFragment : BaseFragment() {

    /**
     * Assigned in onCreate; any use before that throws because it is lateinit.
     */
    private lateinit var schedulingViewModel: ScheduleViewModel
    /**
     * Current switch state as the user last set it, or as restored from lastEnabled when the view
     * model reports not-enabled.
     */
    private var enabled = false
    /**
     * One adapter per schedule address; entries are replaced whenever a new schedule map arrives,
     * and addresses missing from that map keep their old adapter.
     */
    private val daySchedAdapters = HashMap<ScheduleAddress, ScheduleAdapter>()
    /**
     * Holds the same map object the view model last delivered, so items added here change that map
     * as well.
     */
    private var daySchedules = HashMap<ScheduleAddress, ArrayList<DayScheduleItem>>()
    private var exceptions = ArrayList<ExceptionItem>()
    /**
     * Insertion order is the display order: modes by descending id, then the "-" entry last (when
     * it is newly inserted).
     */
    private val doorModeMap = LinkedHashMap<String, DoorMode>()
    private var exceptionsAdapter: ExceptionScheduleAdapter? = null
    /**
     * Indexed by WeekDay.index; setupDaySpinner replaces the entry at that index, so the list
     * needs one entry per weekday index.
     */
    private var weekDaySched = ArrayList<WeekDayScheduleItem>()
    /**
     * Last enabled state the view model confirmed; onEnabledSwitched sends a change only when the
     * switch differs from it.
     */
    private var lastEnabled: Boolean? = false

    private fun showLimitExceeded(limit: Int) {
        Toast.makeText(context, resources.getString(StringResourceIds.scheduling_item_limit_exceeded, limit), Toast.LENGTH_SHORT).show()
    }

      /**
       * Saves a day schedule only when the edited item has a real mode (id not 0) and no other
       * real-mode item in the list has the same hour and minute; seconds and date are ignored.
       * Example: with 08:30 at mode id 3 already present, setting another item to 08:30 with mode
       * id 5 resets that item to the id 0 "-" mode, moves it to the end and shows the dialog, and
       * nothing is saved; if the existing 08:30 item had id 0, no clash is found and the list is
       * saved.
       */
      private fun validateSchedule(item: DayScheduleItem, schedules: ArrayList<DayScheduleItem>, address: ScheduleAddress) {
        if (item.selectedMode.id != 0) {
            // The identity check `other !== item` keeps the edited item from matching itself.
            val anyDuplicate = schedules.any { other ->
                item.hourAndMin.get(Calendar.HOUR_OF_DAY) == other.hourAndMin.get(Calendar.HOUR_OF_DAY) &&
                        item.hourAndMin.get(Calendar.MINUTE) == other.hourAndMin.get(Calendar.MINUTE) &&
                        other.selectedMode.id != 0 && other !== item
            }
            if (anyDuplicate) {
                // Without a context nothing at all happens: the item keeps its clashing mode and
                // is not saved.
                val ctx = context ?: return
                item.selectedMode = DoorMode(0, "-", false, false, null, false, true, null)
                // Removing and re-adding moves the reset item to the end of the list.
                schedules.remove(item)
                schedules.add(item)
                daySchedAdapters[address]?.setItems(schedules)
                AlertDialog.Builder(ctx).apply {
                    setTitle("Similar schedules")
                    setMessage("There cannot be two schedules for the same hour and minute. Please Edit the exiting schedule!")
                    setPositiveButton(StringResourceIds.ok) { dialog: DialogInterface, which: Int ->
                        onDialogOk(dialog, which)
                    }
                }.create().show()
            } else {
                schedulingViewModel.setSchedule(address, schedules)
            }
        }
    }

    /**
     * An empty update keeps the previous modes, since the map is cleared only when new modes
     * arrive.
     */
    private fun onDoorModesChanged(modes: Map<String, DoorMode>) {
        if (modes.isNotEmpty()) {
            doorModeMap.clear()
        }

        // Orders keys by their mode ids in descending order. Example: ids 1, 4 and 2 come out as
        // 4, 2, 1.
        val comparator: Comparator<String> =
            Comparator { o1: String?, o2: String? ->
                compareValues(
                    modes[o2]?.id, modes[o1]?.id
                )
            }

        for ((_, mode) in modes.toSortedMap(comparator)) {
            val name = mode.name
            // The MANUAL_MODE entry is left out of the selectable modes.
            if (name != "MANUAL_MODE") {
                doorModeMap[name] = mode
            }
        }
        // The id 0 "-" entry is the same placeholder validateSchedule and onAddScheduleClick use
        // for an item with no mode.
        doorModeMap["-"] = DoorMode(0, "-", false, false, null, false, true, null)
        // Every existing adapter shares this map and is redrawn, so an update reaches all schedule
        // lists.
        for ((_, adapter2) in daySchedAdapters) {
            adapter2.setDoorModes(doorModeMap)
            adapter2.notifyDataSetChanged()
        }
    }

    /**
     * For each of the three addresses present in the map a fresh adapter is built and attached to
     * its RecyclerView. The adapter's first callback runs duplicate validation before saving; the
     * second saves the list directly.
     */
    private fun onDaySchedulesChanged(map: HashMap<ScheduleAddress, ArrayList<DayScheduleItem>>) {
        daySchedules = map
        map[ScheduleAddress.ADDR_DAYSCHEDULE]?.let {
            daySchedAdapters[ScheduleAddress.ADDR_DAYSCHEDULE] = ScheduleAdapter(
                it,
                activity!!,
                doorModeMap,
                { schedules, item -> validateSchedule(item, schedules, ScheduleAddress.ADDR_DAYSCHEDULE) },
                { schedulingViewModel.setSchedule(ScheduleAddress.ADDR_DAYSCHEDULE, it) }
            )
            requireView().findViewById<RecyclerView>(app.resources.ViewIds.recyclerview_scheduling_dayschedule1).adapter =
                daySchedAdapters[ScheduleAddress.ADDR_DAYSCHEDULE]
        }
        map[ScheduleAddress.ADDR_DAYSCHEDULEB]?.let {
            daySchedAdapters[ScheduleAddress.ADDR_DAYSCHEDULEB] = ScheduleAdapter(
                it,
                activity!!,
                doorModeMap,
                { snap, item -> validateSchedule(item, snap, ScheduleAddress.ADDR_DAYSCHEDULEB) },
                { schedulingViewModel.setSchedule(ScheduleAddress.ADDR_DAYSCHEDULEB, it) }
            )
            requireView().findViewById<RecyclerView>(app.resources.ViewIds.recyclerview_scheduling_dayschedule2).adapter =
                daySchedAdapters[ScheduleAddress.ADDR_DAYSCHEDULEB]
        }
        map[ScheduleAddress.ADDR_DAYSCHEDULEC]?.let {
            daySchedAdapters[ScheduleAddress.ADDR_DAYSCHEDULEC] = ScheduleAdapter(
                it,
                activity!!,
                doorModeMap,
                { snap, item -> validateSchedule(item, snap, ScheduleAddress.ADDR_DAYSCHEDULEC) },
                { schedulingViewModel.setSchedule(ScheduleAddress.ADDR_DAYSCHEDULEC, it) }
            )
            requireView().findViewById<RecyclerView>(app.resources.ViewIds.recyclerview_dayschedule3).adapter =
                daySchedAdapters[ScheduleAddress.ADDR_DAYSCHEDULEC]
        }

        // Also refreshes adapters kept from earlier updates, giving them the current list when
        // their address is in the map.
        for ((key, adapter2) in daySchedAdapters) {
            adapter2.notifyDataSetChanged()
            map[key]?.let {
                adapter2.setItems(it)
            }
        }
    }

    /**
     * Exceptions are shown in appOrder order, and a new adapter is built on every update whose
     * store and remove callbacks pass the item and the whole list to the view model.
     */
    private fun onExceptionsChanged(exceptionItems: ArrayList<ExceptionItem>) {
        val newExceptions = exceptionItems.sortedWith(Comparator { o1: ExceptionItem, o2: ExceptionItem -> compareValues(o1.appOrder, o2.appOrder) })
        // A copy, so adding rows in onAddExceptionClick doesn't change the list the view model
        // delivered.
        exceptions = ArrayList(newExceptions)
        exceptionsAdapter = ExceptionScheduleAdapter(
            exceptions,
            activity!!,
            { snap, item -> schedulingViewModel.storeException(item, snap) },
            { snap, item -> schedulingViewModel.removeException(item, snap) }
        )
        exceptionsAdapter?.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(app.resources.ViewIds.recyclerview_scheduling_exceptions).adapter =
            exceptionsAdapter
    }

    /**
     * An empty weekday list is ignored, leaving the spinners and weekDaySched as they were.
     */
    private fun onWeekSchedulesChanged(
        daySchedAdapter: ArrayAdapter<CharSequence>, weekDays: ArrayList<WeekDayScheduleItem>
    ) {
        if (weekDays.isNotEmpty()) {
            weekDaySched = weekDays
            // Each weekday row includes the same layout, so the spinner id is looked up inside
            // that row; all seven spinners share one adapter.
            val spinner2 = app.resources.ViewIds.spinner_scheduling_select_schedule2
            requireView().findViewById<View>(app.resources.ViewIds.item_scheduling_monday)
                .findViewById<Spinner>(spinner2).apply {
                    setupDaySpinner(this, daySchedAdapter, WeekDay.MONDAY)
                }
            requireView().findViewById<View>(app.resources.ViewIds.item_scheduling_tuesday)
                .findViewById<Spinner>(spinner2).apply {
                    setupDaySpinner(this, daySchedAdapter, WeekDay.TUESDAY)
                }
            requireView().findViewById<View>(app.resources.ViewIds.item_scheduling_wednesday)
                .findViewById<Spinner>(spinner2).apply {
                    setupDaySpinner(this, daySchedAdapter, WeekDay.WEDNESDAY)
                }
            requireView().findViewById<View>(app.resources.ViewIds.item_scheduling_thursday)
                .findViewById<Spinner>(spinner2).apply {
                    setupDaySpinner(this, daySchedAdapter, WeekDay.THURSDAY)
                }
            requireView().findViewById<View>(app.resources.ViewIds.item_scheduling_friday)
                .findViewById<Spinner>(spinner2).apply {
                    setupDaySpinner(this, daySchedAdapter, WeekDay.FRIDAY)
                }
            requireView().findViewById<View>(app.resources.ViewIds.item_scheduling_saturday)
                .findViewById<Spinner>(spinner2).apply {
                    setupDaySpinner(this, daySchedAdapter, WeekDay.SATURDAY)
                }
            requireView().findViewById<View>(app.resources.ViewIds.item_scheduling_sunday)
                .findViewById<Spinner>(spinner2).apply {
                    setupDaySpinner(this, daySchedAdapter, WeekDay.SUNDAY)
                }
        }
    }

    /**
     * Only CONNECTED shows the scheduling content; any other state, null included, hides it.
     */
    private fun onConnectionStateChanged(connectionState: ConnectionStatus?) {
        when (connectionState) {
            ConnectionStatus.CONNECTED -> {
                requireView().findViewById<NestedScrollView>(app.resources.ViewIds.scroll_scheduling_root).visibility =
                    View.VISIBLE
                requireView().findViewById<Switch>(app.resources.ViewIds.scheduling_enabling_button).visibility =
                    View.VISIBLE

                requireView().findViewById<TextView>(app.resources.ViewIds.text_scheduling_enabled).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatTextView>(app.resources.ViewIds.text_scheduling_time).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatTextView>(app.resources.ViewIds.text_scheduling_time_title).visibility =
                    View.VISIBLE

            }

            else -> {
                requireView().findViewById<Switch>(app.resources.ViewIds.scheduling_enabling_button).visibility =
                    View.GONE
                requireView().findViewById<TextView>(app.resources.ViewIds.text_scheduling_enabled).visibility =
                    View.GONE
                requireView().findViewById<NestedScrollView>(app.resources.ViewIds.scroll_scheduling_root).visibility =
                    View.GONE
                requireView().findViewById<AppCompatTextView>(app.resources.ViewIds.text_scheduling_time).visibility =
                    View.GONE
                requireView().findViewById<AppCompatTextView>(app.resources.ViewIds.text_scheduling_time_title).visibility =
                    View.GONE
            }
        }
    }

    /**
     * A null time leaves the displayed text unchanged.
     */
    private fun onTimeChanged(time: Calendar?) {
        time?.let {
            requireView().findViewById<AppCompatTextView>(app.resources.ViewIds.text_scheduling_time).text =
                AppVersion.formatDateTime(it.timeInMillis)
        }
    }

    /**
     * Not-enabled or null only restores enabled from lastEnabled and leaves the switch alone.
     */
    private fun onEnabledChanged(value: Boolean?) {
        if (value == true) {
            // The switch shows the enabled field, not the observed value. It is set before
            // lastEnabled is updated, so if this changes the switch, onEnabledSwitched compares
            // against the previous lastEnabled.
            requireView().findViewById<Switch>(app.resources.ViewIds.scheduling_enabling_button).isChecked =
                enabled
            lastEnabled = enabled
            requireView().findViewById<TextView>(app.resources.ViewIds.text_scheduling_enabled).text =
                resources.getString(
                    if (enabled) StringResourceIds.ENABLED else StringResourceIds.DISABLED
                )
        } else {
            enabled = lastEnabled?: false
        }
    }

    /**
     * Setting the switch back to the last confirmed state sends nothing to the view model.
     */
    private fun onEnabledSwitched(buttonView: CompoundButton, isChecked: Boolean) {
        enabled = isChecked
        if (isChecked != lastEnabled) {
            schedulingViewModel.setEnabled(isChecked)
        }
    }

    private fun setupDaySpinner(
        spinner: Spinner,
        daySchedAdapter: ArrayAdapter<CharSequence>,
        b: WeekDay
    ) {
        // The selection is set before the listener is attached, so that setSelection doesn't reach
        // the listener installed below.
        spinner.adapter = daySchedAdapter

        spinner.setSelection(weekDaySched[b.index].schedule)
        // Selections equal to the stored schedule (such as the one set above) are ignored
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Example: if Monday's stored schedule is 2 and the user picks position 0,
                // Monday's entry becomes schedule 0 in place and the whole weekday list is sent.
                if (position != weekDaySched[b.index].schedule) {
                    weekDaySched.removeAt(b.index)
                    weekDaySched.add(
                        b.index, WeekDayScheduleItem(
                            position, b.getName(context!!), b.index
                        )
                    )
                    schedulingViewModel.setWeekDays(weekDaySched)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding receives the fragment as presenter, making its public click methods
        // reachable from the layout.
        val binding = SchedulingBindingBase.inflate(inflater, container, false)
        binding.setPresenter(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any observer is registered for this view.
        schedulingViewModel.save()
        // One adapter for all seven weekday spinners; a spinner position is the schedule index
        // stored in WeekDayScheduleItem.
        val dayScheduleAdapter: ArrayAdapter<CharSequence> = ArrayAdapter.createFromResource(
            context!!,
            AttrResources.spinnerItems,
            app.resources.R.layout.spinner_item
        )
        dayScheduleAdapter.setDropDownViewResource(app.resources.R.layout.spinner_dropdown_item)

        schedulingViewModel.lastUpdated.observe(viewLifecycleOwner) {
            onTimeChanged(it)
        }

        // Layout managers are set before the schedule observers are registered, so the
        // RecyclerViews already have them when adapters are attached.
        requireView().findViewById<RecyclerView>(app.resources.ViewIds.recyclerview_scheduling_dayschedule1)
            .layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )

        requireView().findViewById<RecyclerView>(app.resources.ViewIds.recyclerview_scheduling_dayschedule2)
            .layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )

        requireView().findViewById<RecyclerView>(app.resources.ViewIds.recyclerview_dayschedule3)
            .layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )

        schedulingViewModel.scheduleMap.observe(viewLifecycleOwner) {
            onDaySchedulesChanged(it)
        }

        requireView().findViewById<RecyclerView>(app.resources.ViewIds.recyclerview_scheduling_exceptions).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        schedulingViewModel.exceptionItems.observe(viewLifecycleOwner) { exceptions: ArrayList<ExceptionItem> ->
            onExceptionsChanged(exceptions)
        }

        schedulingViewModel.weekDayItems.observe(viewLifecycleOwner) { weekDays: ArrayList<WeekDayScheduleItem> ->
            onWeekSchedulesChanged(dayScheduleAdapter, weekDays)
        }
        schedulingViewModel.deviceState.observe(viewLifecycleOwner) { connectionState -> onConnectionStateChanged(connectionState) }
        // Observed after deviceState, and the switch listener is attached last.
        schedulingViewModel.isScheduleEnabled().observe(viewLifecycleOwner) { value -> onEnabledChanged(value) }

        requireView().findViewById<Switch>(app.resources.ViewIds.scheduling_enabling_button)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                onEnabledSwitched(buttonView, isChecked)
            }
    }

    /**
     * The new item is set to midnight today with the placeholder mode, and seconds are not reset.
     * The limit is checked against the view model's current map, but the item goes into
     * daySchedules, which is that same map once it has been delivered. This method doesn't call
     * setSchedule itself.
     */
    fun onAddScheduleClick(view: View) {
        val now = Calendar.getInstance()
        now.set(Calendar.HOUR_OF_DAY, 0)
        now.set(Calendar.MINUTE, 0)
        // The clicked view's tag must be a ScheduleAddress, or the cast throws.
        val d = view.tag as ScheduleAddress
        val daysched = schedulingViewModel.scheduleMap.value as HashMap<ScheduleAddress, ArrayList<DayScheduleItem>>?
        val dSchedList: ArrayList<DayScheduleItem>? = daysched?.get(d)
        val max = 10
        if (dSchedList != null) {
            // Only a list of exactly 10 items is refused.
            if (dSchedList.size == max) {
                showLimitExceeded(max)
                return
            }
        }
        // Nothing is added when no list exists yet for that address.
        daySchedules[d]?.add(
            DayScheduleItem(
                now, DoorMode(0, "-", false, false, null, false, true, null), LightStatus.DEFAULT
            )
        )
        daySchedules[d]?.sortWith(ItemComparator())
        daySchedAdapters[d]?.notifyDataSetChanged()

    }

    /**
     * Unlike a day schedule, a new exception is stored in the view model at once. Its appOrder is
     * the current list size, so with 3 exceptions it gets 3.
     */
    fun onAddExceptionClick(view: View) {
        val exceptionItemList = schedulingViewModel.exceptionItems.value as ArrayList<ExceptionItem>?
        val max = 16
        if (exceptionItemList != null) {
            // Only a list of exactly 16 items is refused.
            if (exceptionItemList.size == max) {
                showLimitExceeded(max)
                return
            }
        }
        val exceptionItem = ExceptionItem(Calendar.getInstance(), Calendar.getInstance(), 0, null, exceptions.size)
        exceptions.add(exceptionItem)
        exceptionsAdapter?.updateItems(exceptions)
        schedulingViewModel.storeException(exceptionItem, exceptions)
        // Posted so the scroll runs after the new row has been laid out.
        requireView().findViewById<NestedScrollView>(app.resources.ViewIds.scroll_scheduling_root)
            .post { scrollToBottom() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model lasts as long as the fragment.
        schedulingViewModel = ViewModelProviders.of(this).get(ScheduleViewModel::class.java)
        // Observed with the fragment's own lifecycle, not the view's. onDoorModesChanged touches
        // no views, so it can run while no view exists.
        schedulingViewModel.doorModes.observe(this) { doorModes: Map<String, DoorMode> ->
            onDoorModesChanged(doorModes)
        }
    }

    /**
     * FOCUS_DOWN scrolls the root scroll view to its end, where new exception rows appear.
     */
    private fun scrollToBottom() {
        requireView().findViewById<NestedScrollView>(app.resources.ViewIds.scroll_scheduling_root)
            .fullScroll(View.FOCUS_DOWN)
    }

    private fun onDialogOk(dialog: DialogInterface, which: Int) {

    }
}
