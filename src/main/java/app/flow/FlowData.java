/*
 * Holds one immutable snapshot of flow-control state: the enable status, the max-flow settings,
 * the current flow count and the exit-only and restriction flags. Equality, hashing and toString
 * use all five fields, so two snapshots with the same values are equal.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;

public final class FlowData {
    /**
     * Never null; the constructor and copy both reject null for this field and for maxFlow.
     */
    private final FlowRepository.FlowStatus enableStatus;
    private final MaxFlow maxFlow;
    private final int currentFlow;
    private final boolean exitOnly;
    private final boolean currentlyRestricted;

    public FlowData(FlowRepository.FlowStatus enableStatus, MaxFlow maxFlow, int currentFlow, boolean exitOnly, boolean currentlyRestricted) {
        Intrinsics.checkNotNullParameter(enableStatus, "enableStatus");
        Intrinsics.checkNotNullParameter(maxFlow, "maxFlow");
        this.enableStatus = enableStatus;
        this.maxFlow = maxFlow;
        this.currentFlow = currentFlow;
        this.exitOnly = exitOnly;
        this.currentlyRestricted = currentlyRestricted;
    }

    // Each set bit in mask keeps the value of flowData for that field instead of the passed one.
    public static FlowData copy$default(FlowData flowData, FlowRepository.FlowStatus enableStatus, MaxFlow maxFlow, int currentFlow, boolean exitOnly, boolean currentlyRestricted, int mask, Object marker) {
        // The bits map to fields in order: 1 enableStatus, 2 maxFlow, 4 currentFlow, 8 exitOnly,
        // 16 currentlyRestricted. For example, a mask of 6 keeps maxFlow and currentFlow from
        // flowData and takes the other three values from the arguments.
        return flowData.copy((mask & 1) != 0 ? flowData.enableStatus : enableStatus, (mask & 2) != 0 ? flowData.maxFlow : maxFlow, (mask & 4) != 0 ? flowData.currentFlow : currentFlow, (mask & 8) != 0 ? flowData.exitOnly : exitOnly, (mask & 16) != 0 ? flowData.currentlyRestricted : currentlyRestricted);
    }

    public final FlowRepository.FlowStatus getEnableStatus() {
        return this.enableStatus;
    }

    public final MaxFlow getMaxFlow() {
        return this.maxFlow;
    }

    public final int getCurrentFlow() {
        return this.currentFlow;
    }

    public final boolean getExitOnly() {
        return this.exitOnly;
    }

    public final boolean getCurrentlyRestricted() {
        return this.currentlyRestricted;
    }

    public final FlowData copy(FlowRepository.FlowStatus enableStatus, MaxFlow maxFlow, int currentFlow, boolean exitOnly, boolean currentlyRestricted) {
        Intrinsics.checkNotNullParameter(enableStatus, "enableStatus");
        Intrinsics.checkNotNullParameter(maxFlow, "maxFlow");
        return new FlowData(enableStatus, maxFlow, currentFlow, exitOnly, currentlyRestricted);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowData)) {
            return false;
        }
        FlowData flowData = (FlowData) other;
        if (this.enableStatus != flowData.enableStatus) {
            return false;
        }
        // Intrinsics.areEqual tolerates null and otherwise delegates to MaxFlow.equals.
        if (!Intrinsics.areEqual(this.maxFlow, flowData.maxFlow)) {
            return false;
        }
        if (this.currentFlow != flowData.currentFlow) {
            return false;
        }
        if (this.exitOnly != flowData.exitOnly) {
            return false;
        }
        return this.currentlyRestricted == flowData.currentlyRestricted;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the same five fields that equals compares, with
        // booleans counted as 1 or 0, so equal snapshots hash alike.
        return (((((((this.enableStatus.hashCode() * 31) + this.maxFlow.hashCode()) * 31) + this.currentFlow) * 31) + (this.exitOnly ? 1 : 0)) * 31) + (this.currentlyRestricted ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FlowData(enableStatus=" + this.enableStatus + ", maxFlow=" + this.maxFlow + ", currentFlow=" + this.currentFlow + ", exitOnly=" + this.exitOnly + ", currentlyRestricted=" + this.currentlyRestricted + ')';
    }
}
