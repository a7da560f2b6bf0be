package assa.wizard;

import a9.m_2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.y_2;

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

        super.onViewCreated(view, state);

        final FragmentActivity activity = this.o();
        m_2.d(activity);

        final PageViewModel viewModel = s0_2.b(activity).a(PageViewModel.class);

        this.setWizardViewModel(viewModel);

        final PageViewModel current = this.getWizardViewModel();
        if(current != null) {
            final y_2<PageStructure> pages = current.getPageStructure();
            if(pages != null){
                // mask 8: the fourth argument takes its default value
                pages.l(new PageStructure(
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
    public void G0() {
        super.G0();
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
