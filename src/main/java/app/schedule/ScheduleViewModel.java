/*
 * Exposes a device's scheduling state to the UI and routes edits back to SchedulingRepository. The
 * constructor reads every LiveData once from the repository singletons, so each getter hands out
 * the same observable for the life of the view model. The write methods forward their arguments
 * unchanged. Door modes come from a separate DoorModeRepository and are exposed alongside, keyed
 * by String.
 */
package app.schedule;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import assa.commonmodel.doormode.DoorMode;
import assa.doormode.DoorModeRepository;

import app.connection.ConnectionStatus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public class ScheduleViewModel extends AndroidViewModel {

    private final SchedulingRepository scheduleRepository;
    private final LiveData<HashMap<ScheduleAddress, ArrayList<DayScheduleItem>>> scheduleMap;
    private final LiveData<ArrayList<ExceptionItem>> exceptionItems;
    private final LiveData<ArrayList<WeekDayScheduleItem>> weekDayItems;
    private final LiveData<Boolean> scheduleEnabled;
    private final LiveData<ConnectionStatus> deviceState;
    private final LiveData<Map<String, DoorMode>> doorModes;
    private final MutableLiveData<Calendar> lastUpdated;

    public ScheduleViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Getting the repository singleton must come first, since every following field is read
        // from it.
        scheduleRepository = SchedulingRepository.Companion.getInstance(application);
        scheduleMap = scheduleRepository.getDaySchedules();
        exceptionItems = scheduleRepository.getExceptions();
        weekDayItems = scheduleRepository.getWeekDays();
        scheduleEnabled = scheduleRepository.getSchedulingEnabled();
        deviceState = scheduleRepository.getConnectionStatus();
        // The instance from DoorModeRepository's companion is cast down to reach getDoorModes.
        DoorModeRepository modeViewModel = (DoorModeRepository) DoorModeRepository.Companion.getInstance(application);
        doorModes = modeViewModel.getDoorModes();
        // Unlike the other fields this is typed MutableLiveData, so callers of getLastUpdated can
        // post values into the same object the repository returned.
        lastUpdated = scheduleRepository.getTimeAndDate();
    }

    /**
     * Forwards the flag to enableScheduling without touching any field here.
     */
    public final void setEnabled(boolean b) {
        scheduleRepository.enableScheduling(b);
    }

    public final LiveData<ConnectionStatus> getDeviceState() {
        return deviceState;
    }

    public final LiveData<Map<String, DoorMode>> getDoorModes() {
        return doorModes;
    }

    public final LiveData<HashMap<ScheduleAddress, ArrayList<DayScheduleItem>>> getScheduleMap() {
        return scheduleMap;
    }

    public final LiveData<ArrayList<ExceptionItem>> getExceptionItems() {
        return exceptionItems;
    }

    public final LiveData<Boolean> isScheduleEnabled() {
        return scheduleEnabled;
    }

    public final LiveData<ArrayList<WeekDayScheduleItem>> getWeekDayItems() {
        return weekDayItems;
    }

    public final MutableLiveData<Calendar> getLastUpdated() {
        return lastUpdated;
    }

    public final void save() {
        scheduleRepository.isSchedulingEnabled();
    }

    /**
     * Passes both the item and the caller's whole list to the repository as given.
     */
    public final void removeException(ExceptionItem exception, ArrayList<ExceptionItem> list) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(list, "list");
        scheduleRepository.removeExceptionSchedule(exception, list);
    }

    public final void storeException(ExceptionItem exception, ArrayList<ExceptionItem> list) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(list, "list");
        scheduleRepository.storeExceptionSchedule(exception, list);
    }

    /**
     * Passes the list for the slot named by id, for example ADDR_DAYSCHEDULEB (value 538), to
     * storeDaySchedule.
     */
    public final void setSchedule(ScheduleAddress id, ArrayList<DayScheduleItem> schedule) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        scheduleRepository.storeDaySchedule(id, schedule);
    }

    public final void setWeekDays(ArrayList<WeekDayScheduleItem> weekDays) {
        Intrinsics.checkNotNullParameter(weekDays, "weekDays");
        scheduleRepository.storeWeekDaySchedule(weekDays);
    }
}
