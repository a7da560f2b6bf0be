package assa.wizard;

import assa.ams.swingdoors.assa.R;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import app.core.Visibility;
import app.pages.PageStructure;
import app.pages.PageViewModel;
import app.resources.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FragmentWaitingForName
    extends WizardFragment
{

// Fields

    /**
     * Cache of the views already looked up by id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

// Constructors

    public FragmentWaitingForName() {
        super();
    }


// Public methods

    /**
     * Inflates the layout.
     *
     * @param inflater           inflater for the layout
     * @param container          parent of the fragment's view
     * @param savedInstanceState saved state
     * @return the inflated view
     */
    @Override
    public View onCreateView(
        final LayoutInflater inflater,
        final ViewGroup      container,
        final Bundle         savedInstanceState
    ){
        // No view model is fetched here; getWizardViewModel comes from WizardFragment.
        return inflater.inflate(
            R.layout.fragment_connecting_door,
            container,
            false
        );
    }

    /**
     * Publishes the page structure, starts the animation and waits for the name.
     *
     * @param view               the created view
     * @param savedInstanceState saved state
     */
    @Override
    public void onViewCreated(
        final View   view,
        final Bundle savedInstanceState
    ){
        super.onViewCreated(view, savedInstanceState);

        final PageViewModel viewModel = this.getWizardViewModel();
        final MutableLiveData<PageStructure> pages = viewModel.getPageStructure();

        // mask 8: the fourth argument takes its default value
        pages.postValue(new PageStructure(
            Visibility.INVISIBLE,
            Visibility.INVISIBLE,
            Visibility.INVISIBLE,
            false,
            8,
            null
        ));

        // The observer is tied to the view's lifecycle, so a recreated view does not add a second
        // one. The current value is delivered on subscription, so a name received earlier advances
        // at once.
        this.getWizardViewModel().getReceivedName().observe(
                this.getViewLifecycleOwner(),
                (name) -> onNameReceived(this, name)
        );

        final View imageView = this.findCachedView(ViewIds.image);
        final AppCompatImageView image = (AppCompatImageView) imageView;
        final Drawable drawable = image.getDrawable();
        // Only animated drawables are started; any other drawable stays static.
        if(drawable instanceof Animatable){
            final Animatable animatable = (Animatable) drawable;
            animatable.start();
        }

        final int id = ViewIds.explanation;
        final View explanationView = this.findCachedView(id);
        final TextView explanation = (TextView) explanationView;
        explanation.setMovementMethod(new ScrollingMovementMethod());
    }

    /** Entered going forward: joins the door as the user whose QR code was read. */
    @Override
    public void resetToFirstStep() {
        // Delegates to the view model; the fragment keeps no step state of its own.
        this.getWizardViewModel().selectFirstStep();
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


// Private methods

    /**
     * Handles reception of the door name.
     *
     */
    private static final void onNameReceived(
        final FragmentWaitingForName fragmentWaitingForName,
        final String                 nameReceived
    ){
        final String name = nameReceived;

        // Any non-null name advances, even an empty one; null keeps the page waiting.
        if(name != null){
            fragmentWaitingForName.showNextPage();
        }
    }

}   // END CLASS FragmentWaitingForName
