/*
 * Holds the error-status LiveData for ErrorListFragment. It is taken once from the shared
 * EventRepository when the ViewModel is built, so each view the fragment creates while this
 * ViewModel lives observes the same LiveData.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import assa.commonmodel.error.ErrorStatus;
import assa.events.EventRepository;
import java.util.List;

public final class ErrorStatusViewModel extends AndroidViewModel {
    private final EventRepository repository;
    private final LiveData<List<ErrorStatus>> statusList;

    public ErrorStatusViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = EventRepository.Companion.getOrCreate(application, null);
        this.statusList = this.repository.getErrorStatuses();
    }

    public final LiveData<List<ErrorStatus>> getStatusList() {
        return this.statusList;
    }
}
