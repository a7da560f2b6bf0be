/*
 * Runs a two-step add-user flow over a PageViewModel scoped to this activity. On creation it posts
 * a step count of 2, resets the view model and loads the users. It then mirrors each PageStructure
 * into the next and back button states and the cancel icon's visibility. Next moves forward only
 * when VISIBLE. On-screen and hardware back use an explicit back action rather than popping the
 * stack, and a HARDWARE_ONLY hardware back closes the activity. Cancel ends with result code 0 and
 * the launching intent.
 */
package assa.wizard;

import assa.ams.swingdoors.assa.R;
import app.core.Visibility;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;
import app.pages.NavDefaults;
import app.pages.PageStructure;
import app.pages.PageViewModel;
import app.resources.ViewIds;
import app.ui.DialogUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WizardAddUserActivity extends FragmentActivity {

    private PageViewModel viewModel;
    private NavController navController;
    private Visibility nextState;
    private Visibility skipState;
    /**
     * All three start as VISIBLE so the buttons act before the first PageStructure arrives.
     */
    private Visibility backState;

    public WizardAddUserActivity() {
        nextState = Visibility.VISIBLE;
        skipState = Visibility.VISIBLE;
        backState = Visibility.VISIBLE;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_user_wizard);
        PageViewModel pageViewModel = (PageViewModel) ViewModelProviders.of(this).get(PageViewModel.class);
        viewModel = pageViewModel;
        if (pageViewModel != null) {
            MutableLiveData<Integer> stepCount = pageViewModel.getStepCount();
            if (stepCount != null) {
                // Fixed at two steps, unlike the main wizard, which reads its count from a
                // resource.
                stepCount.postValue(2);
            }
            // a new user's registration starts from a cleared one; the name page checks the name against the door's users
            pageViewModel.reset();
            pageViewModel.loadUsers();
        }
        PageViewModel pageViewModel2 = viewModel;
        if (pageViewModel2 != null) {
            LiveData<PageStructure> pageStructure = pageViewModel2.getPageStructure();
            if (pageStructure != null) {
                pageStructure.observe(this, new Observer<PageStructure>() {
                    @Override
                    public void onChanged(PageStructure pageStructure) {
                        if (pageStructure != null) {
                            WizardAddUserActivity.this.nextState = pageStructure.getNextState();
                            WizardAddUserActivity.this.skipState = pageStructure.getSkipState();
                            WizardAddUserActivity.this.backState = pageStructure.getBackState();
                            ((AppCompatImageView) findViewCached(ViewIds.cancel)).setVisibility(!pageStructure.getCancelable() ? 8 : 0);
                            // Only back and next are redrawn, in that order; skipState is stored
                            // but not passed on.
                            WizardAddUserActivity.this.updateButtons(backState, nextState);
                        }
                    }
                });
            }
        }
        navController = Navigation.findNavController(this, ViewIds.fragment);
        ((Button) findViewCached(ViewIds.next)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // A DEACTIVE next is drawn but does nothing; only VISIBLE moves forward.
                if (nextState == Visibility.VISIBLE) {
                    navigateNext();
                }
            }
        });
        ((Button) findViewCached(ViewIds.back)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                NavController navController = WizardAddUserActivity.this.navController;
                if (navController != null && backState == Visibility.VISIBLE) {
                    // Back goes to the back_action destination rather than popping the back stack,
                    // and only when back is VISIBLE.
                    navController.navigate(ViewIds.back_action);
                }
            }
        });
        ((AppCompatImageView) findViewCached(ViewIds.cancel)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Returns the intent that launched this activity as the result data, with code 0
                // (RESULT_CANCELED).
                setResult(0, getIntent());
                finish();
            }
        });
    }

    @Override
     public void onBackPressed() {
        // A VISIBLE state goes back through the same back action as the on-screen button.
        // HARDWARE_ONLY closes the whole activity with no result set. INVISIBLE and DEACTIVE
        // ignore the press.
        if (backState == Visibility.VISIBLE) {
            NavController navController2= navController;
            if (navController2 != null) {
                navController2.navigate(ViewIds.back_action);
                return;
            }
            return;
        }
        if (backState == Visibility.HARDWARE_ONLY) {
            finish();
        }
    }

    private void navigateNext() {
        NavController navController2 = navController;
        if (navController2 != null) {
            // Forward moves pass the shared forward arguments from NavDefaults.
            navController2.navigate(ViewIds.next_action, NavDefaults.getForwardArgs());
        }
    }


    /**
     * Parameters arrive as back, next. VISIBLE shows the button in the wizard text colour,
     * INVISIBLE and HARDWARE_ONLY hide it but keep its space, and DEACTIVE shows it with a fixed
     * colour constant.
     */
    private void updateButtons(Visibility visibility, Visibility visibility2) {
        switch (visibility2) {
            case VISIBLE:
                Button button = (Button) findViewCached(ViewIds.next);
                button.setVisibility(0);
                ((Button) findViewCached(ViewIds.next)).setTextColor(DialogUtils.getColor(this, R.color.wizardIndicatorTextColor));
                break;
            case INVISIBLE :
            case HARDWARE_ONLY :
                ((Button) findViewCached(ViewIds.next)).setVisibility(4);
                break;
            case DEACTIVE:
                Button button2 = (Button) findViewCached(ViewIds.next);
                button2.setVisibility(0);
                ((Button) findViewCached(ViewIds.next)).setTextColor(-3355444);
                break;
        }
        // Same mapping for back; the default branch leaves it unchanged.
        switch (visibility) {
            case VISIBLE :
                Button button3 = (Button )findViewCached(ViewIds.back);
                button3.setVisibility(0);
                ((Button) findViewCached(ViewIds.back)).setTextColor(DialogUtils.getColor(this, R.color.wizardIndicatorTextColor));
                return;
            case INVISIBLE :
            case HARDWARE_ONLY :
                ((Button) findViewCached(ViewIds.back)).setVisibility(4);
                return;
            case DEACTIVE :
                Button button4 = (Button) findViewCached(ViewIds.back);
                button4.setVisibility(0);
                ((Button) findViewCached(ViewIds.back)).setTextColor(-3355444);
                return;
            default:
                return;
        }
    }

    /**
     * Holds views already found by findViewCached, keyed by view id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    // Looks up a view by id, caching found views.
    public View findViewCached(int i) {
        final Map<Integer, View> viewCache = this.viewCache;
        View view = null;
        View view2;
        // A miss whose findViewById result is null is not cached, so that id is looked up again on
        // the next call.
        if ((view2 = viewCache.get(i)) == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                viewCache.put(i, findViewById);
                view = findViewById;
            }
            view2 = view;
        }
        return view2;
    }

}
