/*
 * Shows a door's operating modes as a vertical list of buttons, a schematic door picture and a
 * door-position animation, all driven by LiveData from DoorModeViewModel. onViewCreated creates
 * the view model first, then registers observers for connection state, page info and flow-control
 * pin state, and calls observeModes, observeDoorPosition and setupConstraintSets, each of which
 * adds more observers. Mode-list emissions rebuild the buttons; mode-result emissions highlight
 * the active button, hide the other buttons when the mode is not enabled, and move the picture's
 * arrows and side lines through one ConstraintSet per mode name. Tapping a button passes its tag
 * to confirmDoorMode and keeps the button, so a later error result can show a rate-limited toast.
 * The observers share selectedModeView, lastModeName and defaultModeTextColor.
 */
package app.door

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import app.R
import app.connection.ConnectionStatus
import app.core.PageController
import app.data.ResourceStatus
import app.flow.FlowControlFragment
import app.flow.FlowRepository
import assa.security2.SecurityFragment
import app.ui.CustomTypefaceSpan
import app.ui.getColorCompat
import app.ui.setVisibility
import app.util.getDeviceModeString
import app.util.getStringOrNull
import app.util.setSafeClickListener
import com.airbnb.lottie.LottieAnimationView
import java.util.Locale

/**
 * Every view lookup goes through requireView(), so these members must only run while the
 * fragment's view exists; observers registered with viewLifecycleOwner only deliver while that
 * view lifecycle is at least started.
 */
class DoorModesFragment : SecurityFragment() {
    /**
     * Assigned in onViewCreated before any observer is registered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var modesViewModel: DoorModeViewModel
    /**
     * Set by selectMode and not cleared back to null here, so once the user has tapped any mode,
     * every later ERROR result may show the toast.
     */
    private var selectedGroup: ViewGroup? = null
    /**
     * Assigned in setupConstraintSets and written by the doorModeResult observer.
     */
    private var modeValueView: TextView? = null
    /**
     * Mode name recorded at the end of each updateDoorPositionAnimation call; comparing it with
     * the current mode decides whether a moving door plays only half of the animation.
     */
    private var lastModeName: String? = null
    private var lastToastTime: Long = 0L // Tracks the last toast display time
    /**
     * True while a composition-loaded listener is pending, so repeated deviceName emissions
     * neither reload the animation nor add a second listener.
     */
    private var positionAnimating = false
    /**
     * Holds the inner mode_button_layout child, not the inflated button root, because
     * highlightModeView styles that inner layout.
     */
    private var selectedModeView: View? = null // Stores the currently selected mode's view
    /**
     * Replaced with each freshly inflated button's text color in observeModes; highlightModeView
     * restores it when a button is deselected, so WHITE only applies before the first mode list
     * arrives.
     */
    private var defaultModeTextColor: Int = Color.WHITE

    /**
     * Updated by updateConnectionViews only for CONNECTING, CONNECTED and FAILED; any other status
     * leaves the previous value.
     */
    private var connectionState = ConnectionStatus.DISCONNECTED

    // the door picture's arrows and side lines, moved by the mode's constraint set
    private val arrowUp get() = requireView().findViewById<ImageView>(R.id.arrowUp)
    /**
     * Each access runs findViewById again on the current view, so the ids stay valid after the
     * view is re-created.
     */
    private val arrowDown get() = requireView().findViewById<ImageView>(R.id.arrowDown)
    private val doorLineLeft get() = requireView().findViewById<View>(R.id.doorLineLeft)
    private val doorLineRight get() = requireView().findViewById<View>(R.id.doorLineRight)
    /**
     * Each mode gets its own ConstraintSet cloned once from the initial doorModeImageGroup layout
     * and kept by the observer closure, so edits to one set persist across results but never leak
     * into another, e.g. MODE_OFF's zero margins stay only in offConstraintSet.
     */
    private fun setupConstraintSets(view: View) {
        val autoConstraintSet = ConstraintSet()
        val partialConstraintSet = ConstraintSet()
        val offConstraintSet = ConstraintSet()
        val exitConstraintSet = ConstraintSet()
        val defaultArrangemnetConstraintSet = ConstraintSet()

        // Parent of the arrows and side lines that every mode's ConstraintSet repositions.
        val constraintLayout: ConstraintLayout =
            requireView().findViewById(R.id.doorModeImageGroup)

        // Clone and update constraints
        autoConstraintSet.clone(constraintLayout)
        defaultArrangemnetConstraintSet.clone(constraintLayout)
        partialConstraintSet.clone(constraintLayout)
        offConstraintSet.clone(constraintLayout)
        exitConstraintSet.clone(constraintLayout)

        modeValueView = view.findViewById<TextView>(R.id.doorModeValue)
        // Each result carries a status and optional data (name, enabled, note); the mode label
        // falls back to getDeviceModeString("") when there is no name.
        modesViewModel.doorModeResult.observe(viewLifecycleOwner) {
            modeValueView?.text = context?.getDeviceModeString(it?.data?.name ?: "")
            it?.data?.enabled

            // The info icon is shown only when the note has non-blank text, otherwise it is GONE.
            requireView().findViewById<TextView>(R.id.mode_override_text).text = it?.data?.note
            requireView().findViewById<ImageView>(R.id.mode_override_info_icon).visibility =
                if (!it?.data?.note.isNullOrBlank())
                    View.VISIBLE else View.GONE

            // Errors are reported only after the user has tapped a mode; a SUCCESS with null data
            // returns early on the next lines.
            if (it?.status == ResourceStatus.ERROR && selectedGroup != null)
                showToast()
            else if (it?.status == ResourceStatus.SUCCESS) {
                val mode = it?.data
                // Returns from the observer lambda when there is no name, leaving highlights and
                // picture unchanged. Below, when enabled is not true, every modes_list child whose
                // own tag or a descendant's tag differs from the name is hidden; with MODE_AUTO
                // disabled, only the MODE_AUTO button stays visible.
                val name = it?.data?.name ?: return@observe
                // Make all override prohibited modes invisible
                requireView().findViewById<ConstraintLayout>(R.id.modes_list)
                    .children.forEach { view ->
                        view.setVisibility(mode?.enabled == true || view.findViewWithTag<View>(name) != null)
                    }

                // Un-highlights the previous button first, which also stops its blinking override
                // icon and hides it.
                selectedModeView?.let { highlightModeView(it, false, mode?.enabled == true) }

// Update the selected mode view
                val selected = view.findViewWithTag<ViewGroup>(name)
                // Looked up inside this method's view parameter; if no button carries the tag,
                // selectedModeView becomes null and nothing is highlighted.
                selectedModeView = selected?.findViewById<View>(R.id.mode_button_layout)?.apply {
                    highlightModeView(this, true, mode?.enabled == true)
                }

                // Any name not listed below leaves the door picture as it is.
                when (name) {
                    "MODE_AUTO" -> {
                        // Clearing arrowUp's top and then tying both its edges to the parent
                        // centers it vertically; arrowDown gets the same treatment, and both side
                        // lines are pushed 135 px apart.
                        autoConstraintSet.apply {
                            clear(arrowUp.id, ConstraintSet.TOP)
                            connect(arrowUp.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                            connect(arrowUp.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

                            clear(arrowDown.id, ConstraintSet.BOTTOM)
                            connect(arrowDown.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                            connect(arrowDown.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                            setMargin(doorLineLeft.id, ConstraintSet.END, 135)
                            setMargin(doorLineRight.id, ConstraintSet.START, 135)
                        }

                        applyConstraints(autoConstraintSet, constraintLayout)
                    }
                    "MODE_OFF", "MODE_EXIT" -> {
                        // MODE_OFF only sets the side-line margins to 0, so the arrows keep the
                        // positions from the initial layout that offConstraintSet was cloned from.
                        if (name == "MODE_OFF") {
                            offConstraintSet.setMargin(doorLineLeft.id, ConstraintSet.END, 0)
                            offConstraintSet.setMargin(doorLineRight.id, ConstraintSet.START, 0)
                            applyConstraints(offConstraintSet, constraintLayout)
                        }
                        else {
                            // MODE_EXIT centers only arrowUp with bias 0.5 and sets the side-line
                            // margins to 70 px; arrowDown keeps its cloned position.
                            exitConstraintSet.apply {
                                clear(arrowUp.id, ConstraintSet.TOP)
                                connect(arrowUp.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                                connect(arrowUp.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

                                setVerticalBias(arrowUp.id, 0.5f)
                                setMargin(doorLineLeft.id, ConstraintSet.END, 70)
                                setMargin(doorLineRight.id, ConstraintSet.START, 70)
                            }
                            applyConstraints(exitConstraintSet, constraintLayout)
                        }
                    }
                    "MODE_PARTIAL" -> {
                        // MODE_PARTIAL centers both arrows and then biases them, arrowUp to 0.7
                        // (lower) and arrowDown to 0.3 (higher), with 90 px side-line margins.
                        partialConstraintSet.apply {
                            clear(arrowUp.id, ConstraintSet.TOP)
                            connect(arrowUp.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                            connect(arrowUp.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

                            setVerticalBias(arrowUp.id, 0.7f)

                            clear(arrowDown.id, ConstraintSet.BOTTOM)
                            connect(arrowDown.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                            connect(arrowDown.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                            setVerticalBias(arrowDown.id, 0.3f)

                            setMargin(doorLineLeft.id, ConstraintSet.END, 90)
                            setMargin(doorLineRight.id, ConstraintSet.START, 90)

                            applyConstraints(partialConstraintSet, constraintLayout)
                        }
                    }
                    "MODE_OPEN", "MODE_PARKING" -> {
                        // MODE_OPEN and MODE_PARKING keep the initial arrow positions and only set
                        // 110 px side-line margins.
                        defaultArrangemnetConstraintSet.apply {
                            setMargin(doorLineLeft.id, ConstraintSet.END, 110)
                            setMargin(doorLineRight.id, ConstraintSet.START, 110)
                        }
                        applyConstraints(defaultArrangemnetConstraintSet, constraintLayout)
                    }
                }
            }
        }
    }

    /**
     * Uses elapsedRealtime, which always increases, so wall-clock changes cannot block or repeat
     * the toast. With a toast at 10000 ms, an error at 11500 ms is dropped (1500 < 2500) and one
     * at 12600 ms shows and stores 12600.
     */
    private fun showToast(cooldownTime: Int = 2500) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastToastTime < cooldownTime) {
            return // Do not show toast if it was shown less than 2.5 seconds ago
        }
        lastToastTime = currentTime // Update the last toast display time

        val toast = Toast.makeText(context, getString(R.string.failed_set_door_mode), Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * beginDelayedTransition must run before applyTo so that the framework records the current
     * layout and animates to the new one; in the reverse order the views would jump without
     * animation.
     */
    private fun applyConstraints(constraintSet: ConstraintSet, constraintLayout: ConstraintLayout) {
        TransitionManager.beginDelayedTransition(constraintLayout)
        constraintSet.applyTo(constraintLayout)
    }

    /**
     * The view model must be created before observeModes, observeDoorPosition and
     * setupConstraintSets, because each of them observes its LiveData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model instance is returned when only the view
        // is re-created.
        modesViewModel = ViewModelProvider(this)[DoorModeViewModel::class.java]

        // Non-null states update the visible groups; FAILED also sets the page title to the
        // connection-failed text.
        modesViewModel.connectionState.observe(viewLifecycleOwner) {
            it?.let { updateConnectionViews(it) }

            if (it == ConnectionStatus.FAILED)
                (activity as? PageController)?.setPageInfo(getString(R.string.connection_failed_title), true, false, null)
        }
        // itemCount holds a string resource id, which is resolved with getString before being
        // passed as page info.
        modesViewModel.itemCount.observe(viewLifecycleOwner) {
            it?.let { (activity as? PageController)?.setPageInfo(getString(it), true, false, null) }
        }

        observeModes()
        observeDoorPosition()
        setupConstraintSets(view)

        // Opens FlowControlFragment only when the hosting activity is a PageController; otherwise
        // the tap does nothing.
        requireView().findViewById<ConstraintLayout>(R.id.modes_flow_control_layout)
            .setOnClickListener {
                (activity as? PageController)?.showFragment(FlowControlFragment())
            }
        // The flow row is shown only for ENABLED and is otherwise INVISIBLE, so it keeps its
        // space; the restricted label is GONE unless currentlyRestricted is true.
        modesViewModel.pinState.observe(viewLifecycleOwner) { state ->
            val font = ResourcesCompat.getFont(requireContext(), R.font.open_sans_bold)
            // Current flow over the maximum's current value, e.g. "3/10".
            val flowCount = "${state.currentFlow}/${state.maxFlow.current}"
            val flowText = context?.getString(R.string.flow_control_is_active) + " " + flowCount
            requireView().findViewById<ConstraintLayout>(R.id.modes_flow_control_layout)
                .visibility = when (state.enableStatus) {
                FlowRepository.FlowStatus.ENABLED -> { View.VISIBLE }
                else -> { View.INVISIBLE }
            }

            requireView().findViewById<AppCompatTextView>(R.id.modes_flow_control_restricted)
                .visibility = when (state.currentlyRestricted) {
                true -> { View.VISIBLE }
                false -> { View.GONE }
            }
            requireView().findViewById<AppCompatTextView>(R.id.modes_flow_control_text)
                .apply {
                    val spannableString = SpannableString(
                        flowText
                    )
                    val customTypefaceSpan = CustomTypefaceSpan(font)
                    // The bold span covers exactly the trailing flowCount characters; for "3/10"
                    // it spans the last 4 characters of flowText.
                    spannableString.setSpan(
                        customTypefaceSpan,
                        spannableString.length - flowCount.length,
                        spannableString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = spannableString
                }
        }
    }

    /**
     * doorModes is a map whose values are sorted by limit in ascending order, and on every
     * emission the button list is rebuilt from scratch in that order.
     */
    private fun observeModes() {
        modesViewModel.doorModes.observe(viewLifecycleOwner) {
            val sortedModes = it?.values?.sortedWith(compareBy { mode -> mode.limit })
            sortedModes?.let { modes ->
                val ids = mutableListOf<Int>()
                val set = ConstraintSet()

                // Reset all inner modes and its child views
                requireView().findViewById<ConstraintLayout>(R.id.modes_list)
                    .removeAllViews()

                for (mode in modes) {
                    val modeView = requireActivity().layoutInflater
                        .inflate(
                            R.layout.mode_button, requireView().findViewById<ConstraintLayout>(R.id.modes_list), false
                        )
                        .apply {
                            // A generated id is needed for the vertical chain, and the tag carries
                            // the mode name for findViewWithTag and selectMode. Each button's
                            // height is 0.83 divided by the number of modes, e.g. 5 modes give
                            // 0.166 of the parent each, 83% in total.
                            id = View.generateViewId()
                            tag = mode.name
                            (this.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight =
                                0.83f / it.size
                            // The click listener passes the whole inflated button to selectMode,
                            // which reads its tag.
                            this.setSafeClickListener { selectMode(this as ViewGroup) }
                        }

                    val modeName = modeView.findViewById<TextView>(R.id.mode_name)

                    // Look up the mode's display name in the string resources by the mode name
                    modeName?.text = resources.getText(resources.getIdentifier(mode.name, "string", requireContext().packageName))
                    // Read from a freshly inflated, unhighlighted button, so it holds the layout's
                    // default color before any highlight changes it.
                    defaultModeTextColor = modeName.currentTextColor
                    requireView().findViewById<ConstraintLayout>(R.id.modes_list)
                        .addView(modeView)

                    // ids follows the sorted order, so buttons are chained top to bottom by
                    // ascending limit.
                    ids.add(modeView.id)

                    // Initialize the selected mode view
                    if (mode.open) {
                        // A mode flagged open becomes the initial selection; if several are
                        // flagged, the last one in the sorted order stays in selectedModeView.
                        selectedModeView = modeView.findViewById<View>(R.id.mode_button_layout).apply {
                            highlightModeView(this, true, mode.enabled)
                        }
                    }
                }
                // Cloned only after all buttons are added, so that the set knows every generated
                // id before the chain is built.
                set.clone(requireView().findViewById<ConstraintLayout>(R.id.modes_list))

                // Chain the mode buttons if there are any modes, otherwise clear the layout
                if (it.isNotEmpty()) {
                    // Spread chain from the parent's top to its bottom; the else branch runs for
                    // an empty map, where there is nothing to chain.
                    set.createVerticalChain(ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ids.toIntArray( ), null, ConstraintSet.CHAIN_SPREAD)
                    set.applyTo(requireView().findViewById<ConstraintLayout>(R.id.modes_list))
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.modes_list)
                        .removeAllViewsInLayout()
                }
            }
        }
    }

    /**
     * The emitted value is treated as a door-position string; the animation asset is loaded from a
     * string resource only when none is loaded and no load is pending.
     */
    private fun observeDoorPosition() {
        modesViewModel.deviceName.observe(viewLifecycleOwner) {
            if ((requireView().findViewById<LottieAnimationView>(R.id.doorPositionImage)).drawable == null && !positionAnimating) {
                requireView().findViewById<LottieAnimationView>(R.id.doorPositionImage)
                    .setAnimation(context.getStringOrNull(R.string.door_animation))
            }

            if (it != null) {
                val mode = modesViewModel.doorModeResult.value?.data?.name
                // Partial is true only when the latest mode result is MODE_PARTIAL at the moment
                // the position arrives.
                val position = mode == "MODE_PARTIAL"

                // A non-null drawable means the composition is loaded and can be updated now;
                // otherwise a single listener applies this emission's position once loading
                // finishes, removes all listeners and clears the flag. Positions emitted while it
                // is pending only update the text.
                if ((requireView().findViewById<LottieAnimationView>(R.id.doorPositionImage)).drawable != null) {
                    updateDoorPositionAnimation(it, position)
                } else if(!positionAnimating) {
                    // Run next code only when the lottie composition has loaded
                    positionAnimating = true
                    (requireView().findViewById<LottieAnimationView>(R.id.doorPositionImage)).addLottieOnCompositionLoadedListener { _ ->
                        // Run partial animation if received partial open mode
                        updateDoorPositionAnimation(it, position)
                        requireView().findViewById<LottieAnimationView>(R.id.doorPositionImage).removeAllLottieOnCompositionLoadedListener()
                        positionAnimating = false
                    }
                }

                // The position text is refreshed on every non-null emission, even while the
                // animation is still loading.
                val positionValue = context?.getDeviceModeString(it)
                requireView().findViewById<TextView>(R.id.doorPositionText).text = positionValue
            } else {
                // Clear All values when received null
                requireView().findViewById<LottieAnimationView>(R.id.doorPositionImage).cancelAnimation()
                // Clearing the drawable makes the next non-null emission load the animation again
                // in the branch above.
                requireView().findViewById<LottieAnimationView>(R.id.doorPositionImage)
                    .setImageDrawable(null)
                requireView().findViewById<TextView>(R.id.doorPositionText).text = null
            }
        }
    }

    /**
     * Cancelling first keeps a running animation from overriding the new progress or speed;
     * unknown positions only cancel the animation. Static positions set the progress, and moving
     * positions play at a speed scaled to a target duration.
     */
    private fun updateDoorPositionAnimation(position: String?, partiallyOpened: Boolean) {
        val doorPositionImage = requireView().findViewById<LottieAnimationView>(R.id.doorPositionImage)

        // Clear and stop any ongoing animation before updating
        doorPositionImage.cancelAnimation()

        when (position) {
            "DOOR_POSITION_OPEN" -> {
                doorPositionImage.progress = if (partiallyOpened) 0.5f else 100f
            }
            "DOOR_POSITION_CLOSED" -> {
                // Progress 0 is the first frame, the closed door.
                doorPositionImage.progress = 0f
            }
            "DOOR_POSITION_STOPPED" -> {
                doorPositionImage.progress = 100f
            }
            "DOOR_POSITION_CLOSING" -> {
                // Play the animation in reverse, limited to its first half for a partial opening of the same mode
                doorPositionImage.setMaxFrame(when {
                    // Half is used only when partial and the mode has not changed since the last
                    // update, e.g. with maxFrame 120 the animation stops at frame 60.
                    partiallyOpened && lastModeName == modesViewModel.doorModeResult.value?.data?.name -> doorPositionImage.maxFrame.toInt() / 2 // First half of the animation
                    else -> doorPositionImage.maxFrame.toInt() // Full animation
                })
                val desiredAnimationDuration = 3600f  // Desired animation duration in milliseconds
                // Speed is the composition duration over the target, e.g. 1800 ms / 3600 gives
                // -0.5, so the animation runs backwards over about 3600 ms.
                doorPositionImage.speed = -doorPositionImage.duration / desiredAnimationDuration  // Use negative speed for reverse
                doorPositionImage.playAnimation()
            }
            "DOOR_POSITION_OPENING" -> {
                // If lastModeName is same as current, play only the first half of the animation
                doorPositionImage.setMaxFrame(when {
                    partiallyOpened && lastModeName == modesViewModel.doorModeResult.value?.data?.name -> doorPositionImage.maxFrame.toInt() / 2 // First half of the animation
                    else -> doorPositionImage.maxFrame.toInt() // Full animation
                })
                val desiredAnimationDuration = 3800f  // Desired animation duration in milliseconds
                // For example, 1900 ms / 3800 gives speed 0.5, so the opening animation plays
                // forwards over about 3800 ms.
                doorPositionImage.speed = doorPositionImage.duration / desiredAnimationDuration
                doorPositionImage.playAnimation()
            }
        }
        // Recorded after every call, including static positions, so the half-length check compares
        // against the mode seen at the previous position update.
        lastModeName = modesViewModel.doorModeResult.value?.data?.name
    }

    /**
     * The tag is uppercased with Locale.ROOT so the result does not depend on the device language,
     * e.g. a Turkish locale mapping i to a dotted capital.
     */
    private fun selectMode(it: ViewGroup) {
        val selected = it.tag as String
        modesViewModel.confirmDoorMode(selected.uppercase(Locale.ROOT), confirmFunction)
        selectedGroup = it
    }
    /**
     * isOverridden marks the selected button. The blinking icon is shown only for a selected
     * button whose mode is not enabled; calling again with that same state while it is blinking
     * stops the blink, but the icon stays visible. The icon drawable must be an AnimationDrawable,
     * or the cast throws.
     */
    private fun highlightModeView(modeView: View, isOverridden: Boolean, enabled: Boolean) {
        // Applies styling to the mode selection view (color, text, icon) based on whether it’s selected

        // Change the main background color
        val background = if (isOverridden) R.color.selectedCardColor else R.color.doorCardBackground
        modeView.setBackgroundColor(modeView.getColorCompat(background))

        // Change the mode name text color
        val textView = modeView.findViewById<TextView>(R.id.mode_name)
        // Deselected buttons get defaultModeTextColor, which is the color of the last inflated
        // button.
        val textColor = if (isOverridden) modeView.getColorCompat(R.color.selectedCardTextColor) else defaultModeTextColor
        textView.setTextColor(textColor)

        // Update the override icon
        val overrideIcon = modeView.findViewById<ImageView>(R.id.blinking_mode_override)
        val animateAndShow = (!enabled && isOverridden)
        if (animateAndShow) {
            val animatable = overrideIcon.drawable as AnimationDrawable

            // If not running, start the animation, otherwise stop it
            if (!animatable.isRunning) {
                val animatable = overrideIcon.drawable as AnimationDrawable
                animatable.start()
            } else {
                val animatable = overrideIcon.drawable as AnimationDrawable
                animatable.stop()
            }
        } else {
            val animatable = overrideIcon.drawable as AnimationDrawable
            animatable.stop()
        }
        // INVISIBLE keeps the icon's space, so the mode name does not shift when the blink stops.
        overrideIcon.visibility = if (animateAndShow) View.VISIBLE else View.INVISIBLE

    }

    /**
     * Hides every status view first and then shows only those for the given state, so no views
     * from a previous state remain; DISCONNECTED or any other status leaves them all hidden and
     * info_card_failed GONE.
     */
    private fun updateConnectionViews(it: ConnectionStatus) {
        requireView().findViewById<ProgressBar>(R.id.progressBar)
            .visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.progressBar_text)
            .visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.door_disconnected_image)
            .visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.door_disconnected_text)
            .visibility = View.INVISIBLE

        requireView().findViewById<ConstraintLayout>(R.id.doorModeGroup)
            .visibility = View.INVISIBLE

        requireView().findViewById<CardView>(R.id.info_card)
            .visibility = View.INVISIBLE

        requireView().findViewById<CardView>(R.id.info_card_failed)
            .visibility = if (it == ConnectionStatus.FAILED) View.VISIBLE else View.GONE

        when (it) {
            ConnectionStatus.CONNECTING -> {
                requireView().findViewById<ProgressBar>(R.id.progressBar)
                    .visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.progressBar_text)
                    .visibility = View.VISIBLE
                connectionState = it
            }

            ConnectionStatus.CONNECTED -> {
                requireView().findViewById<CardView>(R.id.info_card)
                    .visibility = View.VISIBLE

                val group = requireView().findViewById<ConstraintLayout>(R.id.doorModeImageGroup)
                // Forces every child of the door picture visible whenever the connection is
                // established.
                for (i in 0 until group.childCount) {
                    requireView().findViewById<ConstraintLayout>(R.id.doorModeImageGroup)
                        .getChildAt(i).visibility = View.VISIBLE
                }
                requireView().findViewById<ConstraintLayout>(R.id.doorModeGroup)
                    .visibility = View.VISIBLE
                connectionState = it
            }

            ConnectionStatus.FAILED -> {
                requireView().findViewById<CardView>(R.id.info_card)
                    .visibility = View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.door_disconnected_image)
                    .visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.door_disconnected_text)
                    .visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.door_disconnected_text)
                    .text = getString(it.latestDetailedFailureMessage)
                requireView().findViewById<CardView>(R.id.info_card_failed)
                    .visibility = View.VISIBLE
                connectionState = it
            }

            else -> {}
        }
    }

    /**
     * Inflated without attaching to the container, because the fragment manager attaches the
     * returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_modes, container, false)
    }

    /**
     * Only defers to the superclass; the view references here are all looked up again on demand,
     * so none are held to release.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
