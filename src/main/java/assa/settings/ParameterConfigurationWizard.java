/*
 * Runs a multi-page wizard whose pages come from a WizardViewModel as LiveData of
 * ConfigurationWizardPageData. onCreate wires the buttons and a swipe detector, then observes the
 * page data and the learn run status. Each page-data change is kept in pageData, refreshes the
 * buttons and swaps in the fragment for the wizard state. Next, back, cancel and swipes report the
 * current pageData back to the view model, which publishes the next page. The activity's own copy
 * of pageData is also edited in place by updateParameter before it is saved.
 */
package assa.settings;

import assa.ams.swingdoors.assa.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import assa.commonmodel.parameter.ConfigurationWizardPageData;
import assa.commonmodel.parameter.Parameter;
import assa.ux.PageIndicator;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import parametermodel.WizardState;

import app.resources3.StringResourceIds;
import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ResourceFragmentFactory;
import app.ui.SwipeDirection;
import app.ui.SwipeGestureListener;

import app.settings.LearnFragmentFactory;
import app.settings.ResultFragmentFactory;
import app.settings.ParameterFragmentFactory;
import app.settings.ConfigurationWizardFragments;
import app.settings.RunStatus;
import app.settings.WizardViewModel;

public final class ParameterConfigurationWizard extends FragmentActivity {
    /**
     * Set in onCreate; every use goes through a null check that throws, so no method may run
     * before onCreate.
     */
    private WizardViewModel parameterViewModel;
    /**
     * Latest page from the view model, or null before the first one arrives; updateParameter
     * replaces it locally without telling the view model.
     */
    private ConfigurationWizardPageData pageData;
    private GestureDetectorCompat gestureDetector;
    /**
     * Page index of the fragment last shown, compared with the new index in showFragment to pick
     * the slide direction.
     */
    private int previousPageIndex;
    /**
     * Views found by id, filled lazily by findCachedView.
     */
    public Map<Integer, View> viewCache;

    /**
     * Clears both the wizard and the learn state in the view model before closing, so a later
     * wizard starts fresh.
     */
    private final void finishWizard() {
        WizardViewModel kVar = this.parameterViewModel;
        WizardViewModel kVar2 = null;
        if (kVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parameterViewModel");
            kVar = null;
        }
        kVar.reset();
        WizardViewModel viewModel = this.parameterViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parameterViewModel");
        } else {
            kVar2 = viewModel;
        }
        kVar2.resetLearn();
        finish();
    }

    /**
     * Touch listener for a child page's scroll view: the swipe detector sees every event, but the
     * return value is the scroll view's own, so swipes never block scrolling.
     */
    private static final boolean handleTouch(ParameterConfigurationWizard activity,
                                             ScrollView scrollView, View view,
                                             MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(scrollView, "$it");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        GestureDetectorCompat detector = activity.gestureDetector;
        if (detector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDetector");
            detector = null;
        }
        // Let the swipe detector see the event before the scroll view handles it
        detector.onTouchEvent(motionEvent);
        return scrollView.onTouchEvent(motionEvent);
    }

    /**
     * Observer of the learn run status; any other state ignores it, as does a null pageData.
     */
    private static final void onRunStatusChanged(ParameterConfigurationWizard activity, RunStatus status) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ConfigurationWizardPageData data = activity.pageData;
        // Only the learn page reacts to the run status
        if ((data != null ? data.getState() : null) == WizardState.LEARN) {
            int mapped;
            // A null status maps to -1 and statuses other than IN_PROGRESS and COMPLETE map to 0,
            // so both leave the buttons alone.
            if (status == null) {
                mapped = -1;
            } else {
                mapped = WhenMappings.$EnumSwitchMapping$0[status.ordinal()];
            }
            if (mapped != 1) {
                // COMPLETE (2) shows next again, labelled next instead of the skip label
                // updateButtons gives the learn page.
                if (mapped == 2) {
                    int next = ViewIds.next;
                    ((Button) activity.findCachedView(next)).setText(activity.getString(StringResourceIds.next));
                    ((Button) activity.findCachedView(next)).setVisibility(0);
                }
            } else {
                ((Button) activity.findCachedView(ViewIds.next)).setVisibility(8);
                ((Button) activity.findCachedView(ViewIds.cancel)).setVisibility(8);
            }
        }
    }

    /**
     * Observer of the view model's page data; a null value is still stored but changes nothing on
     * screen.
     */
    private static final void onPageDataChanged(ParameterConfigurationWizard activity, ConfigurationWizardPageData data) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Stored before showFragment runs, because showFragment reads the new page index from this
        // field.
        activity.pageData = data;
        if (data != null) {
            activity.updateButtons(data);
            WizardState state = data.getState();
            switch (state) {
                case CONFIGURE:
                    // CONFIGURE shows the LearnFragmentFactory fragment and LEARN shows the
                    // ConfigurationWizardFragments one; each gets the page data.
                    showFragment$default(activity, LearnFragmentFactory.newInstance(data), false, 2, null);
                    break;
                case REVIEW:
                    showFragment$default(activity, ParameterFragmentFactory.newInstance(data), false, 2, null);
                    break;
                case TRANSMITTING:
                    showFragment$default(activity,
                            ResourceFragmentFactory.newInstance(R.layout.fragment_parameter_configuration_transmit),
                            false, 2, null);
                    break;
                case DONE:
                    // The done page is shown with animate false, so it appears without a slide and
                    // leaves previousPageIndex at the done page's index.
                    activity.showFragment(
                            ResourceFragmentFactory.newInstance(R.layout.fragment_parameter_configuration_done), false);
                    break;
                case LEARN:
                    showFragment$default(activity, ConfigurationWizardFragments.newInstance(data), false, 2, null);
                    break;
                case MOVE:
                    showFragment$default(activity, ResultFragmentFactory.newInstance(data), false, 2, null);
                    break;
                case CANCELED:
                    // A cancelled state just closes the activity, without the view model resets
                    // finishWizard does.
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Replaces the fragment container with the given fragment, animating by the direction of the
     * page change.
     */
    private final void showFragment(Fragment fragment, boolean animate) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        int defaultIndex = 0;
        if (animate) {
            ConfigurationWizardPageData current = this.pageData;
            int currentIndex = current != null ? current.getCurrentPageIndex() : 0;
            int previousIndex = this.previousPageIndex;
            // Moving forward, say from index 1 to 2, slides in from the right; back from 2 to 1
            // slides in from the left.
            if (currentIndex > previousIndex) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                        android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            } else if (previousIndex != 0) {
                transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                        android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
        }
        ConfigurationWizardPageData current = this.pageData;
        // Recorded even when animate is false, so the next animated change compares with the page
        // just shown.
        this.previousPageIndex = current != null ? current.getCurrentPageIndex() : defaultIndex;
        transaction.replace(ViewIds.fragment_container, fragment);
        transaction.commit();
    }

    /**
     * Sets visibility with 0 as VISIBLE and 4 as INVISIBLE, which keeps each button's space in the
     * layout.
     */
    private final void updateButtons(ConfigurationWizardPageData configurationWizardPageData) {
        // Navigation is locked while transmitting, when done and on the learn page.
        boolean canNavigate = !(configurationWizardPageData.getState() == WizardState.TRANSMITTING ||
                configurationWizardPageData.getState() == WizardState.DONE ||
                configurationWizardPageData.getState() == WizardState.LEARN);
        ((Button) findCachedView(ViewIds.back)).setVisibility((configurationWizardPageData.getCurrentPageIndex() <= 0 || !canNavigate) ? 4 : 0);
        ((Button) findCachedView(ViewIds.cancel)).setVisibility(canNavigate ? 0 : 4);
        ((Button) findCachedView(ViewIds.next)).setVisibility(configurationWizardPageData.getState() != WizardState.TRANSMITTING ? 0 : 4);
        TextView nextButton = (Button) findCachedView(ViewIds.next);
        int label;
        switch (configurationWizardPageData.getState()) {
            case REVIEW:
                label = StringResourceIds.submit;
                break;
            case DONE:
                label = StringResourceIds.done;
                break;
            case LEARN:
                label = StringResourceIds.skip;
                break;
            default:
                label = StringResourceIds.next;
                break;
        }
        nextButton.setText(getString(label));
        ((PageIndicator) findCachedView(ViewIds.indicator)).setVisibility(
                configurationWizardPageData.getTotalPageCount() > 1 ? 0 : 4);
        ((PageIndicator) findCachedView(ViewIds.indicator)).setPageInfo(
                configurationWizardPageData.getCurrentPageIndex(),
                configurationWizardPageData.getTotalPageCount());
    }

    /**
     * Entry for the next button and forward swipes; a null pageData does nothing.
     */
    public final void goNext() {
        ConfigurationWizardPageData current = this.pageData;
        if (current != null) {
            if (current.getState() == WizardState.DONE) {
                finishWizard();
            } else {
                WizardViewModel kVar = this.parameterViewModel;
                if (kVar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parameterViewModel");
                    kVar = null;
                }
                // Saves the whole current page, including any edits from updateParameter, and the
                // view model decides the following page.
                kVar.saveConfigPage(this.pageData);
            }
        }
    }

    /**
     * Replaces the matching parameter in the local page; a null pageData stays null and nothing is
     * published.
     */
    public final void updateParameter(Parameter parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        ConfigurationWizardPageData current = this.pageData;
        ConfigurationWizardPageData pageData;
        if (current != null) {
            Iterable<Parameter> parameters = current.getParameters();
            ArrayList<Parameter> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
            for (Parameter item : parameters) {
                // Matching is by id only; every item with that id is replaced, and the others keep
                // their order.
                if (item.getId() == parameter.getId()) {
                    // Mask 65535 marks every argument as defaulted, so each field is taken from
                    // the given parameter.
                    item = Parameter.copy$default(parameter, 0, null, 0, 0, 0, 0, null, (byte) 0, null, null, (short) 0,
                            (byte) 0, (short) 0, null, false, null, 65535, null);
                }
                list.add(item);
            }
            // Mask 11 is binary 1011: the first, second and fourth fields stay from current, and
            // only the third, the new list, is used.
            pageData = ConfigurationWizardPageData.copy$default(current, 0, 0, list, null, 11, null);
        } else {
            pageData = null;
        }
        this.pageData = pageData;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void onChildLoaded(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ScrollView scrollView = (ScrollView) view.findViewById(ViewIds.configurationScrollview);
        if (scrollView != null) {
            ParameterConfigurationWizard wizard = this;
            scrollView.setOnTouchListener((v, event) -> handleTouch(wizard, scrollView, v, event));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns swipes into page navigation; returns whether the swipe was consumed
        final class SwipeHandler extends Lambda<Boolean> implements Function1<SwipeDirection, Boolean> {
            @Override
            public final Boolean invoke(SwipeDirection it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SwipeDirection forward = SwipeDirection.FORWARD;
                boolean handled = true;
                // A forward swipe only advances on a configure page; elsewhere it falls through
                // and returns false.
                if (it == forward) {
                    ConfigurationWizardPageData data = ParameterConfigurationWizard.access$getPageData$p(ParameterConfigurationWizard.this);
                    if ((data != null ? data.getState() : null) == WizardState.CONFIGURE) {
                        ParameterConfigurationWizard.this.goNext();
                        return handled;
                    }
                }
                if (it == SwipeDirection.BACK) {
                    ConfigurationWizardPageData data = ParameterConfigurationWizard.access$getPageData$p(ParameterConfigurationWizard.this);
                    // Back swipes go back only past the first page, so at index 0 they are not
                    // consumed.
                    if ((data != null ? data.getCurrentPageIndex() : 0) > 0) {
                        ParameterConfigurationWizard.access$goBack(ParameterConfigurationWizard.this);
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

            SwipeHandler() {
                super(1);
            }
        }
        // Created before any page can load, since handleTouch throws if the detector is still
        // null.
        this.gestureDetector = new GestureDetectorCompat(this, new SwipeGestureListener(new SwipeHandler()));
        this.setContentView(R.layout.activity_configuration_wizard);
        // ViewModelProviders keeps the same view model across recreations of the activity, so its
        // page data can survive.
        this.parameterViewModel = ViewModelProviders.of(this).get(WizardViewModel.class);
        ParameterConfigurationWizard wizard = this;
        ((Button) findCachedView(ViewIds.cancel)).setOnClickListener(view -> onCancelClicked(wizard, view));
        ((Button) findCachedView(ViewIds.back)).setOnClickListener(view -> onBackClicked(wizard, view));
        ((Button) findCachedView(ViewIds.next)).setOnClickListener(view -> onNextClicked(wizard, view));
        WizardViewModel var2 = this.parameterViewModel;
        WizardViewModel var3 = null;
        if (var2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parameterViewModel");
            var2 = null;
        }

        // Only when the view model has no page yet is saveConfigPage called with null; an existing
        // page is left as is.
        if (var2.getPageData().getValue() == null) {
            WizardViewModel viewModel = this.parameterViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parameterViewModel");
                viewModel = null;
            }

            viewModel.saveConfigPage(null);
        }

        WizardViewModel statusViewModel = this.parameterViewModel;
        if (statusViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parameterViewModel");
            statusViewModel = null;
        }
        // The status observer is registered before the page observer, and both stop with this
        // activity's lifecycle.
        statusViewModel.getLearnStateLiveData().observe(this, status -> onRunStatusChanged(wizard, status));

        WizardViewModel var4 = this.parameterViewModel;
        if (var4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parameterViewModel");
        } else {
            var3 = var4;
        }

        // LiveData hands an existing value to a new observer once the activity is started, so the
        // current page is shown then.
        var3.getPageData().observe(this, data -> onPageDataChanged(wizard, data));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ConfigurationWizardPageData pageData = this.pageData;
        if ((pageData != null ? pageData.getState() : null) != WizardState.DONE) {
            ConfigurationWizardPageData var3 = this.pageData;
            if (var3 != null) {
                // Mutates the shared page object in place before saving it.
                var3.setState(WizardState.CANCELED);
            }

            WizardViewModel var2 = this.parameterViewModel;
            if (var2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parameterViewModel");
                var2 = null;
            }

            var2.saveConfigPage(this.pageData);
            WizardViewModel viewModel = this.parameterViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parameterViewModel");
                viewModel = null;
            }

            viewModel.saveConfigPage(null);
        }
    }

    public ParameterConfigurationWizard() {
        super();
        // Filled in the constructor because onCreate uses findCachedView right after
        // setContentView.
        this.viewCache = new LinkedHashMap<>();
    }

    /**
     * Lets the nested SwipeHandler class read the private pageData field.
     */
    public static final ConfigurationWizardPageData access$getPageData$p(ParameterConfigurationWizard wizard) {
        return wizard.pageData;
    }

    /**
     * Lets the nested SwipeHandler class call the private goBack.
     */
    public static final void access$goBack(ParameterConfigurationWizard wizard) {
        wizard.goBack();
    }

    /**
     * Hands the current page to the view model's loadConfigPage; the view model picks the earlier
     * page.
     */
    private final void goBack() {
        WizardViewModel kVar = this.parameterViewModel;
        if (kVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parameterViewModel");
            kVar = null;
        }
        kVar.loadConfigPage(this.pageData);
    }

    /**
     * Cancel resets the wizard and learn state and closes, like done.
     */
    private static final void onCancelClicked(ParameterConfigurationWizard activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finishWizard();
    }

    private static final void onBackClicked(ParameterConfigurationWizard activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.goBack();
    }

    private static final void onNextClicked(ParameterConfigurationWizard activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.goNext();
    }

    // Bit 2 of the mask means "animate" was not given and defaults to true
    static void showFragment$default(ParameterConfigurationWizard wizard, Fragment fragment, boolean animate,
                                     int mask, Object marker) {
        // The marker argument is never read.
        wizard.showFragment(fragment, (mask & 2) != 0 ? true : animate);
    }

    /**
     * Cache lookup first, then findViewById; only found views are cached, so a missing id is
     * searched again each call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Maps enum ordinals to small case numbers; entries left at 0 mean no matching case.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;

        static {
            int[] statusMapping = new int[RunStatus.values().length];
            // IN_PROGRESS maps to 1 and COMPLETE to 2, the values onRunStatusChanged tests.
            statusMapping[RunStatus.IN_PROGRESS.ordinal()] = 1;
            statusMapping[RunStatus.COMPLETE.ordinal()] = 2;
            $EnumSwitchMapping$0 = statusMapping;
            // Numbers each wizard state 1 to 7 in the order of the page-data switch.
            int[] stateMapping = new int[WizardState.values().length];
            stateMapping[WizardState.CONFIGURE.ordinal()] = 1;
            stateMapping[WizardState.REVIEW.ordinal()] = 2;
            stateMapping[WizardState.TRANSMITTING.ordinal()] = 3;
            stateMapping[WizardState.DONE.ordinal()] = 4;
            stateMapping[WizardState.LEARN.ordinal()] = 5;
            stateMapping[WizardState.MOVE.ordinal()] = 6;
            stateMapping[WizardState.CANCELED.ordinal()] = 7;
            $EnumSwitchMapping$1 = stateMapping;
        }
    }
}
