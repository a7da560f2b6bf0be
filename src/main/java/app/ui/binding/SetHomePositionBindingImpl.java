/*
 * Keeps the home-position screen in step with its SetHomePositionViewModel: it shows two LiveData
 * strings, the current position and the home position, and points the save button at the view
 * model. Dirty bits under synchronized(this) mark what changed: 1 for the current-position
 * LiveData, 2 for the home-position LiveData, 4 for a new view model and 8 for a full
 * invalidation. executeBindings snapshots and clears the bits, re-registers the LiveData it reads,
 * and updates only the views those bits cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.StateCodes;
import app.resources.ViewIds;

import app.settings.SetHomePositionViewModel;

public class SetHomePositionBindingImpl extends SetHomePositionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once and reused; only its view model is replaced.
     */
    private SetHomePositionBindingImpl.HomePositionClickListener saveListener;
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 8.
     */
    private long dirtyFlags = -1L;

    public SetHomePositionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: slot 0 is the scroll view root, slots 1 to 3 are the views with bindings,
        // and slots 4 to 14 are found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SetHomePositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observed LiveData.
        super(bindingComponent, root, 2, (View)bindings[9], (MaterialButton)bindings[3], (ConstraintLayout)bindings[4], (TextView)bindings[11], (TextView)bindings[2], (View)bindings[13], (MaterialButton)bindings[10], (MaterialButton)bindings[12], (NestedScrollView)bindings[0], (Space)bindings[14], (Space)bindings[5], (TextView)bindings[6], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[1]);
        this.buttonHomePositionSave.setTag(null);
        this.textHomePositionStatus.setTag(null);
        this.scrollViewHomePosition.setTag(null);
        this.textHomePositionCurrent.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with the full-invalidation bit, which every mask in
            // executeBindings includes.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeField0((LiveData)object, fieldId);
            case 1:
                return this.onChangeField1((LiveData)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 1 is the home-position LiveData registered in executeBindings; a change with fieldId
     * StateCodes.IDLE sets bit 2, and any other fieldId is ignored.
     */
    private boolean onChangeField1(LiveData data, int fieldId) {
        if (fieldId == StateCodes.IDLE) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field 0, the current-position LiveData, sets bit 1 under the same rule.
     */
    private boolean onChangeField0(LiveData data, int fieldId) {
        if (fieldId == StateCodes.IDLE) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(SetHomePositionViewModel value) {
        // The view model is stored first so the requested rebind sees it; bit 4 makes
        // executeBindings redo the listener and both LiveData registrations.
        this.viewModel = value;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(StateCodes.DONE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy;
        synchronized(this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SetHomePositionViewModel viewModel = this.viewModel;
        // 15 covers all four bits, so any pending change enters the block below.
        long viewModelCheck = dirtyFlagsCopy & 15L;
        String viewModelText2 = null;
        String viewModelText1 = null;
        SetHomePositionBindingImpl.HomePositionClickListener saveClickListener = null;
        if (viewModelCheck != 0L) {
            // 12 is 4 | 8, so the listener is refreshed only when the view model changed or
            // everything was invalidated, not when a LiveData value alone changed.
            if ((dirtyFlagsCopy & 12L) != 0L && viewModel != null) {
                SetHomePositionBindingImpl.HomePositionClickListener listener = this.saveListener;
                if (listener == null) {
                    listener = new SetHomePositionBindingImpl.HomePositionClickListener();
                    this.saveListener = listener;
                }

                saveClickListener = listener.setViewModel(viewModel);
            }

            // 13 is 1 | 4 | 8. Example: a new current-position value sets only bit 1, and 1 & 13 =
            // 1, so this block runs while the home-position block (mask 14) is skipped.
            if ((dirtyFlagsCopy & 13L) != 0L) {
                LiveData<String> currentPositionText = viewModel != null ? viewModel.getCurrentPositionText() : null;
                // Re-registering on each pass moves the observer to the view model's current
                // LiveData, or drops it when there is none, so the views stop following a replaced
                // view model's data.
                this.updateLiveDataRegistration(0, currentPositionText);
                if (currentPositionText != null) {
                    // getValue can be null before the LiveData holds a value, and the text is then
                    // set to null.
                    viewModelText1 = currentPositionText.getValue();
                }
            }

            if ((dirtyFlagsCopy & 14L) != 0L) {
                LiveData<String> homePositionText = viewModel != null ? viewModel.getHomePositionText() : null;
                this.updateLiveDataRegistration(1, homePositionText);
                if (homePositionText != null) {
                    viewModelText2 = homePositionText.getValue();
                }
            }
        }

        if ((dirtyFlagsCopy & 12L) != 0L) {
            // A null view model leaves saveClickListener null, which removes the click handler.
            this.buttonHomePositionSave.setOnClickListener(saveClickListener);
        }

        if ((dirtyFlagsCopy & 14L) != 0L) {
            // The status view shows the home-position string (mask 14 is 2 | 4 | 8).
            TextViewBindingAdapter.setText(this.textHomePositionStatus, viewModelText2);
        }

        if ((dirtyFlagsCopy & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.textHomePositionCurrent, viewModelText1);
        }
    }

    static {
        // This layout has no includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.configurationScrollview, 4);
        sViewsWithIds.put(ViewIds.space_home_position_top, 5);
        sViewsWithIds.put(ViewIds.text_home_position_header, 6);
        sViewsWithIds.put(ViewIds.text_home_position_text, 7);
        sViewsWithIds.put(ViewIds.text_home_position_label, 8);
        sViewsWithIds.put(ViewIds.border_home_position, 9);
        sViewsWithIds.put(ViewIds.imagebutton_home_position_backward, 10);
        sViewsWithIds.put(ViewIds.home_position_current_label, 11);
        sViewsWithIds.put(ViewIds.imagebutton_home_position_forward, 12);
        sViewsWithIds.put(ViewIds.home_position_space, 13);
        sViewsWithIds.put(ViewIds.space, 14);
    }

    /**
     * Forwards save clicks to setNewClicked on the view model; onClick relies on setViewModel
     * having been given a non-null value.
     */
    public static class HomePositionClickListener implements View.OnClickListener {
        private SetHomePositionViewModel viewModel;

        public SetHomePositionBindingImpl.HomePositionClickListener setViewModel(SetHomePositionViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.setNewClicked(view);
        }
    }
}
