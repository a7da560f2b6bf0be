/*
 * Immutable result of setting a parameter: a required status, the parameter involved if any, and
 * an optional failure message, with value equality over all three.
 */
package app.connection;

import assa.commonmodel.parameter.Parameter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SetParameterResult {
    private final String failureMessage;
    private final Parameter parameter;
    private final SetParameterStatus status;

    public SetParameterResult(SetParameterStatus status, Parameter parameter, String failureMessage) {
        // status must be non-null; parameter and failureMessage may be null.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.parameter = parameter;
        this.failureMessage = failureMessage;
    }

    public SetParameterResult(SetParameterStatus setParameterStatus, Parameter parameter, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 of i replaces the message with null; e.g. i = 4 yields a result with no failure
        // message, whatever str holds.
        this(setParameterStatus, parameter, (i & 4) != 0 ? null : str);
    }

    public final String getFailureMessage() {
        return this.failureMessage;
    }

    public final Parameter getParameter() {
        return this.parameter;
    }

    public final SetParameterStatus getStatus() {
        return this.status;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetParameterResult)) {
            return false;
        }
        SetParameterResult other = (SetParameterResult) obj;
        // Status is compared by identity, then the parameter and message with null-aware checks,
        // so null equals null.
        if (this.status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameter, other.parameter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failureMessage, other.failureMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int statusHash = this.status.hashCode() * 31;
        Parameter parameter = this.parameter;
        int i = 0;
        // Each null field adds 0; e.g. a status hash s with both parameter and message null gives
        // (s * 31 + 0) * 31 + 0 = 961 * s.
        int hashCode = (statusHash + (parameter == null ? 0 : parameter.hashCode())) * 31;
        String str = this.failureMessage;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        SetParameterStatus setParameterStatus = this.status;
        Parameter parameter = this.parameter;
        String str = this.failureMessage;
        return "SetParameterResult(status=" + setParameterStatus + ", parameter=" + parameter + ", failureMessage=" + str + ")";
    }
}
