package assa.wizard;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import app.core.Visibility;
import app.pages.PageStructure;
import app.pages.PageViewModel;
import app.ui.FailureFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FragmentWizardFailure
        extends FailureFragment
{

// Fields

    private PageViewModel wizardViewModel;

    /**
     * Cache of the views already looked up by id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

// Public methods

    /**
     * Connects to the view model shared with the activity and publishes the page structure.
     *
     * @param view               the created view
     * @param savedInstanceState saved state
     */
    @Override
    public void onViewCreated(
            final View view,
            final Bundle savedInstanceState
    ){
        final Bundle state = savedInstanceState;

        // The parent set-up runs first; the view model is fetched afterwards, for every new view.
        super.onViewCreated(view, state);

        final FragmentActivity activity = this.getActivity();
        // Throws when the fragment is not attached, instead of passing null on.
        Intrinsics.checkNotNull(activity);

        // Activity scope shares one PageViewModel instance with the other wizard pages.
        final PageViewModel viewModel = ViewModelProviders.of(activity).get(PageViewModel.class);

        this.setWizardViewModel(viewModel);

        final PageViewModel current = this.getWizardViewModel();
        // Publishing is skipped, without error, if either the model or its page structure is null.
        if(current != null) {
            final MutableLiveData<PageStructure> pages = current.getPageStructure();
            if(pages != null){
                // mask 8: the fourth argument takes its default value
                pages.postValue(new PageStructure(
                        Visibility.INVISIBLE,
                        Visibility.INVISIBLE,
                        Visibility.INVISIBLE,
                        false,
                        8,
                        null
                ));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so a recreated view is looked up afresh.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the view with the given id, looking it up in the fragment's view on first use.
     */
    @Override
    public View findViewCached(int id) {
        // Only hits are cached; a missing id, or a call while getView is null, returns null and is
        // retried next time.
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

// Properties

    /**
     * Getter for  member field {@link #wizardViewModel}.
     *
     */
    private final PageViewModel getWizardViewModel() {
        final PageViewModel pageViewModel = this.wizardViewModel;
        return pageViewModel;
    }

    /**
     * Setter for member field {@link #wizardViewModel}.
     *
     */
    private final void setWizardViewModel(final PageViewModel pageViewModel) {
        this.wizardViewModel = pageViewModel;
    }
}
