/*
 * Declares the source of flow-control data as suspend-style calls, each taking a Kotlin
 * Continuation and returning Object. Reads return the current flow, the max-flow settings, the
 * status and the restriction flag. Each setter takes a confirm function and produces a
 * SetParameterStatus.
 */
package app.flow;

import app.connection.SetParameterStatus;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.connection.PinEntryMode;
import kotlin.Pair;

public interface FlowRepository {
    /**
     * confirmFunction is a suspend function that receives a PinEntryMode and a String and yields a
     * pair of a Boolean and a list of integers; calibrate, setEnabled, setExitOnly and setMaxFlow
     * all take it.
     */
    Object calibrate(int i, Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean, ? extends List<Integer>>>, ? extends Object> confirmFunction, Continuation<? super SetParameterStatus> continuation);

    Object getCurrentFlow(Continuation<? super Integer> continuation);

    /**
     * Despite its name, this call yields the MaxFlow settings, not a full FlowData snapshot.
     */
    Object getFlowData(Continuation<? super MaxFlow> continuation);

    Object getFlowStatus(Continuation<? super FlowStatus> continuation);

    boolean isConfigured();

    Object isCurrentlyRestricted(Continuation<? super Boolean> continuation);

    Object setEnabled(boolean z, Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean, ? extends List<Integer>>>, ? extends Object> confirmFunction, Continuation<? super SetParameterStatus> continuation);

    Object setExitOnly(boolean z, Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean, ? extends List<Integer>>>, ? extends Object> confirmFunction, Continuation<? super SetParameterStatus> continuation);

    Object setMaxFlow(int i, Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean, ? extends List<Integer>>>, ? extends Object> confirmFunction, Continuation<? super SetParameterStatus> continuation);

    void setRemoveListener(Function1<? super Integer, Unit> listener);

    /**
     * NEED_CONFIGURATION is the state in which the fragment hides the on/off switch and shows the
     * need-upgrade view.
     */
    enum FlowStatus {
        ENABLED,
        DISABLED,
        NEED_CONFIGURATION
    }
}
