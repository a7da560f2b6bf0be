/*
 * Maps this module's five layout resource ids to their generated binding classes. A static
 * SparseIntArray turns each layout id into a local index 1–5. getDataBinder switches on that index
 * and checks the root view's tag against the exact "layout/<name>_0" string before it builds the
 * binding. getLayoutId does the reverse, from tag string to layout id, through
 * InnerLayoutIdLookup. convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup. Ids that are not registered give 0 or null instead of an error.
 */
package assa.commonmodel;

import assa.ams.swingdoors.assa.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.ui.binding.DayScheduleLabelAndDropdownBinding;
import app.ui.binding.FragmentLearnCtBinding;
import app.ui.binding.SchedulingBinding;
import app.ui.binding.SetHomePositionBindingImpl;
import app.ui.binding.SystemInformationUserBindingImpl;

import app.resources.StateCodes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key. The <= 0 checks
     * below rely on that to mean "not a layout of this module".
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(R.layout.day_schedule_label_and_dropdown, 1);
        layoutIds.put(R.layout.fragment_learn_ct, 2);
        layoutIds.put(R.layout.fragment_scheduling, 3);
        layoutIds.put(R.layout.fragment_set_home_position, 4);
        layoutIds.put(R.layout.fragment_system_information_user, 5);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The only dependency here is the base-adapters mapper.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_scheduling gives 3 and selects the SchedulingBinding
        // branch. An id never put in the static block gives 0 and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // Once the layout is known to belong here, a missing tag is an error, not a fall-through
        // to null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                // The tag must match exactly. Any other tag on a known layout throws
                // IllegalArgumentException, and the message names the layout and the tag received.
                if ("layout/day_schedule_label_and_dropdown_0".equals(tag)) {
                    return new DayScheduleLabelAndDropdownBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for day_schedule_label_and_dropdown is invalid. Received: " + tag);
            case 2:
                if ("layout/fragment_learn_ct_0".equals(tag)) {
                    return new FragmentLearnCtBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_learn_ct is invalid. Received: " + tag);
            case 3:
                if ("layout/fragment_scheduling_0".equals(tag)) {
                    return new SchedulingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scheduling is invalid. Received: " + tag);
            case 4:
                if ("layout/fragment_set_home_position_0".equals(tag)) {
                    return new SetHomePositionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_set_home_position is invalid. Received: " + tag);
            case 5:
                if ("layout/fragment_system_information_user_0".equals(tag)) {
                    return new SystemInformationUserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_system_information_user is invalid. Received: " + tag);
            // Reached only if layoutIds holds an index that has no case here.
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a tagged first view. It
        // throws only when a known layout's first view has no tag, and it never builds a binding.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/fragment_learn_ct_0" gives R.layout.fragment_learn_ct. The null
        // check guards the unboxing of a missing entry.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that was never put.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Nested holder class. The JVM fills its table on first use of sKeys, keying the StateCodes
     * constants to variable names.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(4);

        static {
            sKeys.put(StateCodes.IDLE, "_all");
            sKeys.put(StateCodes.ACTIVE, "dayName");
            sKeys.put(StateCodes.FAILED, "presenter");
            sKeys.put(StateCodes.DONE, "viewModel");
        }
    }

    /**
     * Tag string to layout resource id, one entry for each layout registered in layoutIds.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(5);

        static {
            sKeys.put("layout/day_schedule_label_and_dropdown_0", R.layout.day_schedule_label_and_dropdown);
            sKeys.put("layout/fragment_learn_ct_0", R.layout.fragment_learn_ct);
            sKeys.put("layout/fragment_scheduling_0", R.layout.fragment_scheduling);
            sKeys.put("layout/fragment_set_home_position_0", R.layout.fragment_set_home_position);
            sKeys.put("layout/fragment_system_information_user_0", R.layout.fragment_system_information_user);
        }
    }
}
