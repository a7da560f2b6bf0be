package app.ui.binding;

import assa.ams.swingdoors.assa.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.resources.StateCodes;
import app.resources.ViewIds;
import app.settings.LearnViewModel;

/**
 * Binding of layout fragment_learn_ct (variable viewModel): the status message, the learn progress
 * (shown while learning) and the start button (enabled while a learn cycle can be started).
 */
public class FragmentLearnCtBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final NestedScrollView scrollLearnRoot;
    public final TextView textLearnHeader;
    public final TextView textLearnDescription;
    public final TextView textLearnDescriptionSkipLink;
    public final ProgressBar progressLearn;
    public final Button buttonLearnStart;
    protected LearnViewModel viewModel;
    private StartClickListener startListener;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.text_learn_header, 4);
        sViewsWithIds.put(ViewIds.text_learn_description_skip_link, 5);
    }

    public FragmentLearnCtBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLearnCtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        this.scrollLearnRoot = (NestedScrollView) bindings[0];
        this.textLearnDescription = (TextView) bindings[1];
        this.progressLearn = (ProgressBar) bindings[2];
        this.buttonLearnStart = (Button) bindings[3];
        this.textLearnHeader = (TextView) bindings[4];
        this.textLearnDescriptionSkipLink = (TextView) bindings[5];
        this.scrollLearnRoot.setTag(null);
        this.textLearnDescription.setTag(null);
        this.progressLearn.setTag(null);
        this.buttonLearnStart.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentLearnCtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentLearnCtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_learn_ct, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public LearnViewModel getViewModel() {
        return this.viewModel;
    }

    public void setViewModel(LearnViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(StateCodes.DONE);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == StateCodes.DONE) {
            setViewModel((LearnViewModel) variable);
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
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 3 || fieldId != StateCodes.IDLE) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LearnViewModel viewModel = this.viewModel;
        String statusMessage = null;
        Integer progress = null;
        Boolean loading = null;
        Boolean learnReady = null;
        StartClickListener startListener = null;

        if ((dirtyFlagsCopy & 63L) != 0L && viewModel != null) {
            LiveData<String> statusMessageLive = viewModel.getStatusMessage();
            LiveData<Integer> progressLive = viewModel.getProgress();
            LiveData<Boolean> loadingLive = viewModel.getLoading();
            LiveData<Boolean> learnReadyLive = viewModel.getLearnReady();
            this.updateLiveDataRegistration(0, statusMessageLive);
            this.updateLiveDataRegistration(1, progressLive);
            this.updateLiveDataRegistration(2, loadingLive);
            this.updateLiveDataRegistration(3, learnReadyLive);
            statusMessage = statusMessageLive.getValue();
            progress = progressLive.getValue();
            loading = loadingLive.getValue();
            learnReady = learnReadyLive.getValue();
            if (this.startListener == null) {
                this.startListener = new StartClickListener();
            }
            startListener = this.startListener.setValue(viewModel);
        }

        if ((dirtyFlagsCopy & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.textLearnDescription, statusMessage);
        }
        if ((dirtyFlagsCopy & 50L) != 0L) {
            this.progressLearn.setProgress(progress != null ? progress : 0);
        }
        if ((dirtyFlagsCopy & 52L) != 0L) {
            this.progressLearn.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlagsCopy & 56L) != 0L) {
            this.buttonLearnStart.setEnabled(Boolean.TRUE.equals(learnReady));
        }
        if ((dirtyFlagsCopy & 48L) != 0L) {
            this.buttonLearnStart.setOnClickListener(startListener);
        }
    }

    /** Starts the learn cycle through the view model. */
    public static class StartClickListener implements View.OnClickListener {
        private LearnViewModel value;

        public StartClickListener setValue(LearnViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.getLearnState();
        }
    }
}
