/*
 * Shows the current door's name and each connected device unit's firmware version, lists newer
 * available versions below them, and starts firmware or filesystem upgrades. The view model comes
 * from a wrapper in the fragment arguments and supplies a live device list. Each change to that
 * list rebuilds the version text and decides whether the update button is shown. A battery
 * receiver keeps `plugged` current from onViewCreated until onDestroyView, and every confirmation
 * dialog receives that flag. Confirming the upgrade dialog launches FirmwareUpgradeActivityUser
 * under request code 101, and a document picked under request code 20 reopens that dialog with the
 * chosen file.
 */
package assa.service

import assa.ams.swingdoors.assa.R
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import assa.commonmodel.DeviceUnit
import assa.util.ViewModelProvidersWrapper

import app.ui.binding.SystemInformationUserBinding
import app.connection.DeviceStore
import app.core.PageController
import androidx.documentfile.provider.DocumentFile as FirmwareFile
import app.firmware.FirmwareViewModel
import app.resources.FilePickerMode
import app.resources.FontIds
import app.resources3.StringResourceIds
import app.resources.ViewIds
import app.ui.CustomTypefaceSpan
import app.ui.DialogUtils
import app.util.AppVersion
import app.util.FileUtils
import util.ConfirmationDialogs

class SystemInformationFragmentUser : Fragment() {

    /**
     * Resolved lazily on first use. The arguments must hold a parcelable under
     * "ViewModelProvidersWrapper", or requireArguments or `!!` throws at that point.
     */
    private val viewModel: FirmwareViewModel by lazy {
        requireArguments().getParcelable<ViewModelProvidersWrapper>("ViewModelProvidersWrapper")!!.getViewModel(
            this,
            FirmwareViewModel::class.java
        )
    }
    /**
     * Assigned in registerBatteryReceiver, which onViewCreated calls. onDestroyView unregisters
     * it, so every view creation registers a fresh receiver that is released with that view.
     */
    private lateinit var batteryReceiver: BroadcastReceiver
    /**
     * False until the first battery broadcast arrives. ACTION_BATTERY_CHANGED is sticky, so
     * registering normally delivers the current state at once.
     */
    var plugged: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = SystemInformationUserBinding.inflate(
            inflater,
            container,
            false
        )
        // Lets LiveData-backed binding expressions in the layout update while this fragment is
        // active.
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun onDestroyView() {
        requireContext().unregisterReceiver(batteryReceiver)
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 27 is the request code passed to requestStoragePermission. Once it is granted, the
        // picker opens under code 20, just as it does after the confirmation in
        // onFilesystemUpdateClicked.
        if (FileUtils.isPermissionGranted(requestCode, permissions, grantResults, 27))
            FileUtils.openDocument(this, 20)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on each resume so the list observed in onViewCreated carries current units.
        viewModel.refreshDevices()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pageController = activity as? PageController
        pageController?.setPageInfo(AppVersion.getStringResourceOrEmpty(context, StringResourceIds.fw_version), false, false, null)

        requireView().findViewById<Button>(ViewIds.system_information_update_filesystem_button)
            .setOnClickListener { onFilesystemUpdateClicked(it) }

        requireView()
            .findViewById<TextView>(ViewIds.system_information_door_name).text =
            DeviceStore.getCurrentDevice()?.name

        // If getDevices returns null, nothing is observed and the update button keeps its layout
        // visibility. Tying the observer to viewLifecycleOwner keeps requireView valid inside it.
        viewModel.getDevices()?.observe(
            viewLifecycleOwner,
            Observer<List<DeviceUnit>> {
                val layout =
                    requireView().findViewById<LinearLayout>(ViewIds.system_information_device_list)
                showDeviceUnits(layout, it)

                val view = requireView().findViewById<Button>(ViewIds.system_information_update_button)
                // A single unit with mode NONE hides the button. For example, units of modes X and
                // NONE give GONE, and an empty list gives VISIBLE.
                view.visibility = if (it.any { n -> n.supportsFirmwareUpgrade.type == FilePickerMode.NONE }) View.GONE else View.VISIBLE
            }
        )

        requireView().findViewById<Button>(ViewIds.system_information_update_button)
            .setOnClickListener { onUpdateClicked(it) }
        registerBatteryReceiver()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 101 is the code used when launching the upgrade activity. Only an OK result reactivates
        // the page controller.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val pageController = activity as PageController
            pageController.setActive(true)
        }

        // Every result, including 101, is also passed to getOpenableResult with code 20. A
        // non-null file opens the upgrade dialog for that file.
        val result = FileUtils.getOpenableResult(this, requestCode, resultCode, data, 20)
        if (result != null) {
            showFirmwareUpgradeDialog(result)
        }
    }

    private fun onUpdateClicked(view: View) {
        // No file is passed here, so flashFile later receives null.
        ConfirmationDialogs.showConfirmation(requireContext(), plugged) { showFirmwareUpgradeDialog() }
    }

    private fun onFilesystemUpdateClicked(view: View) {
        ConfirmationDialogs.showConfirmation(requireContext(), plugged) {
            // When this returns false, the picker opens from onRequestPermissionsResult after the
            // user answers.
            if (FileUtils.requestStoragePermission(this, 27)) {
                FileUtils.openDocument(this, 20)
            }
        }
    }

    private fun showDeviceUnits(group: ViewGroup, devices: List<DeviceUnit>) {
        // Cleared first so that each list emission replaces the single text view instead of
        // stacking another.
        group.removeAllViews()

        val inflater = this.activity?.getLayoutInflater() ?: return

        // The device list is passed only for layout parameters. The view is attached later by
        // addView.
        val view = inflater.inflate(
            R.layout.device_unit_item_user,
            requireView().findViewById<LinearLayout>(ViewIds.system_information_device_list),
            false
        ) as TextView? ?: return

        val typeface = ResourcesCompat.getFont(requireContext(), FontIds.open_sans_bold)

        // Each unit gives one line, and the version is bolded over the last version.length
        // characters. For example, "Motor 1.2.3" with "1.2.3" gets the span over 6..11.
        val builder: SpannableStringBuilder = devices.joinTo(SpannableStringBuilder(), "\n"){
            val str = SpannableString(context?.getString(StringResourceIds.device_unit_with_version_with_version, context?.let { ctx ->
                AppVersion.getLocalisedString(ctx, it.name, it.name)
            }, it.version))
            str.setSpan(CustomTypefaceSpan(typeface), str.length - it.version.length, str.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            str
        }

        // Only units with a non-empty newVersion are listed. With none, this stays empty and the
        // section below is skipped.
        val latestVersions: SpannableStringBuilder = devices
            .filter { it.supportsFirmwareUpgrade.newVersion.isNotEmpty() }
            .joinTo(SpannableStringBuilder(), "\n") {
            val str = SpannableString(context?.getString(
                StringResourceIds.device_unit_latest_version_with_version,
                context?.let { ctx -> AppVersion.getLocalisedString(ctx, it.name, it.name) },
                it.supportsFirmwareUpgrade.newVersion
            ))
            str.setSpan(CustomTypefaceSpan(typeface), str.length - it.supportsFirmwareUpgrade.newVersion.length, str.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            str
        }

        if (latestVersions.isNotBlank()) {
            builder.append("\n\n")
            builder.append(latestVersions)
        }

        // Counts newlines plus one. For example, two units plus one newer version give
        // "A\nB\n\nA'", which is 3 newlines and so 4 lines, the blank separator included.
        view.setLines(builder.count{c -> c == '\n'} + 1)
        view.setText(builder)

        group.addView(view)
    }

    private fun registerBatteryReceiver() {
        batteryReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // A zero EXTRA_PLUGGED means no power source is connected.
                plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
            }
        }
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        requireContext().registerReceiver(batteryReceiver, filter)
    }

    private fun showFirmwareUpgradeDialog(controllerFileUri: FirmwareFile? = null) {
        val message = getString(StringResourceIds.swing_firmware_upgrade_message)
        val header = getString(StringResourceIds.firmware_upgrade_header)
        val additionalMessage = AppVersion.getStringResourceOrEmpty(
            context,
            StringResourceIds.firmware_upgrade_door_is_inoperable
        )
        val negativeButton = AppVersion.getStringResourceOrEmpty(context, StringResourceIds.cancel)
        val positiveButton = getString(StringResourceIds.upgrade)

        DialogUtils.showDialog(this, header, message, additionalMessage, negativeButton, positiveButton,
        {_, _ ->
            val flasher = viewModel
            // controllerFileUri is null when the dialog came from the update button and a picked
            // document otherwise.
            flasher.flashFile(controllerFileUri, null)
            (activity as? PageController)?.reset()

            // Request code 101 is matched in onActivityResult.
            startActivityForResult(
                Intent(
                    context,
                    FirmwareUpgradeActivityUser::class.java
                ), 101
            )

            return@showDialog true
        }, true)
    }
}
