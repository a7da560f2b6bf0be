package app.flow;

import app.connection.SetParameterStatus;

import java.util.List;

import p8.z_2;

import s8.d_2;

import z8.l_2;
import z8.q_2;

import app.connection.PinEntryMode;

public interface FlowRepository {
    Object calibrate(int i, q_2<? super PinEntryMode, ? super String, ? super d_2<? super p8.m_2<Boolean, ? extends List<Integer>>>, ? extends Object> confirmFunction, d_2<? super SetParameterStatus> continuation);

    Object getCurrentFlow(d_2<? super Integer> continuation);

    Object getFlowData(d_2<? super MaxFlow> continuation);

    Object getFlowStatus(d_2<? super FlowStatus> continuation);

    boolean isConfigured();

    Object isCurrentlyRestricted(d_2<? super Boolean> continuation);

    Object setEnabled(boolean z, q_2<? super PinEntryMode, ? super String, ? super d_2<? super p8.m_2<Boolean, ? extends List<Integer>>>, ? extends Object> confirmFunction, d_2<? super SetParameterStatus> continuation);

    Object setExitOnly(boolean z, q_2<? super PinEntryMode, ? super String, ? super d_2<? super p8.m_2<Boolean, ? extends List<Integer>>>, ? extends Object> confirmFunction, d_2<? super SetParameterStatus> continuation);

    Object setMaxFlow(int i, q_2<? super PinEntryMode, ? super String, ? super d_2<? super p8.m_2<Boolean, ? extends List<Integer>>>, ? extends Object> confirmFunction, d_2<? super SetParameterStatus> continuation);

    void setRemoveListener(l_2<? super Integer, z_2> listener);

    enum FlowStatus {
        ENABLED,
        DISABLED,
        NEED_CONFIGURATION
    }
}
