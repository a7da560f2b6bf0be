/*
 * Binds the scheduling screen: it maps 40 views and seven included day rows from the layout, then
 * on a rebind wires the add-exception image and three day-schedule images to click listeners that
 * forward to the SchedulingFragment presenter. A single long of dirty bits, guarded by
 * synchronized(this), records what changed: bits 1 to 64 for the seven included bindings, 128 for
 * a new presenter and 256 for a full invalidation. setPresenter and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the bits, applies only the parts they
 * cover, and in both of its branches finishes by running all seven included bindings.
 */
package app.ui.binding;

import assa.ams.swingdoors.assa.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.schedule.ScheduleAddress;
import app.schedule.SchedulingFragment;

import app.resources.StateCodes;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;

public class SchedulingBinding extends SchedulingBindingBase {
    /**
     * Describes the seven included day layouts and which slots of the mapped array they fill;
     * built once in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are found by id to their slots 13 to 39 in the array returned by
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0, kept here because the base constructor does not take it.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Cached listeners, created on the first rebind that has a presenter and reused after that by
     * swapping the presenter they forward to.
     */
    private SchedulingBinding.DayClickListener dayListener;
    private SchedulingBinding.EnablingClickListener enablingListener;
    /**
     * Bit set of pending changes, read and written only under synchronized(this); it starts as all
     * ones (-1) and is replaced by 256 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public SchedulingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 40-slot array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private SchedulingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields are passed to the base, one per included day binding, matching the
        // ids 0 to 6 that onFieldChange accepts. Slots must be passed in the base constructor's
        // parameter order, not in the order of the static tables.
        super(bindingComponent, root, 7, (View)bindings[13], (Barrier)bindings[35], (ConstraintLayout)bindings[1], (Flow)bindings[29], (Flow)bindings[30], (Flow)bindings[31], (Flow)bindings[33], (Flow)bindings[34], (Flow)bindings[28], (Flow)bindings[27], (ImageView)bindings[5], (ImageView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[4], (DayScheduleLabelAndDropdownBinding)bindings[10], (DayScheduleLabelAndDropdownBinding)bindings[6], (DayScheduleLabelAndDropdownBinding)bindings[11], (DayScheduleLabelAndDropdownBinding)bindings[12], (DayScheduleLabelAndDropdownBinding)bindings[9], (DayScheduleLabelAndDropdownBinding)bindings[7], (DayScheduleLabelAndDropdownBinding)bindings[8], (RecyclerView)bindings[38], (RecyclerView)bindings[36], (RecyclerView)bindings[37], (RecyclerView)bindings[39], (Flow)bindings[32], (View)bindings[25], (View)bindings[26], (Switch)bindings[16], (TextView)bindings[22], (TextView)bindings[23], (NestedScrollView)bindings[19], (TextView)bindings[21], (TextView)bindings[15], (TextView)bindings[24], (TextView)bindings[14], (AppCompatTextView)bindings[18], (AppCompatTextView)bindings[17], (View)bindings[20]);
        // Views located by tag have that tag cleared here; the three day-schedule images get new
        // tags in executeBindings on a full pass.
        this.contentLayout.setTag(null);
        this.imageAddException.setTag(null);
        this.imageDaySchedule1.setTag(null);
        this.imageDaySchedule2.setTag(null);
        this.imageDaySchedule3.setTag(null);
        // Each included day binding is attached as contained so that it is rebound as part of this
        // binding's pass.
        this.setContainedBinding(this.includeFriday);
        this.setContainedBinding(this.includeMonday);
        this.setContainedBinding(this.includeSaturday);
        this.setContainedBinding(this.includeSunday);
        this.setContainedBinding(this.includeThursday);
        this.setContainedBinding(this.includeTuesday);
        this.setContainedBinding(this.includeWednesday);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // A full invalidation makes the first pass set tags, day names and listeners.
        this.invalidateAll();
    }

    /**
     * Reports pending work if this binding's own bits are non-zero or any included day binding has
     * pending work; the lock covers only the own bits, and the includes are checked Monday through
     * Sunday, stopping at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includeMonday.hasPendingBindings()) {
            return true;
        } else if (this.includeTuesday.hasPendingBindings()) {
            return true;
        } else if (this.includeWednesday.hasPendingBindings()) {
            return true;
        } else if (this.includeThursday.hasPendingBindings()) {
            return true;
        } else if (this.includeFriday.hasPendingBindings()) {
            return true;
        } else if (this.includeSaturday.hasPendingBindings()) {
            return true;
        } else {
            return this.includeSunday.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs the pending bits with 256, which executeBindings treats
            // as a request to redo everything.
            this.dirtyFlags = 256L;
        }

        // The includes are invalidated too so that their own views are redrawn in the same pass.
        this.includeMonday.invalidateAll();
        this.includeTuesday.invalidateAll();
        this.includeWednesday.invalidateAll();
        this.includeThursday.invalidateAll();
        this.includeFriday.invalidateAll();
        this.includeSaturday.invalidateAll();
        this.includeSunday.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed local field 0 to 6 to its handler; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return this.onChangeField0((DayScheduleLabelAndDropdownBinding)object, fieldId);
            case 1:
                return this.onChangeField1((DayScheduleLabelAndDropdownBinding)object, fieldId);
            case 2:
                return this.onChangeField2((DayScheduleLabelAndDropdownBinding)object, fieldId);
            case 3:
                return this.onChangeField3((DayScheduleLabelAndDropdownBinding)object, fieldId);
            case 4:
                return this.onChangeField4((DayScheduleLabelAndDropdownBinding)object, fieldId);
            case 5:
                return this.onChangeField5((DayScheduleLabelAndDropdownBinding)object, fieldId);
            case 6:
                return this.onChangeField6((DayScheduleLabelAndDropdownBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each onChangeFieldN handler sets the bit 1 shifted left by N (field 2 gives 4), but only
     * when fieldId equals StateCodes.IDLE; any other fieldId returns false, telling the base that
     * nothing changed.
     */
    private boolean onChangeField2(DayScheduleLabelAndDropdownBinding binding, int fieldId) {
        if (fieldId == StateCodes.IDLE) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeField1(DayScheduleLabelAndDropdownBinding binding, int fieldId) {
        if (fieldId == StateCodes.IDLE) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeField4(DayScheduleLabelAndDropdownBinding binding, int fieldId) {
        if (fieldId == StateCodes.IDLE) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeField6(DayScheduleLabelAndDropdownBinding binding, int fieldId) {
        if (fieldId == StateCodes.IDLE) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeField0(DayScheduleLabelAndDropdownBinding binding, int fieldId) {
        if (fieldId == StateCodes.IDLE) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeField3(DayScheduleLabelAndDropdownBinding binding, int fieldId) {
        if (fieldId == StateCodes.IDLE) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeField5(DayScheduleLabelAndDropdownBinding binding, int fieldId) {
        if (fieldId == StateCodes.IDLE) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setPresenter(SchedulingFragment presenter) {
        // The presenter is stored before bit 128 is set so that the rebind requested below reads
        // the new value; a null presenter is accepted and leads executeBindings to clear the image
        // click listeners.
        this.presenter = presenter;
        synchronized(this) {
            this.dirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(StateCodes.FAILED);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Take the pending dirty flags and reset them
        long dirtyFlags;
        synchronized(this) {
            // Bits set after this snapshot are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Update the view with the state from the presenter
        SchedulingFragment presenter = this.presenter;

        // Initialize to default values
        DayClickListener dayListener = null;
        EnablingClickListener enablingListener = null;

        // Create or reuse the click listeners when the presenter or everything was invalidated
        long dirtyMask = dirtyFlags & 384L;
        // With a null presenter both locals stay null.
        if (dirtyMask != 0L && presenter != null) {
            EnablingClickListener enablingClickListenerBuffer = this.enablingListener;
            if (enablingClickListenerBuffer == null) {
                enablingClickListenerBuffer = new EnablingClickListener();
                this.enablingListener = enablingClickListenerBuffer;
            }

            // setValue returns the listener itself for a non-null presenter, so the same instance
            // is reused across rebinds.
            enablingListener = enablingClickListenerBuffer.setValue(presenter);
            DayClickListener dayClickListenerBuffer = this.dayListener;
            if (dayClickListenerBuffer == null) {
                dayClickListenerBuffer = new DayClickListener();
                this.dayListener = dayClickListenerBuffer;
            }

            dayListener = dayClickListenerBuffer.setValue(presenter);
        }

        // Update views if we have any values to set
        if (dirtyMask != 0L) {
            // A null listener here removes click handling, which is what happens after the
            // presenter is set to null.
            this.imageAddException.setOnClickListener(enablingListener);
            // The three images share one listener, so the clicked view passed on to
            // onAddScheduleClick, with the tag set below, is what tells them apart.
            this.imageDaySchedule1.setOnClickListener(dayListener);
            this.imageDaySchedule2.setOnClickListener(dayListener);
            this.imageDaySchedule3.setOnClickListener(dayListener);
        }

        // Without bit 256 only the includes are rebound; the tags and day names from the last full
        // pass stay in place.
        if ((dirtyFlags & 256L) == 0L) {
            executeBindingsOn(this.includeMonday);
            executeBindingsOn(this.includeTuesday);
            executeBindingsOn(this.includeWednesday);
            executeBindingsOn(this.includeThursday);
            executeBindingsOn(this.includeFriday);
            executeBindingsOn(this.includeSaturday);
            executeBindingsOn(this.includeSunday);
        } else {
            // Tags are applied only on a full invalidation, since nothing else in this binding
            // changes them.
            this.imageDaySchedule1.setTag(ScheduleAddress.ADDR_DAYSCHEDULE);
            this.imageDaySchedule2.setTag(ScheduleAddress.ADDR_DAYSCHEDULEB);
            this.imageDaySchedule3.setTag(ScheduleAddress.ADDR_DAYSCHEDULEC);
            // Day names are looked up from the root view's resources on each full pass.
            this.includeFriday.setDayName(this.getRoot().getResources().getString(StringResourceIds.scheduling_friday));
            this.includeMonday.setDayName(this.getRoot().getResources().getString(StringResourceIds.scheduling_monday));
            this.includeSaturday.setDayName(this.getRoot().getResources().getString(StringResourceIds.scheduling_saturday));
            this.includeSunday.setDayName(this.getRoot().getResources().getString(StringResourceIds.scheduling_sunday));
            this.includeThursday.setDayName(this.getRoot().getResources().getString(StringResourceIds.scheduling_thursday));
            this.includeTuesday.setDayName(this.getRoot().getResources().getString(StringResourceIds.scheduling_tuesday));
            this.includeWednesday.setDayName(this.getRoot().getResources().getString(StringResourceIds.scheduling_wednesday));
            // The includes are rebound after their day names are set, so the new names reach their
            // views in this same pass.
            executeBindingsOn(this.includeMonday);
            executeBindingsOn(this.includeTuesday);
            executeBindingsOn(this.includeWednesday);
            executeBindingsOn(this.includeThursday);
            executeBindingsOn(this.includeFriday);
            executeBindingsOn(this.includeSaturday);
            executeBindingsOn(this.includeSunday);
        }
    }

    static {
        // All seven includes use the same day-row layout. Slot 1 (the content layout) is their
        // parent, and they fill slots 6 to 12, Monday at 6 through Sunday at 12.
        String[] includedLayouts = new String[]{"day_schedule_label_and_dropdown", "day_schedule_label_and_dropdown", "day_schedule_label_and_dropdown", "day_schedule_label_and_dropdown", "day_schedule_label_and_dropdown", "day_schedule_label_and_dropdown", "day_schedule_label_and_dropdown"};
        int[] includeIds = new int[]{6, 7, 8, 9, 10, 11, 12};
        int[] includeLayouts = new int[]{R.layout.day_schedule_label_and_dropdown, R.layout.day_schedule_label_and_dropdown, R.layout.day_schedule_label_and_dropdown, R.layout.day_schedule_label_and_dropdown, R.layout.day_schedule_label_and_dropdown, R.layout.day_schedule_label_and_dropdown, R.layout.day_schedule_label_and_dropdown};
        // Sized to the same 40 slots that are passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, includedLayouts, includeIds, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 39 are found by id; slots 0 to 12 hold the root, the tagged views and the
        // includes.
        sViewsWithIds.put(ViewIds.TitleLayout, 13);
        sViewsWithIds.put(ViewIds.text_scheduling_header, 14);
        sViewsWithIds.put(ViewIds.text_scheduling_enabled, 15);
        sViewsWithIds.put(ViewIds.scheduling_enabling_button, 16);
        sViewsWithIds.put(ViewIds.text_scheduling_time_title, 17);
        sViewsWithIds.put(ViewIds.text_scheduling_time, 18);
        sViewsWithIds.put(ViewIds.scroll_scheduling_root, 19);
        sViewsWithIds.put(ViewIds.view_scheduling_dayschedule2_background, 20);
        sViewsWithIds.put(ViewIds.text_scheduling_dayschedule1_header, 21);
        sViewsWithIds.put(ViewIds.scheduling_text_dayschedule2_header, 22);
        sViewsWithIds.put(ViewIds.scheduling_text_dayschedule3_header, 23);
        sViewsWithIds.put(ViewIds.text_scheduling_exceptions, 24);
        sViewsWithIds.put(ViewIds.scheduling_divider1, 25);
        sViewsWithIds.put(ViewIds.scheduling_divider2, 26);
        sViewsWithIds.put(ViewIds.flow_scheduling_weekday_section, 27);
        sViewsWithIds.put(ViewIds.flow_scheduling_dayschedule_section, 28);
        sViewsWithIds.put(ViewIds.flow_scheduling_dayschedule1, 29);
        sViewsWithIds.put(ViewIds.flow_scheduling_dayschedule1_title, 30);
        sViewsWithIds.put(ViewIds.flow_scheduling_dayschedule2, 31);
        sViewsWithIds.put(ViewIds.scheduling_dayschedule2_title, 32);
        sViewsWithIds.put(ViewIds.flow_scheduling_dayschedule3, 33);
        sViewsWithIds.put(ViewIds.flow_scheduling_dayschedule3_title, 34);
        sViewsWithIds.put(ViewIds.barrier_scheduling, 35);
        sViewsWithIds.put(ViewIds.recyclerview_scheduling_dayschedule1, 36);
        sViewsWithIds.put(ViewIds.recyclerview_scheduling_dayschedule2, 37);
        sViewsWithIds.put(ViewIds.recyclerview_dayschedule3, 38);
        sViewsWithIds.put(ViewIds.recyclerview_scheduling_exceptions, 39);
    }

    /**
     * Forwards clicks to the presenter's onAddScheduleClick. setValue must have been given a
     * non-null presenter before a click arrives, because onClick uses it without a check.
     */
    public static class DayClickListener implements View.OnClickListener {
        private SchedulingFragment value;

        public SchedulingBinding.DayClickListener setValue(SchedulingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onAddScheduleClick(view);
        }
    }

    /**
     * Forwards clicks to the presenter's onAddExceptionClick, under the same rule that setValue
     * receives a non-null presenter before any click.
     */
    public static class EnablingClickListener implements View.OnClickListener {
        private SchedulingFragment value;

        public SchedulingBinding.EnablingClickListener setValue(SchedulingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onAddExceptionClick(view);
        }
    }
}
