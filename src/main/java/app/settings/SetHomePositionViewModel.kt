/*
 * Switches the door to manual mode so the user can step the motor and store a new home position,
 * with current and home positions exposed as two-decimal text. On creation it resets the driver's
 * home to 0, saves the current mode name and sets "MANUAL_MODE". It then polls the current
 * position every 500 ms until the scope is cancelled. onCleared restores the saved mode. Raw
 * values are divided by 4 for display, and home values are also wrapped modulo 360.
 */
package app.settings

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import assa.doormode.DoorModeRepository
import app.drive.PositionDriver
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class SetHomePositionViewModel(application: Application) : AndroidViewModel(application) {

    private val driver = PositionDriver.getInstance(application)
    private val settingsStore = DoorModeRepository.getInstance(application)

    /**
     * A null value means onCleared has no mode to restore.
     */
    private var savedMode: String?

    val currentPosition = MutableLiveData<Float>()

    val currentPositionText: LiveData<String> = currentPosition.map { formatPosition(it) }

    private val _homePosition = MutableLiveData<Float>()
    val homePosition get() = _homePosition

    val homePositionText: LiveData<String> = _homePosition.map { formatHomePosition(it) }

    init {
        driver.setHomePosition(0)
        savedMode = settingsStore.selectedModeName

        // set manual drive mode
        settingsStore.setDoorMode("MANUAL_MODE", LoadFromJsonStepCoroutine())
        viewModelScope.launch {
            // read the home position
            val homePosition = driver.readHomePosition()
            // A raw 1448 gives 362, wrapped to 2.00.
            _homePosition.value = homePosition?.let { (it / 4f) % 360 }
            // A null reading skips the update but still waits 500 ms.
            while (isActive) {
                driver.readCurrentPosition()?.let{
                    // Not wrapped, so a raw 1448 shows as 362.00.
                    currentPosition.value = it / 4f
                }
                delay(500)
            }
        }
    }

    private fun formatHomePosition(value: Float): String {
        // Format the value with two decimal places
        return "%.2f".format(value)
    }

    private fun formatPosition(value: Float): String {
        // Format the value with two decimal places
        return "%.2f".format(value)
    }


    override fun onCleared() {
        // recover the mode
        savedMode?.let { settingsStore.setDoorMode(it, LoadFromJsonStepCoroutine()) }
    }


    fun driveOneStepBackward() {
        viewModelScope.launch {
            driver.stepBackward()
        }
    }

    fun driveOneStepForward() {
        viewModelScope.launch {
            driver.stepForward()
        }
    }

    /**
     * Adds the current reading to the old home, so an old home of 400 plus a current reading of 40
     * gives 440, shown as 110.00. If either read returns null, nothing changes.
     */
    fun setNewClicked(view: View) {
        viewModelScope.launch {
            val oldHomePosition = driver.readHomePosition()
            val missingStep = driver.readCurrentPosition()

            if (missingStep == null || oldHomePosition == null)
                return@launch

            val homePosition = oldHomePosition + missingStep
            driver.setHomePosition(homePosition)
            _homePosition.value = (homePosition / 4f) % 360
        }
    }

    fun saveHomePosition() {
        // Saving is done by this separate call and is not triggered by setNewClicked.
        driver.save()
    }
}
