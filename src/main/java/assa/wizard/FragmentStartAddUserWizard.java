package assa.wizard;

import assa.ams.swingdoors.assa.R;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import app.core.Visibility;
import app.pages.PageStructure;
import app.pages.PageViewModel;
import app.resources.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FragmentStartAddUserWizard
        extends Fragment
{

// Fields

    /**
     * Cache of the views already looked up by id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

// Constructors

    /**
     * Default constructor.
     *
     */
    public FragmentStartAddUserWizard() {
        super();
    }


    // Public methods
    /**
     * Connects to the view model shared with the activity and inflates the layout.
     *
     * @param inflater           inflater for the layout
     * @param container          parent of the fragment's view
     * @param savedInstanceState saved state
     * @return the inflated view
     */
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ){
        final FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);

        // Activity scope shares one PageViewModel instance with the other wizard pages.
        final PageViewModel viewModel = ViewModelProviders.of(activity).get(PageViewModel.class);

        this.setWizardViewModel(viewModel);

        return inflater.inflate(
                R.layout.fragment_start_add_user_wizard,
                container,
                 false
        );
    }

    /**
     * Publishes the page structure and makes the explanation scrollable.
     *
     * @param view               the created view
     * @param savedInstanceState saved state
     */
    @Override
        public void onViewCreated(
                final View view,
                final Bundle savedInstanceState
        ){
            super.onViewCreated(view, savedInstanceState);

            final PageViewModel viewModel = this.getWizardViewModel();

            // The model is non-null once onCreateView has run, because this getter does not throw.
            // If either check fails, publishing is skipped but the explanation is still set up.
            if(viewModel != null) {
                final MutableLiveData<PageStructure> pages = viewModel.getPageStructure();

                if (pages != null) {
                    // mask 8: the fourth argument takes its default value
                    pages.postValue(
                        new PageStructure(
                                Visibility.HARDWARE_ONLY,
                                Visibility.VISIBLE,
                                Visibility.INVISIBLE,
                                false,
                                8,
                                null
                            )
                    );
                }
            }

            // The layout must contain a TextView with this id; the cast assumes it.
            final View explanation = this.findCachedView(ViewIds.explanation);
            final TextView exp = (TextView) explanation;

            exp.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so a recreated view is looked up afresh.
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the view with the given id, looking it up in the fragment's view on first use.
     */
    public View findCachedView(int id) {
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
     * Holds a reference to the viewModel for context "Wizard".
     *
     */
    private PageViewModel wizardViewModel;
    /**
     * Getter for the viewModel for context "Wizard".
     *
     */
    private final PageViewModel getWizardViewModel() {
        // Returns null, without throwing, until onCreateView has set the model.
        final PageViewModel pageViewModel = this.wizardViewModel;
        return pageViewModel;
    }
    /**
     * Setter for the viewModel for context "Wizard".
     *
     */
    private final void setWizardViewModel(final PageViewModel pageViewModel) {
        this.wizardViewModel = pageViewModel;
    }


} // END class FragmentStartAddUserWizard
