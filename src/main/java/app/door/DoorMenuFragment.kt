/*
 * Shows a settings menu for the current door whose entries depend on the latest ConnectionData,
 * and runs the chosen entry's action. The view model's door state drives onConnectionChanged,
 * which may first wait for the PIN result to decide on a disclaimer, then rebuilds the list.
 * Clicks index into menuItems, which always matches the adapter's order. Some actions register
 * LiveData observers on open, close, busy or PIN results, and the handlers remove them once a
 * final status arrives. Other actions navigate through the host PageController or start
 * activities.
 */
package app.door

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import assa.learn.LearnActivity
import assa.service.SystemInformationFragmentUser
import assa.wizard.WizardAddUserActivity

import app.R
import app.connection.PinEntryMode
import app.connection.DeviceStore
import app.connection.SerialDevice
import app.core.PageController
import app.eventlog.ErrorLogFragment
import app.eventlog.EventLogFragment
import app.flow.FlowControlFragment
import app.data.Resource
import app.data.ResourceStatus
import assa.security2.ConnectionData
import assa.security2.SecurityFragment
import assa.security2.UsersFragment
import app.settings.ParametersFragment
import statistics.StatisticsFragment
import app.status.ErrorListFragment
import app.status.EventListFragment
import app.testing.DebugMessageSenderFragment
import app.ui.DialogUtils
import app.ui.showConfirmDialog
import app.util.AppVersion
import app.util.CoroutineRunner
import app.util.FragmentCreator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Door menu fragment showing the available options based on the connection data.
 *
 * Each entry has a filter for conditional menu display; the selected entry's
 * action runs on click.
 */
class DoorMenuFragment : SecurityFragment() {

    /**
     * Assigned in onCreate, so it is ready before onViewCreated subscribes to door state and
     * before any menu action runs.
     */
    internal lateinit var viewModel: DoorOpeningViewModel

    /**
     * Each access calls DeviceStore.getCurrentDevice() again rather than caching it, so two reads
     * in one method can return different devices.
     */
    private val currentDevice get() = DeviceStore.getCurrentDevice()

    /**
     * Menu actions with access to fragment members.
     * Each entry has a string id, an action and a [ConnectionData]-based predicate.
     */
    private val menuActions: Array<Triple<Int, () -> Any, (ConnectionData) -> Boolean>> =
        arrayOf(
            // Show active errors
            Triple(R.string.active_errors, { openFragment(ErrorListFragment()) }, ConnectedProbeFilter),
            // Show door events
            Triple(R.string.events, { openFragment(EventListFragment()) }, ConnectedStateFilter),
            // Show error log
            Triple(R.string.error_log, { openFragment(ErrorLogFragment()) }, ConnectedStatusFilter),
            // Show event log
            Triple(R.string.event_log, { openFragment(EventLogFragment()) }, ConnectedOnlineFilter),
            // Show statistics
            Triple(R.string.statistics, { openFragment(StatisticsFragment()) }, ConnectedFilter),
            // Show users
            Triple(R.string.users, { openFragment(UsersFragment()) }, ConnectedWithFlagFilter),
            // Add user
            Triple(R.string.add_user, {
                // Request code 11 must match the check in onActivityResult, which resets the
                // PageController after the wizard returns RESULT_OK.
                val intent = Intent(activity, WizardAddUserActivity::class.java)
                startActivityForResult(intent, 11)
            }, ConnectedAndAvailableFilter),
            // Configure door parameters
            Triple(
                R.string.configure_parameters,
                { openFragment(FragmentCreator.createFragment(ParametersFragment::class.java)) },
                ConnectedAndReachableFilter
            ),
            // Restart door
            Triple(R.string.restart_menu_option, {
                // The observer is attached right after the request, so handleRestartStatus gets
                // the ERROR, RESTARTING and SUCCESS updates from getCloseResult.
                viewModel.confirmWithPin(confirmFunction)
                observeRestartStatus()
            }, ConnectedWithDataFilter),
            // Remove doors
            Triple(R.string.remove_door_menu,
                { launchRemoveDoor(MenuItemsSearchCollector(this)) }, PassThroughFilter),
            // Learn users
            Triple(R.string.LEARN, {
                val intent = Intent(getActivity(), LearnActivity::class.java)
                startActivity(intent)
            }, ConnectedOnlyFilter),
            // Debug message sender
            Triple(R.string.debug_sender, { openFragment(DebugMessageSenderFragment()) }, AlwaysRejectFilter),
            // Factory reset
            Triple(R.string.factory_reset, this::executeFactoryReset, FlaggedConnectedFilter),
            // FW version display
            Triple(R.string.fw_version,
                { openFragment(FragmentCreator.createFragment(SystemInformationFragmentUser::class.java)) }, ConnectedCheckFilter),
            // Change PIN
            Triple(R.string.change_pin, {
                // The open-result observer is registered before the PIN prompts start, so
                // onFactoryResetStatus reports the outcome of viewModel.changePin.
                observeFactoryResetStatus()
                launchPinFetcher()
            }, ConnectedPollFilter),
            // Flow control
            Triple(R.string.flow_control, { openFragment(FlowControlFragment()) }, ReadyConnectionFilter),
            // Door info
            Triple(R.string.door_info, { openFragment(DoorInfoFragment()) }, AlwaysPassFilter)
        )

    /**
     * Starts false and is set to true the first time onWarningStatus runs. After that the
     * disclaimer branch is skipped for the life of this fragment instance.
     */
    private var warningShown = false

    /**
     * Holds only the entries that passed their filters, in menu-array order. The ListView adapter
     * is built from this same list, so a click position maps straight to an entry.
     */
    private var menuItems: List<Triple<Int, () -> Any, (ConnectionData) -> Boolean>> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(DoorOpeningViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_door_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer's owner is the fragment, not its view, so it survives view recreation.
        // Removing it first stops a second observer being added each time the view is rebuilt.
        viewModel.getDoorState().removeObservers(this)
        viewModel.getDoorState().observe(this) { doorState -> onConnectionChanged(doorState) }
        super.onViewCreated(view, savedInstanceState)
        val pageController = activity as? PageController
        pageController?.setPageInfo(AppVersion.getStringResourceOrEmpty(context, R.string.settings))
        // Any click goes to onMenuItemClick with the adapter position.
        requireView().findViewById<ListView>(R.id.menu_list)
            .setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    adapterView: AdapterView<*>,
                    view: View?,
                    position: Int,
                    l: Long
                ) {
                    onMenuItemClick(position)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the result code and request code 11 must match, so a cancelled wizard leaves the
        // current page unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 11) {
            // Reset page controller after adding users
            val pageController = activity as? PageController
            pageController?.reset()
        }
    }

    private fun onMenuItemClick(position: Int) {
        // Safe only while menuItems and the adapter come from the same rebuildMenu call. An
        // out-of-range position would throw IndexOutOfBoundsException.
        val item = menuItems[position]
        // Run the action of the clicked entry
        item.second()
    }

    /**
     * Navigates to a sub-fragment via the PageController.
     */
    private fun openFragment(fragment: Fragment) {
        // The cast is not a safe cast, so this throws if the host activity does not implement
        // PageController.
        val pageController: PageController = getActivity() as PageController
        pageController.showFragment(fragment)
    }

    /**
     * The order comes from R.array.menu_items. Each name is matched to the first action whose
     * resolved label text equals it and whose filter accepts doorState. For example, if the array
     * lists the strings for events and users and the users filter returns false, the result holds
     * only the events entry. Names with no match are dropped, and a name repeated in the array
     * yields a repeated entry.
     */
    private fun buildMenuItems(doorState: ConnectionData): List<Triple<Int, () -> Any, (ConnectionData) -> Boolean>> {
        var entries = resources.getStringArray(R.array.menu_items)
        val result = ArrayList<Triple<Int, () -> Any, (ConnectionData) -> Boolean>>()
        for (name in entries) {
            // Find the matching entry by resolving each string id to its actual string
            var matched: Triple<Int, () -> Any, (ConnectionData) -> Boolean>? = null
            // Labels are compared as resolved text, not by resource id, so two actions with the
            // same text would resolve to whichever comes first in menuActions.
            for (entry in menuActions) {
                if (resources.getString(entry.first) == name && entry.third(doorState)) {
                    matched = entry
                    break
                }
            }
            if (matched != null) {
                result.add(matched)
            }
        }
        return result
    }

    private fun rebuildMenu(doorState: ConnectionData) {
        // The whole menu is rebuilt on every call, so a later connection state can hide entries
        // shown earlier.
        menuItems = buildMenuItems(doorState)
        val menuList = requireView().findViewById<ListView>(R.id.menu_list)
        val ctx = context!!
        // Labels are mapped in the same order as menuItems, which keeps each click position paired
        // with its action.
        val labels = menuItems.map { context?.getString(it.first) }
        menuList.adapter =
            ArrayAdapter(ctx, R.layout.door_menu_item, R.id.menu_item_content, labels)
    }

    private fun onConnectionChanged(doorState: ConnectionData?) {
        // A null state leaves the current menu as it is.
        if (doorState == null) return
        val isOnline = doorState.getConnectionStatus().isConnected()
        // The disclaimer path is used only when connected and the alertWhenEnteringSettings
        // resource flag is true. Otherwise the menu is rebuilt straight away.
        val shouldShowWarning = isOnline && resources.getBoolean(R.bool.alertWhenEnteringSettings)
        if (shouldShowWarning) {
            // Show disclaimer warning first
            val pinResult = viewModel.getPinResult()
            // The menu is not built until the PIN result is delivered. onWarningStatus then
            // rebuilds it and removes this observer.
            pinResult.observe(this) { resource -> onWarningStatus(doorState, resource) }
        } else {
            rebuildMenu(doorState)
        }
    }

    private fun onWarningStatus(doorState: ConnectionData, resource: Resource<*>) {
        // The disclaimer is shown at most once per fragment instance
        if (!warningShown) {
            // A stored value of 3 skips the disclaimer
            if (resource.data == null || resource.data as Int? != 3) {
                DialogUtils.showDialog(
                    this,
                    getString(R.string.warning),
                    getString(R.string.disclaimer_text)
                )
            }
            // This runs only while warningShown is false, so it always sets it to true.
            warningShown = !warningShown
        }
        // The menu is rebuilt whether or not the dialog was shown.
        rebuildMenu(doorState)
        // Removing all pinResult observers owned by this fragment makes the wait a one-off. A
        // later state change registers a new one.
        viewModel.getPinResult().removeObservers(this)
    }

    /**
     * Launches the remove door process for the current device; the fetcher supplies
     * the code needed for confirmation.
     */
    private fun launchRemoveDoor(
        fetcher: suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>
    ) {
        // The !! throws if no device is selected, and the device is looked up again for the
        // address below.
        val removeTxt: String =
            getString(R.string.remove_door, currentDevice!!.name)
        viewModel.requestDoorOpenWithConfirm(
            currentDevice!!.address,
            fetcher, removeTxt
        )
        // Clearing old observers first means each remove request has only one handler on isBusy.
        viewModel.isBusy().removeObservers(this)
        viewModel.isBusy().observe(this) { isBusy -> onRemoveDoorResult(isBusy) }
    }

    private fun onRemoveDoorResult(isBusy: Boolean) {
        // Only a true value acts: the current device is disconnected and page navigation is reset.
        // A false value does nothing.
        if (isBusy) {
            SerialDevice.disconnectWithDefaults(currentDevice!!, true, 0, null, 6, null)
            val pageController = activity as? PageController
            pageController?.reset()
        }
    }

    /**
     * Asks for confirmation, then factory resets the current door unit.
     */
    private fun executeFactoryReset() {
        // If there is no current device, the whole action is skipped silently.
        currentDevice?.let { device ->
            CoroutineRunner.execute {
                // Waits for the user's answer. Cancelling leaves the door untouched.
                val confirm = this@DoorMenuFragment.showConfirmDialog(
                    getString(R.string.factory_reset),
                    getString(R.string.factory_reset_confirmation),
                    getString(R.string.confirm),
                    getString(R.string.cancel)
                )
                if (confirm) {
                    // FactoryResetCollector is run as the suspending block on the main dispatcher,
                    // and only after confirmation.
                    withContext(Dispatchers.Main, FactoryResetCollector(this@DoorMenuFragment, device))
                }
            }
        }
    }

    private fun observeFactoryResetStatus() {
        val openResult = viewModel.getOpenResult()
        openResult.observe(this) { resource -> onFactoryResetStatus(resource) }
    }

    /**
     * Only ERROR and SUCCESS are handled. Any other status, or a null resource, leaves the
     * observer in place for later updates.
     */
    private fun onFactoryResetStatus(resource: Resource<*>?) {
        if (resource?.status === ResourceStatus.ERROR) {
            DialogUtils.showMessage(
                context!!,
                resource?.message ?: getString(R.string.failed)
            )
            // Both final branches call unlockDoor and then drop the observer, so the next action
            // that observes the open result starts clean.
            viewModel.unlockDoor()
            viewModel.getOpenResult().removeObservers(this)
        } else if (resource?.status === ResourceStatus.SUCCESS) {
            // If the view model gives no message, a generic success string is used.
            val msg = resource?.message ?: getString(R.string.default_successful_operation)
            DialogUtils.showDialog(this, msg)
            viewModel.unlockDoor()
            viewModel.getOpenResult().removeObservers(this)
        }
    }

    private fun observeRestartStatus() {
        val modeResult = viewModel.getCloseResult()
        modeResult.observe(this) { resource -> handleRestartStatus(resource) }
    }

    /**
     * Handles result of restart operation.
     */
    private fun handleRestartStatus(resource: Resource<*>?) {
        if (resource?.status === ResourceStatus.ERROR) {
            DialogUtils.showMessage(
                context!!,
                resource?.message ?: getString(R.string.failed)
            )
            viewModel.lockDoor()
            viewModel.getCloseResult().removeObservers(this)
        } else if (resource?.status === ResourceStatus.RESTARTING) {
            val msg = resource?.message ?: getString(R.string.default_successful_operation)
            DialogUtils.showDialog(
                this, msg,
                { _, dialog ->
                    // Tell the user to wait before reconnecting
                    val toast = Toast.makeText(
                        context,
                        getString(R.string.wait_to_reconnect_after_restart),
                        Toast.LENGTH_SHORT
                    )
                    // The toast is centred, then the progress bar appears 2000 ms later. It stays
                    // visible until a SUCCESS status hides it.
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                    Handler().postDelayed({ showProgressBar() }, 2000)
                    // The callback returns true to DialogUtils.showDialog.
                    true
                }
            )
        } else if (resource?.status === ResourceStatus.SUCCESS) {
            // Hides the progress bar that the RESTARTING path scheduled.
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            viewModel.lockDoor()
            viewModel.getCloseResult().removeObservers(this)
        }
    }

    private fun showProgressBar() {
        // The safe calls make this a no-op if the view is gone when the delayed post runs.
        view?.findViewById<ProgressBar>(R.id.progressBar)?.setVisibility(View.VISIBLE)
    }

    /**
     * Fetches the current and the new PIN (twice) asynchronously and changes the PIN
     * when both new entries match.
     */
    private fun launchPinFetcher(): Job {
        // The three prompts run one after another on the main dispatcher. Each pinFetcher call
        // suspends until it returns a value.
        val job = GlobalScope.launch(Dispatchers.Main) {
            val code = pinFetcher(getString(R.string.change_pin_current))
            // A null from any prompt ends the sequence, and the PIN is not changed.
            if (code == null) return@launch
            val newPassword1 = pinFetcher(getString(R.string.new_pin_1))
            if (newPassword1 == null) return@launch
            val newPassword2 = pinFetcher(getString(R.string.new_pin_2))
            if (newPassword2 == null) return@launch
            // For example, entering 1234 twice calls changePin(code, "1234"). Entering 1234 and
            // then 1243 shows the mismatch alert and changes nothing.
            if (newPassword1 == newPassword2) {
                // Pins match, proceed with the change
                viewModel.changePin(code, newPassword1)
            } else {
                DialogUtils.showAlert(
                    context!!,
                    getString(R.string.not_matching_pin),
                    getString(R.string.try_again_pin)
                )
            }
        }
        // The Job lets a caller cancel the prompts. The menu action discards it.
        return job
    }
}
