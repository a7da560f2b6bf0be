/*
 * Turns the repository's learn-cycle resource into the separate values a screen binds to: a status
 * text, a completed flag, a loading flag, a ready-to-start flag and a rounded progress number. All
 * five are mapped in the constructor from the same getLearnData source, so they change together
 * whenever that resource is updated. getLearnState goes through the same repository to start a
 * learn run.
 */
package app.settings;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.data.Resource;
import app.data.ResourceStatus;
import app.database.AppDatabase;
import app.resources3.StringResourceIds;

import kotlin.Unit;
import kotlin.math.MathKt;

public class LearnViewModel extends AndroidViewModel {
    private final ParameterRepository parameterRepo;
    private final LiveData<String> statusMessage;
    private final LiveData<Boolean> completed;
    private final LiveData<Boolean> loading;
    private final LiveData<Boolean> learnReady;
    private final LiveData<Integer> progress;

    public final LiveData<Integer> getProgress() {
        return progress;
    }

    public final LiveData<String> getStatusMessage() {
        return statusMessage;
    }

    public final LiveData<Boolean> getCompleted() {
        return completed;
    }

    public final LiveData<Boolean> getLearnReady() {
        return learnReady;
    }

    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Resource<Unit>> getLearnState() {
        // Nothing is cached here; each call hands back whatever the repository's startLearn
        // returns.
        return parameterRepo.startLearn();
    }

    public LearnViewModel(Application application) {
        super(application);

        // The repository is built from the application and the database's parameter DAO, the same
        // way WizardViewModel builds its own.
        parameterRepo = ParameterRepository.Factory.createInstance(application, AppDatabase.Companion.getInstance(application).parameterDao());

        statusMessage = Transformations.map(parameterRepo.getLearnData(), this::toStatusMessage);
        completed = Transformations.map(parameterRepo.getLearnData(), this::isSuccess);
        loading = Transformations.map(parameterRepo.getLearnData(), (status) -> status.getStatus() == ResourceStatus.LOADING);
        learnReady  = Transformations.map(parameterRepo.getLearnData(), this::isReadyToLearn);
        // A null progress stays null; otherwise it is rounded to the nearest int, so 42.6 becomes
        // 43 and 42.4 becomes 42.
        progress = Transformations.map(parameterRepo.getLearnData(), (status) -> {
            Float progress = status.getProgress();
            return progress != null ? MathKt.roundToInt(progress) : null;
        });
    }

    private String toStatusMessage(Resource<Unit> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                return getApplication()
                        .getResources()
                        .getString(StringResourceIds.learn_complete_message);
            case ERROR:
                return getApplication()
                        .getResources()
                        .getString(StringResourceIds.learn_failed_message_with_error_code,
                                resource.getMessage());
            case LOADING:
                return getApplication()
                        .getResources()
                        .getString(StringResourceIds.learn_cycle_in_progress_title);
            // NOTLOADING yields an empty string, so no message shows before a run; any status not
            // matched above falls through to the unknown message.
            case NOTLOADING:
                return "";
        }

        return getApplication().getResources().getString(StringResourceIds.learn_unknown_message);
    }

    private boolean isSuccess(Resource<Unit> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                return true;
        }

        return false;
    }

    /**
     * Ready only when no run is in flight and none has succeeded: ERROR and NOTLOADING both return
     * true, so a failed run can be started again.
     */
    private boolean isReadyToLearn(Resource<Unit> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
            case LOADING:
                return false;
        }

        return true;
    }
}
