/*
 * Exposes the repository's test statistics as LiveData and forwards start and stop requests for
 * the command test to DebugRepository.
 */
package app.testing;

import android.app.Application;

import androidx.lifecycle.LiveData;

public final class TestCommandViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Fetched once in the constructor, so every getResults call returns the same LiveData object.
     */
    private final LiveData<TestResult> results;
    private final DebugRepository repository;

    public TestCommandViewModel(final Application application) {
        super(application);
        this.repository = DebugRepository.Companion.getInstance(application);
        this.results = repository.getStatsData();
    }

    public final LiveData<TestResult> getResults() {
        return results;
    }

    public final void startTest() {
        repository.startCommandTest();
    }

    public final void endTest() {
        repository.stopCommandTest();
    }
}
