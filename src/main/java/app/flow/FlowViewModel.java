/*
 * Connects the flow-control screen to a ParameterRepository built from the application's database.
 * It exposes two LiveData streams, flow data and the selected notification counts, and forwards
 * user changes to the repository. Setters that change device parameters also pass along a confirm
 * function that the screen must set first.
 */
package app.flow;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Set;

import app.connection.PinEntryMode;
import app.settings.ParameterRepository;
import app.database.AppDatabase;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FlowViewModel extends AndroidViewModel {
    /**
     * Must be set through setConfirmFunction before any parameter setter runs; until then it is
     * null and getConfirmFunction throws.
     */
    public Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean, ? extends List<Integer>>>, ? extends Object> confirmFunction;
    private final LiveData<FlowData> flowData;
    private final ParameterRepository repository;
    private final LiveData<Set<Integer>> notifications;

    public FlowViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The repository is built once per view model from the application context and the
        // parameter DAO.
        this.repository = ParameterRepository.Factory.createInstance(application, AppDatabase.Companion.getInstance(application).parameterDao());
        // Both LiveData streams are fetched once here, so observers that re-attach keep getting
        // the same streams.
        this.flowData = this.repository.getFlowDataLive();
        this.notifications = this.repository.getSelectedFlowsLive();
    }

    public final LiveData<FlowData> getFlowData() {
        return this.flowData;
    }

    public final LiveData<Set<Integer>> getNotifications() {
        return this.notifications;
    }

    public final void setEnabled(boolean checked) {
        ParameterRepository parameterRepository = this.repository;
        parameterRepository.setFlowEnabled(checked, getConfirmFunction());
    }

    public final void setMaxFlow(int maxFlow) {
        ParameterRepository parameterRepository = this.repository;
        parameterRepository.setFlowMaxCount(maxFlow, getConfirmFunction());
    }

    public final void setExitOnly(boolean checked) {
        ParameterRepository parameterRepository = this.repository;
        parameterRepository.setFlowExitOnlyEnabled(checked, getConfirmFunction());
    }

    public final void calibrate(int recalibratePeopleCount) {
        ParameterRepository parameterRepository = this.repository;
        parameterRepository.calibratePeopleCount(recalibratePeopleCount, getConfirmFunction());
    }

    /**
     * Notification changes go straight to the repository without a confirm function, so they work
     * even before one is set.
     */
    public final void addNotification(int peopleCount) {
        this.repository.addFlowNotification(peopleCount);
    }

    public final void removeNotification(int peopleCount) {
        this.repository.removeFlowNotification(peopleCount);
    }

    /**
     * Returns the stored function, or throws UninitializedPropertyAccessException if
     * setConfirmFunction has not been called.
     */
    public final Function3<PinEntryMode, String, Continuation<? super Pair<Boolean, ? extends List<Integer>>>, Object> getConfirmFunction() {
        Function3 function3 = this.confirmFunction;
        if (function3 != null) {
            return function3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("confirmFunction");
        return null;
    }

    public final void setConfirmFunction(Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean, ? extends List<Integer>>>, ? extends Object> function3) {
        Intrinsics.checkNotNullParameter(function3, "<set-?>");
        this.confirmFunction = function3;
    }
}
