package assa.wizard;

import assa.ams.swingdoors.assa.R;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import app.core.Visibility;
import app.pages.PageStructure;
import app.pages.PageViewModel;
import app.resources.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fragment allowing to send an impulse to the door.
 * <br>
 * Layout: fragment_test_door.xml
 */
public final class FragmentTestDoor
    extends WizardFragment
{

// Fields

    /**
     * Blocks sending a further impulse when set.
     *
     */
    private boolean impulseSent;

    /**
     * Cache of the views already looked up by id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

// Constructors

    /**
     * Default constructor
     *
     */
    public FragmentTestDoor() {
        super();
    }

// Public methods

    /**
     * Inflates the Test-Door-Fragment.
     *
     * @param inflater  inflater for the layout
     * @param container parent of the fragment's view
     * @param arguments saved state
     * @return the inflated view
     */
    @Override
    public View onCreateView(
        final LayoutInflater inflater,
        final ViewGroup      container,
        final Bundle         arguments
    ){
        final FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);

        // Activity scope shares one PageViewModel instance with the other wizard pages.
        final PageViewModel viewModel = ViewModelProviders.of(activity).get(PageViewModel.class);

        this.setWizardViewModel(viewModel);

        return inflater.inflate(
            R.layout.fragment_test_door,
            container,
            false
        );
    }

    /**
     * Publishes the page structure and sets up the impulse button.
     *
     * @param view      the created view
     * @param arguments saved state
     */
    @Override
    public void onViewCreated(
        final View view,
        final Bundle arguments
    ){
        super.onViewCreated(view, arguments);
        // Reset for every new view, so each time the page is shown one impulse may be sent.
        this.impulseSent = false;

        final PageViewModel viewModel = this.getWizardViewModel();
        final MutableLiveData<PageStructure> pages = viewModel.getPageStructure();

        // mask 8: the fourth argument takes its default value
        final PageStructure value = new PageStructure(
            Visibility.INVISIBLE,
            Visibility.INVISIBLE,
            Visibility.INVISIBLE,
            false,
            8,
            null
        );

        // All three elements are hidden; the page moves on only through the impulse button.
        pages.postValue(value);

        final int impulseButId = ViewIds.send_impulse;
        final View sentImpulse = this.findCachedView(impulseButId);
        final Button impulse = (Button) sentImpulse;

        final float alpha = 1.0F;

        // The button is shown fully opaque (alpha 1.0) each time the view is created.
        impulse.setAlpha(alpha);

        final View impulseView = this.findCachedView(impulseButId);
        final Button impulseButton = (Button) impulseView;

        // The fragment is passed explicitly to the static handler, which reads and sets
        // impulseSent on it.
        final View.OnClickListener clickListener =
                (clickedView) -> onSendClicked(this, clickedView);
        final View.OnClickListener clickReference = clickListener;

        impulseButton.setOnClickListener(clickReference);

        final int explId = ViewIds.explanation;
        final View explanation = this.findCachedView(explId);
        final TextView exp = (TextView) explanation;

        exp.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // Drops views of the destroyed hierarchy so a recreated view is looked up afresh.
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
     * Reacts to click on button that is used to send an impulse.
     * @param testDoor instance of this fragment
     * @param view the clicked view
     *
     */
    private static final void onSendClicked(
        final FragmentTestDoor testDoor,
        final View view
    ) {
        // A click on a view without a tag does nothing, so the button must carry a tag from its
        // layout.
        final Object tag = view.getTag();

        if(tag != null) {
            // Only the first click per view sends an impulse; later clicks, including quick double
            // taps, are ignored.
            if(testDoor.impulseSent == false ) {     // There was no impulse yet
                final PageViewModel viewModel = testDoor.getWizardViewModel();
                viewModel.sendImpulse();
                // The flag is set before showNextPage, so a click arriving during the page change
                // cannot send again.
                testDoor.impulseSent = true;

                testDoor.showNextPage();
            }
        }
    }


}   // END class FragmentTestDoor
