/*
 * Gives EventListFragment the repository's filtered event LiveData and a way to trigger a fetch.
 * The LiveData is taken once at construction. refreshEvents returns nothing, so new events can
 * reach the fragment only through that LiveData.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import assa.commonmodel.event.Event;
import assa.events.EventRepository;
import java.util.List;

public final class EventViewModel extends AndroidViewModel {
    private final EventRepository repository;
    private final LiveData<List<Event>> eventList;

    public EventViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = EventRepository.Companion.getOrCreate(application, null);
        this.eventList = this.repository.getFilteredEvents();
    }

    public final void refreshEvents() {
        this.repository.fetchEvents();
    }

    public final LiveData<List<Event>> getEventList() {
        return this.eventList;
    }
}
