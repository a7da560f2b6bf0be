package app.ui.binding;

import assa.ams.swingdoors.assa.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.StateCodes;
import app.resources.ViewIds;

/** Binding of layout day_schedule_label_and_dropdown: a weekday name and its day-schedule spinner. */
public class DayScheduleLabelAndDropdownBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Spinner spinnerSchedulingSelectSchedule2;
    private final ConstraintLayout rootLayout;
    private final TextView dayNameText;
    protected String dayName;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.spinner_scheduling_select_schedule2, 2);
    }

    public DayScheduleLabelAndDropdownBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DayScheduleLabelAndDropdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.spinnerSchedulingSelectSchedule2 = (Spinner) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayNameText = (TextView) bindings[1];
        this.dayNameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static DayScheduleLabelAndDropdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DayScheduleLabelAndDropdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.day_schedule_label_and_dropdown, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public String getDayName() {
        return this.dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(StateCodes.ACTIVE);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == StateCodes.ACTIVE) {
            setDayName((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlagsCopy & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.dayNameText, this.dayName);
        }
    }
}
