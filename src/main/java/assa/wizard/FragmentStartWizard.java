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

public final class FragmentStartWizard
        extends Fragment
{

// Fields

    /**
     * Holds a reference to the (page-)viewModel that is in the wizard's context.
     *
     */
    private PageViewModel wizardFragmentViewModel;

    /**
     * Cache of the views already looked up by id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

// Constructors

    /**
     * Default constructor.
     *
     */
    public FragmentStartWizard() {
        super();
    }

// Public methods

    /**
     * Inflates the fragment layout.
     *
     */
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // This method only inflates; the view model is fetched earlier, in onCreate.
        return inflater.inflate(
            R.layout.fragment_start_wizard,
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
    ) {
        super.onViewCreated(view, savedInstanceState);

        final MutableLiveData<PageStructure> pages;
        // onCreate runs before onViewCreated, so the field is already set here.
        pages = this.wizardFragmentViewModel.getPageStructure();
        // mask 8: the fourth argument takes its default value
        pages.setValue(
                new PageStructure(
                        Visibility.HARDWARE_ONLY,
                        Visibility.VISIBLE,
                        Visibility.INVISIBLE,
                        false,
                        8,
                        null
                )
        );

        final int explId = ViewIds.explanation;
        final View explanation = this.findCachedView(explId);

        final TextView exp = (TextView) explanation;
        exp.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Connects to the view model shared with the activity.
     *
     * @param savedInstanceState saved state
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is attached before onCreate, so getActivity should be non-null here;
        // checkNotNull throws otherwise.
        final FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        final PageViewModel pageViewModel;

        // Activity scope shares one PageViewModel instance with the other wizard pages.
        pageViewModel = ViewModelProviders.of(activity).get(PageViewModel.class);
        this.wizardFragmentViewModel = pageViewModel;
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


}   // END class FragmentStartWizard
