/*
 * Runs a multi-page setup wizard whose pages sit in a navigation host fragment and share a
 * PageViewModel with the activity. The step count from the view model drives the page indicator.
 * Once a count arrives, the activity also observes the page structure, whose next, skip and back
 * states set how the footer buttons look and whether next, on-screen back and hardware back act.
 * The page position is the size of the host's child back stack. At start it either shows a dialog
 * built from the view model's credentials or asks for location permission under request code 115,
 * and the permission result either retries the view model or offers only to quit.
 */
package assa.wizard;

import assa.ams.swingdoors.assa.R;
import kotlin.collections.CollectionsKt;
import app.connection.ConnectionStatus;
import app.core.Visibility;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;
import app.pages.NavDefaults;
import app.pages.PageStructure;
import app.pages.PageViewModel;
import app.resources.MotionAndLayoutIds;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;
import app.ui.DialogUtils;
import app.util.AppVersion;
import app.util.FileUtils;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.MutableLiveData;

import assa.serialcommunication.ConnectableDevice;
import assa.util.localise.LocalisedActivity;
import assa.ux.PageIndicator;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WizardActivity extends LocalisedActivity {

    /**
     * Set in onCreate once the layout exists; navigateNext does nothing while it is null.
     */
    private NavController navController;
    /**
     * Number of entries on the host fragment's child back stack, so the start page is 0 and each
     * page pushed on top adds one.
     */
    private int currentPage;
    /**
     * Last step count the view model delivered; the indicator is shown only when this is above 1.
     */
    private int pageCount;
    private PageViewModel viewModel;
    private ConnectableDevice connectedDevice;
    /**
     * These three start as VISIBLE so the buttons act before the first PageStructure arrives;
     * every PageStructure replaces them.
     */
    private Visibility nextState;
    private Visibility skipState;
    private Visibility backState;

    public WizardActivity() {
        currentPage = 0;
        pageCount = 0;
        nextState = Visibility.VISIBLE;
        skipState = Visibility.VISIBLE;
        backState = Visibility.VISIBLE;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wizard);
        // Scoped to this activity, so the same instance survives configuration changes.
        PageViewModel pageViewModel = (PageViewModel) ViewModelProviders.of(this).get(PageViewModel.class);
        viewModel = pageViewModel;
        if (pageViewModel != null) {
            MutableLiveData<Integer> stepCount = pageViewModel.getStepCount();
            if (stepCount != null) {
                // The count comes from an integer resource and is posted asynchronously, so the
                // observer registered below still receives it as the latest value.
                stepCount.postValue(Integer.valueOf(getResources().getInteger(MotionAndLayoutIds.ownerWizardSteps)));
            }
        }
        PageViewModel pageViewModel2 = viewModel;
        // Read once at creation; cancelWizard puts this device in the result intent.
        connectedDevice = pageViewModel2 != null ? pageViewModel2.getCurrentDevice() : null;
        if (viewModel != null) {
            LiveData<Integer> stepCount = viewModel.getStepCount();
            if (stepCount != null) {
                // The page structure is observed only after a step count has arrived, so button
                // states never update before the indicator has a page count.
                stepCount.observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer num) {
                        if (num != null) {
                            pageCount = num.intValue();
                            updatePageIndicator();
                            PageViewModel viewModel = WizardActivity.this.viewModel;
                            if (viewModel != null) {
                                LiveData<PageStructure> pageStructure = viewModel.getPageStructure();
                                if (pageStructure != null) {
                                    pageStructure.observe(WizardActivity.this, new Observer<PageStructure>() {
                                        @Override
                                        public void onChanged(PageStructure pageStructure) {
                                            if (pageStructure != null) {
                                                // The states are stored before the buttons are
                                                // redrawn, so the click handlers and onBackPressed
                                                // act on the same values the user sees.
                                                WizardActivity.this.nextState = pageStructure.getNextState();
                                                WizardActivity.this.skipState = pageStructure.getSkipState();
                                                WizardActivity.this.backState = pageStructure.getBackState();
                                                // Arguments are passed in the order back, next,
                                                // skip, matching updateButtons' parameters.
                                                WizardActivity.this.updateButtons(backState, nextState, skipState);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
            }
        }
        AppCompatTextView version_text_view = (AppCompatTextView) findViewCached(ViewIds.version_text_view);
        Application application = getApplication();
        version_text_view.setText(AppVersion.getAppVersionName(application));
        // The navigation host's child fragment manager holds the page back stack. Its entry count
        // becomes the indicator position, e.g. after two forward moves the count is 2.
        Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.fragment);
        if (fragment != null) {
            FragmentManager manager = fragment.getChildFragmentManager();
            final FragmentManager fragmentManager = manager;
            if (manager != null) {
                manager.addOnBackStackChangedListener(() -> {
                    currentPage = fragmentManager.getBackStackEntryCount();
                    WizardActivity.this.updatePageIndicator();
                });
            }
        }
        navController = Navigation.findNavController(this, ViewIds.fragment);
        ((Button) findViewCached(ViewIds.next)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Application application = WizardActivity.this.getApplication();
                // Moving forward needs Bluetooth or location permission; without it the permission
                // is requested again instead. With it, the wizard moves only when next is VISIBLE,
                // so a DEACTIVE (greyed) next does nothing.
                if (FileUtils.hasBluetoothOrLocationPermissions(application)) {
                    if (WizardActivity.this.nextState == Visibility.VISIBLE) {
                        navigateNext();
                    }
                } else {
                    FileUtils.requestLocationPermissions(WizardActivity.this, 115);
                }
            }
        });
        ((Button) findViewCached(ViewIds.skip)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Skip uses the same forward action as next and does not check skipState or
                // permissions.
                navigateNext();
            }
        });
        ((Button) findViewCached(ViewIds.back)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                if (WizardActivity.this.backState == Visibility.VISIBLE) {
                    // Only a VISIBLE back button pops the navigation stack; HARDWARE_ONLY and
                    // DEACTIVE ignore the tap.
                    Navigation.findNavController(WizardActivity.this, ViewIds.fragment).navigateUp();
                }
            }
        });
        ((ImageButton) findViewCached(ViewIds.cancel)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                WizardActivity.this.cancelWizard();
            }
        });
        PageViewModel pageViewModel4 = viewModel;
        Unit k;
        Pair<String, String> next;
        // When the view model supplies a credentials pair, its two strings are passed to the
        // dialog. One callback cancels the wizard; the other retries the view model if permission
        // is held and requests permission otherwise.
        if (pageViewModel4 != null && (next = pageViewModel4.getCredentials()) != null) {
            DialogUtils.showDialog(this, next.getFirst(), next.getSecond(), null, getString(StringResourceIds.cancel), getString(StringResourceIds.enable), getLayoutInflater(), null, null, new Function0() {
                @Override
                public Object invoke() {
                    WizardActivity.this.cancelWizard();
                    return Unit.INSTANCE;
                }
            }, new Function2<String, AlertDialog, Boolean>() {
                @Override
                public Boolean invoke(String str, AlertDialog dialog) {
                    Application application = WizardActivity.this.getApplication();
                    if (FileUtils.hasBluetoothOrLocationPermissions(application)) {
                        PageViewModel viewModel = WizardActivity.this.viewModel;
                        if (viewModel != null) {
                            viewModel.retry();
                        }
                    } else {
                        FileUtils.requestLocationPermissions(WizardActivity.this, 115);
                    }
                    return Boolean.TRUE;
                }
            }, null, false, false, 7364, null);
            k = Unit.INSTANCE;
        } else{
            k=null;
        }
        // k stays null only when no credentials dialog was shown, and then permission is requested
        // straight away.
        if (k == null) {
            FileUtils.requestLocationPermissions(this, 115);
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(i, permissions, grantResults);
        // Only request code 115 is handled. Results are checked for emptiness first, so an
        // interrupted request with no results counts as a denial, and 0 is
        // PackageManager.PERMISSION_GRANTED.
        if (i == 115) {
            if (!(grantResults.length == 0) && grantResults[0] == 0) {
                PageViewModel pageViewModel = viewModel;
                if (pageViewModel != null) {
                    // A grant retries the view model; without a view model nothing else happens.
                    pageViewModel.retry();
                    return;
                }
                return;
            }
            String string = getString(StringResourceIds.wizard_cannot_continiue_title);
            String string2 = getString(StringResourceIds.wizard_cannot_continiue_explanation);
            String string3 = getString(StringResourceIds.quit_wiz_button);
            LayoutInflater layoutInflater = getLayoutInflater();
            // On denial the dialog's only button ends the activity with finish and no result, so
            // the wizard cannot go on without the permission.
            DialogUtils.showDialog( this,string, string2, null,  null, string3, layoutInflater,null,  null,  null, new Function2<String, AlertDialog, Boolean>() {
                    @Override
                    public Boolean invoke(String str, AlertDialog dialog) {
                        WizardActivity.this.finish();
                        return Boolean.TRUE;
                    }
                }, null, false, false, 7628, null);
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back works for VISIBLE and also for HARDWARE_ONLY, which hides the on-screen
        // back button. INVISIBLE and DEACTIVE swallow the press.
        if (CollectionsKt.listOf(new Visibility[]{Visibility.VISIBLE, Visibility.HARDWARE_ONLY}).contains(backState)) {
            super.onBackPressed();
        }
    }

     /**
      * Ends the wizard with result code 0 (RESULT_CANCELED), returning the device captured at
      * creation under the key "wizard activity". The view model's finish runs first only when the
      * current connection status is REGISTRATION. A missing view model or unset status skips it.
      */
     public void cancelWizard() {
        Intent intent = new Intent();
        intent.putExtra("wizard activity", connectedDevice);
        PageViewModel pageViewModel = viewModel;
        ConnectionStatus connectionStatus = null;
        LiveData<ConnectionStatus> connectionState;
        if (pageViewModel != null && (connectionState = pageViewModel.getConnectionState()) != null) {
            connectionStatus = connectionState.getValue();
        }
        if (connectionStatus == ConnectionStatus.REGISTRATION) {
            PageViewModel pageViewModel2 = viewModel;
            if (pageViewModel2 != null) {
                pageViewModel2.finish();
            }
        }
        setResult(0, intent);
        finish();
    }

    private void navigateNext() {
        NavController navController2 = navController;
        if (navController2 != null) {
            // Both next and skip use this single forward action, with the shared forward arguments
            // from NavDefaults.
            navController2.navigate(ViewIds.next_action, NavDefaults.getForwardArgs());
        }
    }

    private void updatePageIndicator() {
        PageIndicator pageIndicator = (PageIndicator) findViewCached(ViewIds.indicator);
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a one-page wizard hides the indicator but
        // keeps its space. For example, pageCount 5 with currentPage 2 shows it with page info (2,
        // 5).
        pageIndicator.setVisibility(pageCount > 1 ? 0 : 4);
        ((PageIndicator) findViewCached(ViewIds.indicator)).setPageInfo(currentPage, pageCount);
    }

    /**
     * Parameters arrive as back, next, skip. For each button, VISIBLE shows it in the wizard text
     * colour, INVISIBLE and HARDWARE_ONLY hide it but keep its layout space, and DEACTIVE shows it
     * with a fixed colour constant.
     */
    private void updateButtons(Visibility visibility, Visibility visibility2, Visibility visibility3) {
        switch (visibility2) {
            case VISIBLE:
                Button button = (Button) findViewCached(ViewIds.next);
                button.setVisibility(0 );
                ((Button) findViewCached(ViewIds.next)).setTextColor(DialogUtils.getColor(this, R.color.wizardIndicatorTextColor));
                break;
            case INVISIBLE :
            case HARDWARE_ONLY :
                ((Button) findViewCached(ViewIds.next)).setVisibility(4 );
                break;
            case DEACTIVE :
                Button button2 = (Button) findViewCached(ViewIds.next);
                button2.setVisibility(0 );
                ((Button) findViewCached(ViewIds.next)).setTextColor(-3355444);
                break;
        }
        // Same mapping as above, for the back button.
        switch (visibility) {
            case VISIBLE:
                Button button3 = (Button) findViewCached(ViewIds.back);
                button3.setVisibility(0 );
                ((Button) findViewCached(ViewIds.back)).setTextColor(DialogUtils.getColor(this, R.color.wizardIndicatorTextColor));
                break;
            case INVISIBLE:
            case HARDWARE_ONLY :
                ((Button) findViewCached(ViewIds.back)).setVisibility(4);
                break;
            case DEACTIVE:
                Button button4 = (Button) findViewCached(ViewIds.back);
                button4.setVisibility(0 );
                ((Button) findViewCached(ViewIds.back)).setTextColor(-3355444);
                break;
        }
        // Same mapping for skip, which also has a default branch that leaves the button unchanged.
        switch (visibility3) {
            case VISIBLE :
                Button button5 = (Button) findViewCached(ViewIds.skip);
                button5.setVisibility(View.VISIBLE);
                ((Button) findViewCached(ViewIds.skip)).setTextColor(DialogUtils.getColor(this, R.color.wizardIndicatorTextColor));
                return;
            case INVISIBLE :
            case HARDWARE_ONLY :
                ((Button) findViewCached(ViewIds.skip)).setVisibility(4);
                return;
            case DEACTIVE :
                Button button6 = (Button) findViewCached(ViewIds.skip);
                button6.setVisibility(0 );
                ((Button) findViewCached(ViewIds.skip)).setTextColor(-3355444);
                return;
            default:
                return;
        }
    }

    @Override
     public boolean onSupportNavigateUp() {
        // The toolbar up action pops the same navigation host as the back button, without checking
        // backState.
        return Navigation.findNavController(this, ViewIds.fragment).navigateUp();
    }

    /**
     * Holds views already found by findViewCached, keyed by view id.
     */
    public Map<Integer, View> viewCache7 = new LinkedHashMap();

    // Looks up a view by id, caching found views.
     public View findViewCached(int i) {
    final Map<Integer, View> viewCache = this.viewCache7;
     View view = null;
        View view2;
        // A cached view is returned without a new lookup. A miss calls findViewById, and a null
        // result is not cached, so the same id is looked up again on the next call.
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

    /**
     * Passing true hides the cancel icon as INVISIBLE, so it keeps its layout space; false shows
     * it.
     */
    public void setCancelVisible(boolean hidden) {
        ImageButton cancel = (ImageButton) findViewCached(ViewIds.cancel);
        cancel.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

}
