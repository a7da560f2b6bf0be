/*
 * Holds one process-wide list of DeviceController objects, which starts empty and is replaced
 * whole by setParameters.
 */
package app.connection;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterRegistry {
    public static final ParameterRegistry instance = new ParameterRegistry();
    private static List<? extends DeviceController> parameters = CollectionsKt.emptyList();

    private ParameterRegistry() {
    }

    public final List<DeviceController> getParameters() {
        return (List<DeviceController>) parameters;
    }

    public final void setParameters(List<? extends DeviceController> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // Stores the given list itself, so later changes made through that reference show through
        // getParameters.
        parameters = list;
    }
}
