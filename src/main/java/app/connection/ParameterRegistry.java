package app.connection;

import java.util.List;

public final class ParameterRegistry {
    public static final ParameterRegistry instance = new ParameterRegistry();
    private static List<? extends DeviceController> parameters = q8.n_2.e();

    private ParameterRegistry() {
    }

    public final List<DeviceController> getParameters() {
        return (List<DeviceController>) parameters;
    }

    public final void setParameters(List<? extends DeviceController> list) {
        a9.m_2.g(list, "<set-?>");
        parameters = list;
    }
}
