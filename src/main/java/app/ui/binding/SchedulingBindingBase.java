package app.ui.binding;

import assa.ams.swingdoors.assa.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.schedule.SchedulingFragment;

/** Binding of layout fragment_scheduling (variable presenter); SchedulingBinding implements it. */
public abstract class SchedulingBindingBase extends ViewDataBinding {
    public final View titleLayout;
    public final Barrier barrierScheduling;
    public final ConstraintLayout contentLayout;
    public final Flow flowSchedulingDayschedule1;
    public final Flow flowSchedulingDayschedule1Title;
    public final Flow flowSchedulingDayschedule2;
    public final Flow flowSchedulingDayschedule3;
    public final Flow flowSchedulingDayschedule3Title;
    public final Flow flowSchedulingDayscheduleSection;
    public final Flow flowSchedulingWeekdaySection;
    public final ImageView imageAddException;
    public final ImageView imageDaySchedule1;
    public final ImageView imageDaySchedule2;
    public final ImageView imageDaySchedule3;
    public final DayScheduleLabelAndDropdownBinding includeFriday;
    public final DayScheduleLabelAndDropdownBinding includeMonday;
    public final DayScheduleLabelAndDropdownBinding includeSaturday;
    public final DayScheduleLabelAndDropdownBinding includeSunday;
    public final DayScheduleLabelAndDropdownBinding includeThursday;
    public final DayScheduleLabelAndDropdownBinding includeTuesday;
    public final DayScheduleLabelAndDropdownBinding includeWednesday;
    public final RecyclerView recyclerviewDayschedule3;
    public final RecyclerView recyclerviewSchedulingDayschedule1;
    public final RecyclerView recyclerviewSchedulingDayschedule2;
    public final RecyclerView recyclerviewSchedulingExceptions;
    public final Flow schedulingDayschedule2Title;
    public final View schedulingDivider1;
    public final View schedulingDivider2;
    public final Switch schedulingEnablingButton;
    public final TextView schedulingTextDayschedule2Header;
    public final TextView schedulingTextDayschedule3Header;
    public final NestedScrollView scrollSchedulingRoot;
    public final TextView textSchedulingDayschedule1Header;
    public final TextView textSchedulingEnabled;
    public final TextView textSchedulingExceptions;
    public final TextView textSchedulingHeader;
    public final AppCompatTextView textSchedulingTime;
    public final AppCompatTextView textSchedulingTimeTitle;
    public final View viewSchedulingDayschedule2Background;
    protected SchedulingFragment presenter;

    protected SchedulingBindingBase(Object bindingComponent, View root, int localFieldCount, View titleLayout, Barrier barrierScheduling, ConstraintLayout contentLayout, Flow flowSchedulingDayschedule1, Flow flowSchedulingDayschedule1Title, Flow flowSchedulingDayschedule2, Flow flowSchedulingDayschedule3, Flow flowSchedulingDayschedule3Title, Flow flowSchedulingDayscheduleSection, Flow flowSchedulingWeekdaySection, ImageView imageAddException, ImageView imageDaySchedule1, ImageView imageDaySchedule2, ImageView imageDaySchedule3, DayScheduleLabelAndDropdownBinding includeFriday, DayScheduleLabelAndDropdownBinding includeMonday, DayScheduleLabelAndDropdownBinding includeSaturday, DayScheduleLabelAndDropdownBinding includeSunday, DayScheduleLabelAndDropdownBinding includeThursday, DayScheduleLabelAndDropdownBinding includeTuesday, DayScheduleLabelAndDropdownBinding includeWednesday, RecyclerView recyclerviewDayschedule3, RecyclerView recyclerviewSchedulingDayschedule1, RecyclerView recyclerviewSchedulingDayschedule2, RecyclerView recyclerviewSchedulingExceptions, Flow schedulingDayschedule2Title, View schedulingDivider1, View schedulingDivider2, Switch schedulingEnablingButton, TextView schedulingTextDayschedule2Header, TextView schedulingTextDayschedule3Header, NestedScrollView scrollSchedulingRoot, TextView textSchedulingDayschedule1Header, TextView textSchedulingEnabled, TextView textSchedulingExceptions, TextView textSchedulingHeader, AppCompatTextView textSchedulingTime, AppCompatTextView textSchedulingTimeTitle, View viewSchedulingDayschedule2Background) {
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = titleLayout;
        this.barrierScheduling = barrierScheduling;
        this.contentLayout = contentLayout;
        this.flowSchedulingDayschedule1 = flowSchedulingDayschedule1;
        this.flowSchedulingDayschedule1Title = flowSchedulingDayschedule1Title;
        this.flowSchedulingDayschedule2 = flowSchedulingDayschedule2;
        this.flowSchedulingDayschedule3 = flowSchedulingDayschedule3;
        this.flowSchedulingDayschedule3Title = flowSchedulingDayschedule3Title;
        this.flowSchedulingDayscheduleSection = flowSchedulingDayscheduleSection;
        this.flowSchedulingWeekdaySection = flowSchedulingWeekdaySection;
        this.imageAddException = imageAddException;
        this.imageDaySchedule1 = imageDaySchedule1;
        this.imageDaySchedule2 = imageDaySchedule2;
        this.imageDaySchedule3 = imageDaySchedule3;
        this.includeFriday = includeFriday;
        this.includeMonday = includeMonday;
        this.includeSaturday = includeSaturday;
        this.includeSunday = includeSunday;
        this.includeThursday = includeThursday;
        this.includeTuesday = includeTuesday;
        this.includeWednesday = includeWednesday;
        this.recyclerviewDayschedule3 = recyclerviewDayschedule3;
        this.recyclerviewSchedulingDayschedule1 = recyclerviewSchedulingDayschedule1;
        this.recyclerviewSchedulingDayschedule2 = recyclerviewSchedulingDayschedule2;
        this.recyclerviewSchedulingExceptions = recyclerviewSchedulingExceptions;
        this.schedulingDayschedule2Title = schedulingDayschedule2Title;
        this.schedulingDivider1 = schedulingDivider1;
        this.schedulingDivider2 = schedulingDivider2;
        this.schedulingEnablingButton = schedulingEnablingButton;
        this.schedulingTextDayschedule2Header = schedulingTextDayschedule2Header;
        this.schedulingTextDayschedule3Header = schedulingTextDayschedule3Header;
        this.scrollSchedulingRoot = scrollSchedulingRoot;
        this.textSchedulingDayschedule1Header = textSchedulingDayschedule1Header;
        this.textSchedulingEnabled = textSchedulingEnabled;
        this.textSchedulingExceptions = textSchedulingExceptions;
        this.textSchedulingHeader = textSchedulingHeader;
        this.textSchedulingTime = textSchedulingTime;
        this.textSchedulingTimeTitle = textSchedulingTimeTitle;
        this.viewSchedulingDayschedule2Background = viewSchedulingDayschedule2Background;
    }

    public SchedulingFragment getPresenter() {
        return this.presenter;
    }

    public abstract void setPresenter(SchedulingFragment presenter);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == app.resources.StateCodes.FAILED) {
            setPresenter((SchedulingFragment) variable);
            return true;
        }
        return false;
    }

    public static SchedulingBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SchedulingBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SchedulingBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scheduling, root, attachToRoot, bindingComponent);
    }
}
