/*
 * Gives the message sender screen a view model that forwards each payload to the DebugRepository
 * instance obtained for this application and returns that repository's LiveData of message pairs.
 */
package app.testing;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

public final class DebugMessageViewModel extends androidx.lifecycle.AndroidViewModel {
    private final DebugRepository repository;

    public DebugMessageViewModel(
            final Application application
    ) {
        super(application);
        repository = DebugRepository.Companion.getInstance(application);
    }

    public final MutableLiveData<kotlin.Pair<String,String>> sendMessage(
        final String payload
    ) {
        return repository.sendMessage(payload);
    }
}
