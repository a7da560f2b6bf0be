/*
 * Backs the configuration wizard. It hands out the repository's parameter list, the current wizard
 * page and a learn-run state, and forwards page, parameter and learn commands to the
 * ParameterRepository it builds at construction. Page data is the repository's own LiveData, while
 * the learn state is mapped from the same learn resource that LearnViewModel observes.
 * getParameters starts a parameter read on first use, and updateParameter passes the caller's
 * confirmation function through to the repository with the change request.
 */
package app.settings;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import app.connection.PinEntryMode;

import app.data.Resource;
import app.data.ResourceStatus;

import app.database.AppDatabase;

import app.schedule.SchedulingRepository;

import assa.commonmodel.parameter.ConfigurationWizardPageData;
import assa.commonmodel.parameter.Parameter;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public class WizardViewModel extends AndroidViewModel {
    private final SchedulingRepository configRepository;
    private final ParameterRepository parameterRepo;
    private final LiveData<ConfigurationWizardPageData> pageData;
    private final LiveData<RunStatus> learnState;

    public WizardViewModel(Application application) {
        super(application);
        configRepository = SchedulingRepository.Companion.getInstance(application);
        parameterRepo = ParameterRepository.Factory.createInstance(application,
                AppDatabase.Companion.getInstance(application).parameterDao());
        pageData = parameterRepo.getWizardPageData();
        learnState = Transformations.map(parameterRepo.getLearnData(), this::toLearnState);
    }

    public LiveData<Resource<List<Parameter>>> getParameters() {
        Resource<List<Parameter>> status = parameterRepo.getParameterList().getValue();
        // A fresh read starts only when none is running and no non-empty list is held. It loads
        // when there is no value yet or the list is empty, but not while the status is LOADING or
        // once any parameters are present.
        boolean gettingParameters = status != null && status.getStatus() == ResourceStatus.LOADING;
        status = parameterRepo.getParameterList().getValue();
        boolean parameterPresent = status != null && status.getData() != null && status.getData().size() > 0;
        if (!gettingParameters && !parameterPresent) {
            parameterRepo.initializeParameters();
        }
        // Always the same repository LiveData, so observers keep watching one source whether or
        // not a load was started.
        return parameterRepo.getParameterList();
    }

    /** Reads the parameters from the door again; observers of getParameters() get the new list. */
    public final void refreshParameters() {
        parameterRepo.initializeParameters();
    }

    public final void loadConfigPage(ConfigurationWizardPageData config) {
        parameterRepo.updateWizardPage(config);
    }

    public final void saveConfigPage(ConfigurationWizardPageData config) {
        parameterRepo.submitWizardPage(config);
    }

    public void setParameters(List<Parameter> parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        parameterRepo.writeParameters(parameters);
    }

    public final void reset() {
        parameterRepo.clearWizardPage();
    }

    public List<Parameter> getParameterList() {
        // Returns a plain list at once rather than LiveData, so it holds only what the repository
        // gives back at the moment of the call.
        return parameterRepo.getSortedParameters();
    }

    public final LiveData<ConfigurationWizardPageData> getPageData() {
        return pageData;
    }

    public final LiveData<RunStatus> getLearnStateLiveData() {
        return learnState;
    }

    public final void importParameters(final String jsonContent) {
        Intrinsics.checkNotNullParameter(jsonContent, "jsonContent");
        parameterRepo.loadParametersFromJson(jsonContent);
    }

    public final void resetLearn() {
        parameterRepo.resetLearn();
    }

    public MutableLiveData<Resource<Parameter>> updateParameter(Parameter parameter,
            Function3<? super PinEntryMode, ? super String,
                    ? super Continuation<? super Pair<Boolean, ? extends List<Integer>>>,?> confirmFunction) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(confirmFunction, "confirmFunction");
        // The confirm function takes a PIN entry mode, a string and a continuation, and its result
        // pairs a flag with a list of ints. It is passed through unchanged, and the returned
        // LiveData carries the outcome as a Resource.
        return parameterRepo.requestParameterChange(parameter, confirmFunction);
    }

    private RunStatus toLearnState(Resource<Unit> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                return RunStatus.COMPLETE;
            // A failed run also counts as COMPLETE, so this state alone does not tell success from
            // failure; LearnViewModel's completed flag makes that split.
            case ERROR:
                return RunStatus.COMPLETE;
            case LOADING:
                return RunStatus.IN_PROGRESS;
            case NOTLOADING:
                return RunStatus.NOT_RUN;
        }

        // UNKNOWN covers any status not listed in the switch.
        return RunStatus.UNKNOWN;
    }
}
