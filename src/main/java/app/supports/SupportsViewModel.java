/*
 * Exposes support entries to both support fragments and forwards saves, deletes and refreshes to a
 * SupportRepository built from the shared database's DAO.
 */
package app.supports;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import assa.commonmodel.support.Support;
import assa.security2.SupportRepository;

import java.util.List;

public final class SupportsViewModel
extends AndroidViewModel {
    private final SupportRepository repository;
    private final LiveData<List<Support>> supports;

    public final void refresh() {
        this.repository.getSupports();
    }

    public final LiveData<List<Support>> getSupports() {
        return this.supports;
    }

    public final void deleteSupport(Support support) {
        this.repository.deleteSupportInDatabase(support);
    }

    public final void saveSupport(Support support) {
        this.repository.storeSupportInDatabase(support);
    }

    public SupportsViewModel(Application application) {
        super(application);
        // The repository gets the process-wide database's DAO, so every view model instance shares
        // one database.
        this.repository = SupportRepository.Factory.get(application, SupportDatabaseProvider.instance.getDatabase(application).supportDao());
        // The LiveData is fetched once here; getSupports returns this same object, and refresh
        // does not replace it.
        this.supports = this.repository.getSupportList();
    }
}
