/*
 * Immutable value record describing an open connection: its status, whether the user is owner,
 * whether adding users is allowed, flags for settings and flow support, and an optional reset
 * operation. The reset operation is a Kotlin suspend function kept in its compiled form: it takes
 * a suspend callback from (PinEntryMode, String) to Pair<Boolean, List<Integer>> and completes
 * with a GenericResult. The mask constructor fills in default flags and delegates to the full
 * constructor. equals, hashCode and toString each cover all six fields.
 */
package assa.security2;

import app.connection.ConnectionStatus;
import app.connection.GenericResult;
import app.connection.PinEntryMode;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConnectionData {
    private final boolean allowAddUser;
    private final ConnectionStatus connectionStatus;
    private final boolean flowSupport;
    private final boolean isOwner;
    /**
     * In each function type the trailing Continuation parameter is the coroutine continuation, so
     * the outer function receives the callback and completes with a GenericResult, and the
     * callback receives a PinEntryMode and a String and completes with a Boolean paired with a
     * list of integers. The constructor does not reject null here, and hashCode counts null as 0.
     */
    private final Function2<Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean, ? extends List<Integer>>>, ? extends Object>, Continuation<? super GenericResult>, Object> resetFunction;
    private final boolean supportSettingParams;

    // Defaults: supportSettingParams is true when bit 0x10 is set, flowSupport is false when bit 0x20 is set
    public ConnectionData(ConnectionStatus connectionStatus2, boolean isOwner2, boolean allowAddUser2, Function2 resetFunction2, boolean supportSettingParams2, boolean flowSupport2, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: a mask of 0x30 gives supportSettingParams true and flowSupport false whatever
        // was passed for them, while a mask of 0 keeps both passed values; other mask bits and the
        // marker are ignored.
        this(connectionStatus2, isOwner2, allowAddUser2, resetFunction2, (defaultsMask & 0x10) != 0 ? true : supportSettingParams2, (defaultsMask & 0x20) != 0 ? false : flowSupport2);
    }

    public ConnectionData(ConnectionStatus connectionStatus2, boolean isOwner2, boolean allowAddUser2, Function2<? super Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean, ? extends List<Integer>>>, ? extends Object>, ? super Continuation<? super GenericResult>, ? extends Object> resetFunction2, boolean supportSettingParams2, boolean flowSupport2) {
        Intrinsics.checkNotNullParameter(connectionStatus2, "connectionStatus");
        this.connectionStatus = connectionStatus2;
        this.isOwner = isOwner2;
        this.allowAddUser = allowAddUser2;
        // The double cast only changes the generic view of the same object; because of erasure no
        // check happens at runtime.
        this.resetFunction = (Function2<Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean, ? extends List<Integer>>>, ? extends Object>, Continuation<? super GenericResult>, Object>) (Function2) resetFunction2;
        this.supportSettingParams = supportSettingParams2;
        this.flowSupport = flowSupport2;
    }

    public final boolean isAllowAddUser() {
        return this.allowAddUser;
    }

    public final ConnectionStatus getConnectionStatus() {
        return this.connectionStatus;
    }

    public final boolean isFlowSupport() {
        return this.flowSupport;
    }

    public final Function2<Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean, ? extends List<Integer>>>, ? extends Object>, Continuation<? super GenericResult>, Object> getResetFunction() {
        return this.resetFunction;
    }

    public final boolean isSupportSettingParams() {
        return this.supportSettingParams;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConnectionData)) {
            return false;
        }
        ConnectionData connectionData = (ConnectionData) object;
        // Status is compared by reference, not with equals.
        if (this.connectionStatus != connectionData.connectionStatus) {
            return false;
        }
        if (this.isOwner != connectionData.isOwner) {
            return false;
        }
        if (this.allowAddUser != connectionData.allowAddUser) {
            return false;
        }
        // Intrinsics.areEqual falls back to the function object's own equals, so records built
        // with different function instances differ unless that class defines value equality.
        if (!Intrinsics.areEqual(this.resetFunction, connectionData.resetFunction)) {
            return false;
        }
        if (this.supportSettingParams != connectionData.supportSettingParams) {
            return false;
        }
        if (this.flowSupport != connectionData.flowSupport) {
            return false;
        }
        return true;
    }

    public final boolean isOwner() {
        return this.isOwner;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result times 31 plus its hash, and booleans count as 1 or 0;
        // example: a status hash of 0 with only isOwner true gives (0*31+1)*31^4 = 28629151.
        int result = this.connectionStatus.hashCode() * 31;
        boolean z = this.isOwner;
        int result1 = (result + (z ? 1 : 0)) * 31;
        boolean z2 = this.allowAddUser;
        int result2 = (result1 + (z2 ? 1 : 0)) * 31;
        Function2<Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean, ? extends List<Integer>>>, ? extends Object>, Continuation<? super GenericResult>, Object> function2 = this.resetFunction;
        int result3 = (result2 + (function2 == null ? 0 : function2.hashCode())) * 31;
        boolean z3 = this.supportSettingParams;
        int result4 = (result3 + (z3 ? 1 : 0)) * 31;
        boolean z4 = this.flowSupport;
        return result4 + (z4 ? 1 : 0);
    }

    @Override
    public String toString() {
        ConnectionStatus connectionStatus2 = this.connectionStatus;
        boolean z = this.isOwner;
        boolean z2 = this.allowAddUser;
        Function2<Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean, ? extends List<Integer>>>, ? extends Object>, Continuation<? super GenericResult>, Object> function2 = this.resetFunction;
        boolean z3 = this.supportSettingParams;
        boolean z4 = this.flowSupport;
        return "ConnectionData(connectionStatus=" + connectionStatus2 + ", isOwner=" + z + ", allowAddUser=" + z2 + ", resetFunction=" + function2 + ", supportSettingParams=" + z3 + ", flowSupport=" + z4 + ")";
    }
}
