package assa.wizard;

import a9.m_2;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.y_2;

import app.core.Visibility;
import app.pages.PageStructure;
import app.pages.PageViewModel;
import app.resources.LayoutRes;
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
        return inflater.inflate(
            LayoutRes.fragment_start_wizard,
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

        final y_2<PageStructure> pages;
        pages = this.wizardFragmentViewModel.getPageStructure();
        // mask 8: the fourth argument takes its default value
        pages.o(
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
    public void z0(final Bundle savedInstanceState) {
        super.z0(savedInstanceState);

        final FragmentActivity activity = this.o();
        m_2.d(activity);
        final PageViewModel pageViewModel;

        pageViewModel = s0_2.b(activity).a(PageViewModel.class);
        this.wizardFragmentViewModel = pageViewModel;
    }

    @Override
    public void G0() {
        super.G0();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the view with the given id, looking it up in the fragment's view on first use.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = b0();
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
