/*
 * Shows the list of doors in a RecyclerView and turns taps on a row into connecting,
 * disconnecting, removing, or opening and closing that row's action card. Opening a card runs
 * through bindCard, and closing it runs through resetCardLayout. The fields cardLayout and
 * resetSet are the state the two share: a non-null resetSet marks a card as open. Connecting first
 * checks whether the view model wants the device enabled. Otherwise it moves to the door screen,
 * starts a scan, and connects with the stored PIN. If there is no stored PIN, it asks for one and
 * checks it against bundled test data. The device list arrives through the view model's devices
 * LiveData, which is observed in onCreate.
 */
package app.devices

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import assa.serialcommunication.ConnectableDevice
import assa.util.ViewModelProvidersWrapper
import assa.security2.InvalidPinException
import assa.security2.PinCryptoKt
import assa.security2.SecurityFragment
import app.resources.R
import app.connection.ConnectionMode
import app.connection.ConnectionStatus
import app.connection.DeviceStore
import app.connection.SerialDevice
import app.connection.PinEntryMode
import app.core.PageController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.door.DoorModesFragment
import app.util.ByteUtils
import app.util.FileUtils
import app.util.FragmentCreator
import app.testing.TestFragment
import app.ui.showConfirm
import app.ui.showConfirmDialog
import app.ui.showDialog
import app.ui.showErrorDialog

class DoorsFragment : SecurityFragment() {

    /**
     * Lives only inside bindCard, where it is cloned, edited, applied and then set back to null.
     */
    var applySet: ConstraintSet? = null
    /**
     * A non-null value means some card is open. The row click handler and resetCardLayout both
     * depend on this.
     */
    var resetSet: ConstraintSet? = null
    var cardLayout: ConstraintLayout? = null

    /**
     * The adapter gets three callbacks: connect, disconnect, and open or close the card. Connect
     * passes test mode only when the device status is TEST_CONNECTED.
     */
    private val doorsAdapter: DoorAdapter = DoorAdapter(
        { view ->
            resetCardLayout()
            val doorInfo = view.tag as ConnectableDevice
            connectDevice(doorInfo, ConnectionStatus.TEST_CONNECTED == doorInfo.connectionStatus)
        },
        { view ->
            val device = view.tag as ConnectableDevice
            resetCardLayout()
            showDisconnectConfirm(device) { _, message ->
                showDialog(message) to emptyList()
            }
        },
        { view, door ->
            if (resetSet == null) {
                // No card is open, so the tapped row opens.
                bindCard(door, view)
            } else {
                // A card is already open, so it is closed first. Tapping that same row again only
                // closes it, while tapping another row opens the new one.
                resetCardLayout()
                if (view != cardLayout) {
                    bindCard(door, view)
                } else {
                    cardLayout = null
                }
            }

        }
    )

    /**
     * Resolved lazily from the wrapper in the fragment arguments. It is null when that argument is
     * missing, which is why callers use safe calls.
     */
    private val viewModel: DeviceViewModel? by lazy {
        arguments?.getParcelable<ViewModelProvidersWrapper>("ViewModelProvidersWrapper")
            ?.getViewModel(this, DeviceViewModel::class.java)
    }


    @SuppressLint("ObsoleteSdkInt")
    private fun bindCard(doorInfo: ConnectableDevice, doorItem: ConstraintLayout) {
        cardLayout = doorItem
        // Both sets are cloned from the row before any change, so they start from the row's
        // current constraints.
        applySet = ConstraintSet().apply {
            clone(doorItem)
        }
        resetSet = ConstraintSet().apply {
            clone(doorItem)
        }

        cardLayout?.let { doorsConstraintLayout ->
            applySet?.apply {
                // The open state narrows the card to 70% and anchors its start to the end of the
                // remove icon, which uncovers the icon.
                constrainPercentWidth(R.id.card_container, 0.7f)
                clear(R.id.card_container, ConstraintSet.START)
                connect(
                    R.id.card_container, ConstraintSet.START,
                    R.id.remove_door_icon, ConstraintSet.END
                )

                applyConstraintSet(doorsConstraintLayout)
                // The action icons only become clickable while the card is open. resetCardLayout
                // turns this off again.
                doorItem.findViewById<View>(R.id.remove_door_icon).apply {
                    isClickable = true
                    setOnClickListener {
                        showRemoveDoorMenu(doorInfo, it)
                    }
                }

                doorItem.findViewById<View>(R.id.door_disconnect).apply {
                    isClickable = true
                    setOnClickListener {
                        showDisconnectConfirm(doorInfo) { _, message ->
                            showDialog(message) to emptyList()
                        }

                        resetCardLayout()

                    }
                }
            }
        }
        // Only the apply set is cleared here. resetSet stays set as the marker that this card is
        // open.
        applySet = null
    }

    private fun ConstraintSet.applyConstraintSet(layout: ConstraintLayout) {
        // The transition has to begin before applyTo so that the constraint change animates
        // instead of jumping.
        TransitionManager.beginDelayedTransition(layout)
        applyTo(layout)
    }


    private fun showRemoveDoorMenu(doorInfo: ConnectableDevice, view: View) {
        // The confirmation text is shown through the callback, which pairs the dialog result with
        // an empty list.
        removeDoor(doorInfo) { _, message ->

            showConfirmDialog(
                getString(R.string.confirm_removal),
                message,
                getString(R.string.remove),
                getString(R.string.cancel)
            ) to emptyList()

        }

        // The card closes right away and does not wait for the removal dialog.
        resetCardLayout()

    }

    @SuppressLint("ObsoleteSdkInt")
    private fun resetCardLayout() {
        // Does nothing when no card is tracked or resetSet is already null. Clearing resetSet at
        // the end makes repeated calls no-ops until bindCard runs again.
        cardLayout?.let { layout ->
            resetSet?.apply {
                layout.findViewById<View>(R.id.remove_door_icon)?.apply {
                    isClickable = false
                }

                layout.findViewById<View>(R.id.door_disconnect)?.apply {
                    isClickable = false
                }

                // The closed state widens the card to 80% and anchors its start to door_options.
                // This edits resetSet directly instead of relying only on the cloned values.
                constrainPercentWidth(R.id.card_container, 0.8f)
                clear(R.id.card_container, ConstraintSet.START)
                connect(
                    R.id.card_container, ConstraintSet.START,
                    R.id.door_options, ConstraintSet.END
                )

                applyConstraintSet(layout)
            }

        }
        resetSet = null
    }

    private fun connectDevice(device: ConnectableDevice, testMode: Boolean) {
        // A non-null pair from getDeviceInfo holds a title and a message. It means the device must
        // be enabled first, so a dialog is shown and nothing else happens.
        viewModel?.getDeviceInfo(device)?.let { request ->
            showConfirm(
                request.first,
                request.second,
                cancelLabel = getString(R.string.cancel),
                positiveLabel = getString(R.string.enable),
                onButtonClickCallback = { _, _ ->
                    viewModel?.enable(device)
                    true
                }
            )
            return
        }

        // Navigation and scanning happen for every status. Only the branch below starts a
        // connection.
        showDoorScreen(testMode)
        viewModel?.scan()

        val status = device.connectionStatus
        // Only DISCONNECTED or FAILED devices get a new connection attempt.
        if (ConnectionStatus.DISCONNECTED == status || ConnectionStatus.FAILED == status) {
            if (viewModel!!.protocolHandlers[0].pin == null) {
                // No stored PIN: ask for one and verify it against the bundled test data before connecting
                GlobalScope.launch(Dispatchers.Main) {
                    // A null PIN from pinRequest pops the back stack, leaving the door screen that
                    // was just shown.
                    pinRequest(device.name)?.let { pin ->
                        val ctx = context!!
                        // When the internal test file is missing, the PIN is neither checked nor
                        // used.
                        FileUtils.openInternalFile(ctx, "pinTest")?.readBytes()?.also { testData ->
                            try {
                                // The test data only serves to validate the PIN. A wrong PIN
                                // throws InvalidPinException and takes the error path.
                                PinCryptoKt.decrypt(ByteUtils.toByteArray(pin), testData)
                                viewModel?.connectWithPin(device, viewModel!!.protocolHandlers[0], pin)
                            } catch (e: InvalidPinException) {
                                context!!.showErrorDialog()
                                activity?.supportFragmentManager?.popBackStack()
                            }
                        }
                    } ?: activity?.supportFragmentManager?.popBackStack()
                }
            } else {
                // The stored PIN of the first protocol handler is reused, and the mode follows
                // testMode.
                viewModel?.connect(
                    device,
                    viewModel!!.protocolHandlers[0],
                    if (testMode) ConnectionMode.TEST else ConnectionMode.NORMAL,
                    viewModel!!.protocolHandlers[0].pin
                )
            }
        }
    }

    private fun showDisconnectConfirm(
        device: ConnectableDevice,
        callback: suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>
    ): Boolean {
        // Returns true for CONNECTED, CONNECTING or TEST_CONNECTED before the user has answered,
        // because the dialog runs asynchronously.
        var allowConnectionEnd = false
        // CONNECTED gets the disconnect wording, and every other status gets the cancel-connection
        // wording.
        val requestStopStr = getString(
            if (device.connectionStatus == ConnectionStatus.CONNECTED) R.string.disconnect else R.string.cancel_connect,
            device.name
        )

        if (device.connectionStatus in listOf(
                ConnectionStatus.CONNECTED,
                ConnectionStatus.CONNECTING,
                ConnectionStatus.TEST_CONNECTED
            )
        ) {

            if (context != null) {
                // The view model refreshes only when the first value of the callback's pair is
                // true.
                GlobalScope.launch {
                    val result = callback(PinEntryMode.CONFIRM_BUTTON, requestStopStr)
                    if (result.first) {
                        viewModel?.refresh()
                    }
                }
            }
            allowConnectionEnd = true
        }

        return allowConnectionEnd
    }

    private fun showDoorScreen(testMode: Boolean) {
        // Test mode opens TestFragment and otherwise DoorModesFragment. Nothing is shown if the
        // activity is not a PageController.
        val doorsFragment = FragmentCreator.createFragment(
            if (testMode) TestFragment::class.java else DoorModesFragment::class.java
        )
        val controller = activity as? PageController
        controller?.showFragment(doorsFragment)
    }

    private fun removeDoor(
        device: ConnectableDevice,
        callback: suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>
    ) {

        val title = getString(R.string.remove_door, device.name)

        // The view model receives the confirmation callback and the title that names the door.
        viewModel?.forget(device.address, callback, title)
        // Earlier observers are dropped so that repeated removals do not pile up busy observers.
        viewModel?.busy?.removeObservers(this)
        viewModel?.busy?.observe(this) {
            if (it) {
                // Every time busy becomes true, the current device from DeviceStore is
                // disconnected.
                DeviceStore.getCurrentDevice()?.let { SerialDevice.disconnectWithDefaults(it, true, 0, null, 6, null) }
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.doorsRecyclerView).apply {
            adapter = doorsAdapter
            layoutManager = LinearLayoutManager(this@DoorsFragment.context)
        }

        // A new view means the old row views are gone, so no card can still be open.
        applySet = null
        resetSet = null

        (activity as? PageController)?.apply {
            // Clears the page info that the hosting PageController shows.
            setPageInfo(null)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner. Each emission hands the full list to the adapter.
        viewModel?.devices?.observe(this) { items ->
            doorsAdapter.submitDevices(items)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching. The RecyclerView itself is set up in onViewCreated.
        return inflater.inflate(R.layout.fragment_doors, container, false)
    }

}
