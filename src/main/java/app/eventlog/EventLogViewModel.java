/*
 * Android view model that fronts a shared event repository for the log fragments. The constructor
 * gets the repository from the application's event database and reads the event and error log
 * streams once, so every caller of the getters receives the same LiveData. The load methods pass
 * fetch requests to the repository and return nothing.
 */
package app.eventlog;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.data.Resource;
import assa.events.EventRepository;
import app.log.EventInfo;

import event.storage.EventDatabaseHolder;

public class EventLogViewModel extends androidx.lifecycle.AndroidViewModel {
    private final EventRepository repository;
    private LiveData<Resource<EventInfo>> eventLogs;
    private LiveData<Resource<EventInfo>> errorLogs;

    public EventLogViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        repository = EventRepository.Companion.getOrCreate(application, EventDatabaseHolder.INSTANCE.getDatabase(application).eventGroupDao());
        eventLogs = repository.getEventLog();
        errorLogs = repository.getErrorLog();


    }

    public void loadErrorLogs() {
        repository.fetchErrorLog();
    }

    public void loadEventLogs() {
        repository.fetchEventLog();
    }

    public final LiveData<Resource<EventInfo>> getErrorLogs() {
        return errorLogs;
    }

    public final LiveData<Resource<EventInfo>> getEventLogs() {
        return eventLogs;
    }

    /**
     * Passes the assembled log text to the repository and returns its LiveData, which shareLogs
     * observes to get the text it sends.
     */
    public final LiveData<String> getEventLogText(String eventLoggerString) {
        Intrinsics.checkNotNullParameter(eventLoggerString, "eventLoggerString");
        return repository.fetchLoggerString(eventLoggerString);
    }
}
