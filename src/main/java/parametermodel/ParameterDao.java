package parametermodel;

import java.util.List;

import assa.commonmodel.parameter.ParameterGroup;

/** Access to the stored parameter groups (table `ParameterGroup`). */
public interface ParameterDao {
    List<ParameterGroup> allGroups();

    ParameterGroup groupById(String id);
}
