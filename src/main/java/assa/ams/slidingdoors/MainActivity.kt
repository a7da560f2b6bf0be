/*
 * Hosts the app's one-activity shell. A bottom navigation bar swaps fragments into one container,
 * and a top bar of back, error, privacy, more and dropdown buttons is set by pages through
 * PageController. onCreate starts and binds CommunicationService; once bound, its connection
 * status colours a divider, and DeviceViewModel live data drives the error button, the
 * firmware-upgrade prompts and back-stack resets. Fragment changes go through replaceFragment,
 * which either clears the back stack with reset or pushes an animated entry. Results from the
 * privacy-policy and wizard activities return through onActivityResult, keyed by the request codes
 * used to start them.
 */
package assa.ams.slidingdoors

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.connection.ConnectionStatus
import app.connection.DeviceProvider
import app.connection.DeviceRegistry
import app.connection.ParameterRegistry
import app.core.DropDownMenuContent
import app.core.PageController
import app.devices.DoorsFragment
import app.door.DoorMenuFragment
import app.door.DoorOpeningFragment
import app.firmware.ConnectionPreferences
import app.resources.FilePickerMode
import app.status.ErrorListFragment
import app.storage.DeviceStorage
import app.supports.SupportListFragment
import app.ui.AnimationFlags
import app.ui.LaunchIntentStore
import app.ui.showDialog
import app.util.FragmentCreator
import app.util.LogUtils
import app.util.getVersionName
import app.util.isPrivacyPolicyAgreed
import app.util.EncryptedPrefsKt
import app.view.DeviceViewModel
import app.view.ViewIds
import assa.ams.swingdoors.assa.R
import assa.doormode.DoorModeRepository
import assa.privacypolicy.PrivacyPolicyActivity
import assa.privacypolicy.ThirdPartyLicences
import assa.serialcommunication.CommunicationService
import assa.serialcommunication.ConnectableDevice
import assa.service.SystemInformationFragmentUser
import assa.util.localise.LocalisedActivity
import assa.util.localise.LocalisedApplication
import assa.wizard.WizardActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import unnamed.DefaultParameters

/**
 * Implements PageController so hosted fragments can set the header, the loading overlay,
 * navigation and fragment swaps through this activity.
 */
class MainActivity : LocalisedActivity(), PageController
{
    // Set only when the bound service connects, so it is null before that and every use goes
    // through a safe call that does nothing until then.
    private var communicationService: CommunicationService? = null
    private var serviceBound: Boolean = false
    private var currentFragmentIndex: Int = 0
    // Assigned in onCreate before any observer, listener or setActive call is registered, so every
    // method that reads it depends on onCreate having run first.
    private lateinit var mainActivityViewModel: DeviceViewModel
    // Keeps the content from the last setPageInfo call that passed a menu; showPopup inflates it
    // on demand.
    private var dropDownMenu: DropDownMenuContent? = null

    // Holds door addresses already shown the optional upgrade dialog, so that dialog appears at
    // most once per door for the life of this activity instance.
    private val warnedDoors: MutableSet<String> = mutableSetOf()

    // Inner so that its callbacks can write the activity's service field and reach the view model
    // and views.
    private inner class DeviceServiceConnection : ServiceConnection
    {
        override fun onServiceConnected(className: ComponentName, iBinder: IBinder)
        {
            // The cast expects the service's LocalBinder and throws ClassCastException for any
            // other binder.
            val binder = iBinder as CommunicationService.LocalBinder
            communicationService = binder.service
            // The observer is tied to the activity lifecycle. A DISCONNECTED status also clears
            // secure mode, which affects which upgrade dialog checkFirmwareUpgrade shows next.
            communicationService?.connectionStatus?.observe(this@MainActivity) { newStatus ->
                if (newStatus == ConnectionStatus.DISCONNECTED)
                {
                    mainActivityViewModel.isSecureMode = false
                }
                // For example, CONNECTING gives the connecting colour, while DISCONNECTED or any
                // other unlisted status falls to the failed colour.
                findViewById<View>(ViewIds.divider).setBackgroundColor(
                    when (newStatus)
                    {
                        ConnectionStatus.CONNECTING -> ContextCompat.getColor(application, R.color.connecting)
                        ConnectionStatus.CONNECTED -> ContextCompat.getColor(application, R.color.connected)
                        ConnectionStatus.TEST_CONNECTED -> ContextCompat.getColor(application, R.color.testConnected)
                        else -> ContextCompat.getColor(application, R.color.failed)
                    }
                )
            }
            setServiceBound(true)
        }

        override fun onServiceDisconnected(name: ComponentName)
        {
            Log.e(ContentValues.TAG, "onServiceDisconnected")
            setServiceBound(false)
        }
    }

    // One instance, so bindService in onCreate and unbindService in onDestroy receive the same
    // object.
    private val serviceConnection: DeviceServiceConnection = DeviceServiceConnection()

    private fun openWizard()
    {
        // Request code 12 routes the wizard's result into the matching branches of
        // onActivityResult.
        startActivityForResult(Intent(this, WizardActivity::class.java), 12)
    }

    // With toBackStack true, the whole back stack is cleared by reset and the replacement is not
    // recorded, so back has nothing to return to; with false, slide animations are set and an
    // entry is pushed, so back or popBackStack restores the previous fragment.
    private fun replaceFragment(requestedFragment: Fragment, toBackStack: Boolean)
    {
        // Hides any loading overlay the previous page left visible.
        setLoading(false)
        val ft = supportFragmentManager.beginTransaction()
        if (toBackStack)
        {
            reset()
        }
        else
        {
            // The last two animations play when this entry is later popped.
            ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            ft.addToBackStack(null)
        }
        ft.setReorderingAllowed(toBackStack).replace(R.id.fragment_container, requestedFragment)
        ft.commit()
    }

    // Popping inclusively to the id of entry 0 empties the whole stack. For example, three entries
    // are all removed in one call, and with zero entries nothing is popped. The animation flag is
    // enabled only around the pop.
    override fun reset()
    {
        AnimationFlags.setEnabled(true)
        if (supportFragmentManager.backStackEntryCount > 0)
        {
            supportFragmentManager.popBackStack(
                supportFragmentManager.getBackStackEntryAt(0).id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        AnimationFlags.setEnabled(false)
    }

    private fun setLabelStyle(targets: ArrayList<TextView>)
    {
        for (target in targets)
        {
            target.gravity = Gravity.CENTER
            // Lets the label text shrink from 16sp down to 4sp in 1sp steps to fit its bounds.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(target, 4, 16, 1, TypedValue.COMPLEX_UNIT_SP)
        }
    }

    fun checkFirmwareUpgrade()
    {
        LogUtils.logSimpleName(this, "Robin: doors with warning $warnedDoors")
        // Does nothing if the service has no device or if the view model reports the connection as
        // ready.
        communicationService?.device?.let {
            if (!mainActivityViewModel.isConnectionReady())
            {
                // Traced by case: powered off and secure gives the optional dialog once per
                // address; powered on and secure gives the forced dialog on every call; either
                // state without secure mode shows nothing.
                if (!mainActivityViewModel.isPoweredOn ||
                    (mainActivityViewModel.isPoweredOn && !mainActivityViewModel.isSecureMode)
                )
                {
                    if (mainActivityViewModel.isSecureMode)
                    {
                        if (!mainActivityViewModel.isConnectionReady() &&
                            !warnedDoors.contains(it.address)
                        )
                        {
                            // Optional prompt: the positive button pushes the system information
                            // page onto the back stack, and the negative button only dismisses.
                            showDialog(
                                title = getString(R.string.new_firmware_upgrade_title),
                                message = getString(R.string.optional_firmware_upgrade_message),
                                positiveButtonText = getString(R.string.start_firmware_upgrade_button),
                                negativeButtonText = getString(R.string.postpone_firmware_upgrade_button),
                                inflater = layoutInflater,
                                onPositive = { _, _ ->
                                    showFragment(FragmentCreator.createFragment(SystemInformationFragmentUser::class.java))
                                    true
                                }
                            )
                            mainActivityViewModel.isSecureMode = true
                            // Recording the address after showing the dialog makes later calls for
                            // the same door skip it.
                            warnedDoors.add(it.address)
                        }
                    }
                }
                else
                {
                    // Cannot be dismissed by back or by touching outside. The positive button
                    // disables the navigation bar through setActive(false) before opening the
                    // upgrade page, and onBackPressed ignores back while powered on.
                    showDialog(
                        title = getString(R.string.new_firmware_upgrade_title),
                        message = getString(R.string.forced_firmware_upgrade_message),
                        positiveButtonText = getString(R.string.start_firmware_upgrade_button),
                        inflater = layoutInflater,
                        onPositive = { _, _ ->
                            setActive(false)
                            showFragment(FragmentCreator.createFragment(SystemInformationFragmentUser::class.java))
                            true
                        },
                        cancelable = false
                    )
                    mainActivityViewModel.isSecureMode = true
                }
            }
        }
    }

    // Each provider in this list is unregistered from DeviceRegistry in onDestroy.
    private val providers = mutableListOf<DeviceProvider>()

    // پیگیری دکمه‌ی خطا و هر فرآیند مربوط به آن
    private var errorButtonEnabled = true

    // The button is enabled only when the flag is true and the view model holds at least one
    // error; for example, a true flag with a null or empty list still leaves it disabled. The
    // deviceErrors observer in onCreate applies the same rule, so the flag holds across error
    // updates.
    override fun setErrorButtonEnabled(enabled: Boolean)
    {
        errorButtonEnabled = enabled
        findViewById<ImageButton>(ViewIds.errorButton).isEnabled =
            !mainActivityViewModel.deviceErrors.value.isNullOrEmpty() &&
                    errorButtonEnabled
    }

    // Dispatches on request code and result: 11 with OK stores agreement, 12 cancelled may connect
    // the device the wizard returns, 12 with OK clears the back stack, and 14 with any result but
    // OK shows a toast.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK &&
            requestCode == 11
        )
        {
            //  ذخیره‌سازی وضعیت "خوانده شدن" برای کاربر
            EncryptedPrefsKt.putConfigValue(this, "PRIVACY_POLICY_AGREEMENT", "AGREED", false)
        }
        else if (resultCode == RESULT_CANCELED &&
            requestCode == 12
        )
        {
            // A missing intent or extra gives null, and then this branch does nothing.
            val connectableDevice: ConnectableDevice? =
                data?.getParcelableExtra("wizard activity")
            connectableDevice?.let {
                when (connectableDevice.connectionStatus)
                {
                    ConnectionStatus.CONNECTED ->
                    {
                        // Connects only when the device with the same address in connectedDevices
                        // is neither CONNECTED nor CONNECTING. A device absent from the list gives
                        // null, which is not in the list, so it is connected. Index 0 is the
                        // single parameter set installed in onCreate.
                        if (!listOf(
                                ConnectionStatus.CONNECTED,
                                ConnectionStatus.CONNECTING
                            ).contains(
                                mainActivityViewModel.connectedDevices.value
                                    ?.firstOrNull { it.address == connectableDevice.address }
                                    ?.connectionStatus
                            )
                        )
                        {
                            mainActivityViewModel.connectDevice(
                                connectableDevice,
                                ParameterRegistry.instance.parameters[0]
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
        else if (resultCode == RESULT_OK && requestCode == 12)
        {
            reset()
        }
        else
        {
            // Every other code and result pair, including 14 with OK, falls through without
            // action.
            if (requestCode == 14 &&
                resultCode != RESULT_OK
            )
            {
                Toast.makeText(
                    this,
                    "Update failed, try restarting the app or updating from google play.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onBackPressed()
    {
        // While powered on, back is swallowed entirely, so neither the fragment stack nor the
        // loading overlay changes.
        if (mainActivityViewModel.isPoweredOn)
        {
            return  // Do nothing
        }
        super.onBackPressed()
        setLoading(false)
    }

    @SuppressLint("ResourceType", "WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        val notificationIntent = intent
        // Wraps the intent that launched this activity in an immutable PendingIntent and stores it
        // in LaunchIntentStore, where other code can read it.
        val broadcastIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        LaunchIntentStore.setLaunchIntent(broadcastIntent)

        // Must come before the observers and setActive below, all of which read the view model.
        mainActivityViewModel = ViewModelProviders.of(this)[DeviceViewModel::class.java]
        // Replaces the registry's parameter list with one default set; onActivityResult reads it
        // at index 0.
        ParameterRegistry.instance.parameters = listOf(DefaultParameters.create(application))
        setContentView(R.layout.activity_main)
        findViewById<AppCompatTextView>(ViewIds.version_text_view).text = getVersionName(application)

        //  آیا کاربر پیشتر با شرایط برنامه موافقت کرده است؟
        if (!isPrivacyPolicyAgreed(this))
        {
            val intent = Intent(this, PrivacyPolicyActivity::class.java).apply {
                putExtra("PRIVACY_POLICY_AGREEMENT", false)
            }
            // Request code 11 sends an OK result to the branch in onActivityResult that stores the
            // agreement.
            startActivityForResult(intent, 11)
        }

        // These calls only obtain each singleton with the application context, and their return
        // values are discarded.
        DoorModeRepository.getInstance(application)
        ConnectionPreferences.getInstance(application)
        DeviceStorage.getInstance(application)

        mainActivityViewModel.deviceUnits.observe(this)
        {
            // Runs the upgrade check only when the list is non-empty and no unit has
            // FilePickerMode.NONE; a single NONE unit skips the check for the whole list.
            if (it.isNotEmpty() &&
                !it.any { it.supportsFirmwareUpgrade.type == FilePickerMode.NONE }
            )
            {
                checkFirmwareUpgrade()
            }
        }

        //  مدیریت رخداد همگانی برای دکمه‌ی خطا
        mainActivityViewModel.deviceErrors.observe(this)
        {
            findViewById<ImageButton>(ViewIds.errorButton).isEnabled =
                !it.isNullOrEmpty() && errorButtonEnabled
            // The button is also hidden, not just disabled, while there are no errors.
            findViewById<ImageButton>(ViewIds.errorButton).visibility =
                if (!it.isNullOrEmpty()) VISIBLE else GONE
        }

        findViewById<ImageButton>(ViewIds.errorButton).setOnClickListener {
            // Pushed with animation, so back returns to the page that was showing.
            replaceFragment(FragmentCreator.createFragment(ErrorListFragment::class.java), false)
        }

        // The listener is installed before selectedItemId is assigned below, so that assignment
        // runs the listener and loads the first page.
        setActive(true)

        // Starting as well as binding keeps the service from depending only on this binding;
        // BIND_AUTO_CREATE creates it if it is not running.
        startService(Intent(this, CommunicationService::class.java))
        bindService(
            Intent(this, CommunicationService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )

        // fall back to the menu item titled as the start page
        findViewById<BottomNavigationView>(ViewIds.bottom_navigation).selectedItemId = (
                (application as LocalisedApplication).selectedIndex
                    ?: findViewById<BottomNavigationView>(ViewIds.bottom_navigation).menu.let { menu ->
                        val id = (0 until menu.size()).firstOrNull {
                            // Matches by exact equality against the localised start page string,
                            // so a title that differs in any character is not found and position 0
                            // is used.
                            findViewById<BottomNavigationView>(ViewIds.bottom_navigation).menu.getItem(it).title ==
                                    getString(R.string.start_page_title)
                        } ?: 0
                        // The search yields a menu position, but selectedItemId needs an item id,
                        // so the position is converted here; for example, a match at position 2
                        // selects item 2's id.
                        menu.getItem(id).itemId
                    }
                )

        //  رخداد مربوط به دکمه‌ نمایش حریم خصوصی
        findViewById<ImageButton>(ViewIds.privacy_policy).setOnClickListener { _ ->
            AlertDialog.Builder(this)
                .setItems(
                    arrayOf(
                        getString(R.string.privacy_notice),
                        getString(R.string.third_party),
                    )
                )
                { _: DialogInterface, which: Int ->
                    if (which == 0)
                    {
                        val intent = Intent(this, PrivacyPolicyActivity::class.java).apply {
                            // Unlike the onCreate launch, this extra is true, but the same request
                            // code 11 means an OK result stores the agreement again.
                            putExtra("PRIVACY_POLICY_AGREEMENT", true)
                        }
                        startActivityForResult(intent, 11)
                    }
                    else
                    {
                        // Started without a request code, so its result never reaches
                        // onActivityResult.
                        val intent = Intent(this, ThirdPartyLicences::class.java)
                        startActivity(intent)
                    }
                }.show()
        }
        // Back is shown only with at least one entry and the device not powered on; after reset
        // empties the stack, the count is 0 and the button hides.
        supportFragmentManager.addOnBackStackChangedListener {
            findViewById<ImageButton>(ViewIds.back).visibility =
                if (supportFragmentManager.backStackEntryCount != 0 && !mainActivityViewModel.isPoweredOn) VISIBLE
                else GONE
        }

        findViewById<ImageButton>(ViewIds.back).setOnClickListener {
            setLoading(false)
            // Pops only the top entry, unlike reset, which clears the whole stack.
            supportFragmentManager.popBackStack()
        }

        findViewById<ImageButton>(ViewIds.more_button).setOnClickListener {
            // Pushed with animation, so back returns to the page it was opened from.
            replaceFragment(DoorMenuFragment(), false)
        }

        // return to the start of the back stack when a connected door drops
        var prevStatus: ConnectionStatus = ConnectionStatus.DISCONNECTED
        // prevStatus is a captured local that persists across emissions. It starts as
        // DISCONNECTED, so the first emission can never trigger a reset.
        mainActivityViewModel.deviceState.observe(this) {

            // Only a drop from CONNECTED counts; for example, CONNECTING to FAILED leaves the
            // stack alone.
            if (prevStatus == ConnectionStatus.CONNECTED && (it == ConnectionStatus.DISCONNECTED || it == ConnectionStatus.FAILED))
            {

                // Skipped while the light is on, so the current page stays even after the
                // connection drops.
                if(!mainActivityViewModel.isLightOn) reset()
            }
            prevStatus = it
        }
    }

    override fun onDestroy()
    {
        // Providers are unregistered before the service is unbound.
        providers.forEach { DeviceRegistry.instance.unregisterProvider(it) }
        unbindService(serviceConnection)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        outState.putInt("CURRENT_FRAGMENT_INDEX", currentFragmentIndex)
        super.onSaveInstanceState(outState)
    }

    // A null title shows the logo image and logo text instead of a title; the title view is still
    // set to null at the end.
    override fun setPageInfo(title: String?, showMore: Boolean, showPrivacy: Boolean, menu: DropDownMenuContent?)
    {
        findViewById<ImageButton>(ViewIds.more_button).visibility = if (showMore) VISIBLE else GONE
        findViewById<ImageButton>(ViewIds.more_button).isEnabled = showMore
        findViewById<ImageView>(ViewIds.logo_image).visibility = if (title == null) VISIBLE else GONE
        findViewById<AppCompatTextView>(ViewIds.logo_text).visibility = if (title == null) VISIBLE else GONE
        findViewById<ImageButton>(ViewIds.privacy_policy).visibility = if (showPrivacy) VISIBLE else GONE

        findViewById<ImageButton>(ViewIds.dropdown_menu).let {
            // A null menu hides the button but keeps the earlier content in dropDownMenu.
            if (menu == null)
            {
                it.visibility = GONE
            }
            else
            {
                dropDownMenu = menu
                it.visibility = VISIBLE
            }
        }

        // title text view
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            findViewById<AppCompatTextView>(ViewIds.title_text_view),
            8,
            20,
            1,
            TypedValue.COMPLEX_UNIT_SP
        )
        // Only the add-door item's large and small label views get the centred, auto-sized style;
        // the cast throws if either view is missing or is not a TextView.
        findViewById<BottomNavigationView>(ViewIds.bottom_navigation).findViewById<View>(
            R.id.action_add_door
        ).let { outer ->
            setLabelStyle(
                arrayListOf(
                    outer.findViewById<View>(R.id.navigation_bar_item_large_label_view) as TextView,
                    outer.findViewById<View>(R.id.navigation_bar_item_small_label_view) as TextView,
                )
            )
        }

        findViewById<AppCompatTextView>(ViewIds.title_text_view).text = title
    }

    @SuppressLint("RestrictedApi")
    override fun setActive(active: Boolean)
    {
        // When active, add-door opens the wizard and returns false, so that tab is never selected
        // or remembered; other tabs clear the stack, load their page and return true. When
        // inactive, the listener is removed.
        if (active)
        {
            findViewById<BottomNavigationView>(ViewIds.bottom_navigation)
                .setOnNavigationItemSelectedListener {
                    when (it.itemId)
                    {
                        R.id.action_add_door -> openWizard()
                        R.id.action_remote -> replaceFragment(FragmentCreator.createFragment(DoorOpeningFragment::class.java), true)
                        R.id.action_support -> replaceFragment(FragmentCreator.createFragment(SupportListFragment::class.java), true)
                        R.id.action_doors -> replaceFragment(FragmentCreator.createFragment(DoorsFragment::class.java), true)
                    }
                    // Stored on the application so that onCreate can restore the same tab when the
                    // activity is created again.
                    if (it.itemId != R.id.action_add_door) (application as LocalisedApplication).selectedIndex = it.itemId
                    it.itemId != R.id.action_add_door
                }
        }
        else
        {
            findViewById<BottomNavigationView>(ViewIds.bottom_navigation)
                .setOnNavigationItemSelectedListener(null)
        }

        // Every item gets the same enabled and checkable state, so an inactive bar can neither be
        // tapped nor show a new selection.
        for (i in 0 until findViewById<BottomNavigationView>(ViewIds.bottom_navigation).menu.size())
        {
            findViewById<BottomNavigationView>(ViewIds.bottom_navigation).menu.getItem(i).isEnabled = active
            findViewById<BottomNavigationView>(ViewIds.bottom_navigation).menu.getItem(i).isCheckable = active
        }
    }

    fun showPopup(v: View)
    {
        // Does nothing until some setPageInfo call has supplied a menu.
        dropDownMenu?.let { content ->
            PopupMenu(this, v).apply {
                setOnMenuItemClickListener(content.listener)
                menuInflater.inflate(content.menuId, menu)
                show()
            }
        }
    }

    override fun setLoading(loading: Boolean)
    {
        // Posting to the UI thread lets callers on background threads toggle the overlay; on the
        // UI thread it runs at once.
        runOnUiThread {
            findViewById<FrameLayout>(ViewIds.loadingLayout).visibility = if (loading) VISIBLE else GONE
        }
    }

    override fun navigateBack()
    {
        setLoading(false)
        // Pops one entry, matching the behaviour of the header back button.
        supportFragmentManager.popBackStack()
    }

    override fun showFragment(fragment: Fragment)
    {
        // Always pushes an animated back-stack entry, so back returns to the page that called it.
        replaceFragment(fragment, false)
    }

    fun setServiceBound(serviceBound: Boolean)
    {
        // Called with true from onServiceConnected and with false from onServiceDisconnected.
        this.serviceBound = serviceBound
    }
}
