/*
 * Base class for the wizard's pages, which share one activity-scoped PageViewModel. onCreate
 * fetches the model, registers a navigation listener that clears the navigating flag, and starts
 * observing connection state. navigateNext sets that flag so repeated calls do nothing until the
 * destination changes. The fragment keeps the last non-FAILED connection status, and a FAILED that
 * follows a live status replaces the activity with ErrorActivity. onResume consumes a one-shot
 * "mainNavForward" argument and then runs the resetToFirstStep and cancel hooks.
 */
package assa.wizard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import app.connection.ConnectionStatus;
import kotlin.jvm.internal.Intrinsics;
import app.pages.NavDefaults;
import app.pages.PageViewModel;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;

import assa.ux.ErrorActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public class WizardFragment extends Fragment {

    /**
     * Set by navigateNext and cleared by the destination listener, so a double tap navigates only
     * once.
     */
    private boolean navigating;
    protected PageViewModel viewModel;

    /**
     * Stays null until the first non-FAILED status arrives, so a FAILED before any connection is
     * ignored.
     */
    private ConnectionStatus connectionState;

    private NavController navController;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * The hosting activity is finished before the error screen starts. Marking the state FAILED
     * afterwards stops a repeated FAILED from opening the error screen again.
     */
    private final void showConnectionError() {
        Intent errorIntent = new Intent(getContext(), ErrorActivity.class);
        errorIntent.putExtra("error", getString(StringResourceIds.connection_error));
        errorIntent.putExtra("message", getString(StringResourceIds.connection_error_explanation));

        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        startActivity(errorIntent);
        connectionState = ConnectionStatus.FAILED;
    }

    private static final void onConnectionStateChanged(WizardFragment this_WizardFragment, ConnectionStatus connectionStatus) {
        Intrinsics.checkNotNullParameter(this_WizardFragment, (String) "this$0");
        if (connectionStatus == ConnectionStatus.FAILED) {
            // Example: REGISTRATION then FAILED shows the error. A FAILED after null, DISCONNECTED
            // or an earlier FAILED does nothing.
            if (this_WizardFragment.connectionState != null && this_WizardFragment.connectionState != ConnectionStatus.DISCONNECTED && this_WizardFragment.connectionState != ConnectionStatus.FAILED) {
                this_WizardFragment.showConnectionError();
            }
        } else {
            // FAILED is never stored here; only showConnectionError records it.
            this_WizardFragment.connectionState = connectionStatus;
        }
    }

    private static final void onNavDestinationChanged(WizardFragment this_WizardFragment, NavController navigationController, NavDestination navigationDestination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(this_WizardFragment, (String) "this$0");
        Intrinsics.checkNotNullParameter(navigationController, (String) "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(navigationDestination, (String) "<anonymous parameter 1>");
        // Any destination change re-enables navigateNext.
        this_WizardFragment.navigating = false;
    }

    @Override
    public void onResume() {
        Bundle arguments;
        super.onResume();
        boolean navForward = true;
        // The flag counts only when arguments exist and the boolean is true; a missing key reads
        // as false.
        if (getArguments() == null || !getArguments().getBoolean("mainNavForward")) {
            navForward = false;
        }
        // The flag is reset in the same bundle, so later resumes, for example after returning from
        // the background, do not rerun the hooks.
        if (navForward && (arguments = getArguments()) != null) {
            arguments.putBoolean("mainNavForward", false);
        }
        if (navForward) {
            onMainNavForward();
        }
    }

    public final void navigateNext() {
        if (!this.navigating) {
            this.navigating = true;
            if (getActivity() != null) {
                // The action gets the shared forward arguments; without an activity nothing
                // navigates.
                Navigation.findNavController(getActivity(), ViewIds.fragment).navigate(ViewIds.next_action, NavDefaults.getForwardArgs());
            }
        }
    }

    public void observeConnectionState() {
        this.navController = Navigation.findNavController(getActivity(), ViewIds.fragment);
        // The observer is tied to this fragment's lifecycle, so updates stop once the fragment is
        // destroyed.
        getViewModel().getConnectionState().observe((LifecycleOwner) this, connectionStatus -> onConnectionStateChanged(this, connectionStatus));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to the activity gives every wizard page the same model instance.
        setViewModel(ViewModelProviders.of(getActivity()).get(PageViewModel.class));
        if (getActivity() != null) {
            Navigation.findNavController(getActivity(), ViewIds.fragment).addOnDestinationChangedListener((controller, destination, arguments) -> onNavDestinationChanged(this, controller, destination, arguments));
            observeConnectionState();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Throws if called before a model is set, that is, before onCreate.
     */
    protected final PageViewModel getViewModel() {
        PageViewModel pageViewModel = this.viewModel;
        if (pageViewModel != null) {
            return pageViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wizardFragmentViewModel");
        return null;
    }

    /**
     * Runs the reset hook before the cancel hook; both do nothing unless a subclass overrides
     * them.
     */
    public void onMainNavForward() {
        resetToFirstStep();
        cancel();
    }

    /** Run when the page is entered going forward; pages that (re)start a connection step override it. */
    public void resetToFirstStep() {
    }

    /** Run when the page is entered going forward; pages that start or finish a registration step override it. */
    public void cancel() {
    }

    /**
     * Same as navigateNext, including its double-navigation guard.
     */
    public final void showNextPage() {
        navigateNext();
    }

    /** Publishes a connection state this page has seen, so that a later FAILED is reported as lost. */
    public final void updateConnectionStatus(ConnectionStatus connectionStatus) {
        setConnectionState(connectionStatus);
    }

    /** The door is connected in registration mode: go on to the next page. */
    public final void onRegistration() {
        updateConnectionStatus(ConnectionStatus.REGISTRATION);
        navigateNext();
    }

    public void clearViews() {
        clearViewCache();
    }

    /**
     * Alias of getViewModel, with the same uninitialized check.
     */
    protected final PageViewModel getWizardViewModel() {
        return getViewModel();
    }

    protected final void setWizardViewModel(PageViewModel pageViewModel) {
        setViewModel(pageViewModel);
    }

    /**
     * Writes the field directly, unlike the observer, which never stores FAILED.
     */
    protected final void setConnectionState(ConnectionStatus connectionStatus) {
        this.connectionState = connectionStatus;
    }

    protected final void setViewModel(PageViewModel pageViewModel) {
        // A null model is rejected here.
        Intrinsics.checkNotNullParameter(pageViewModel, (String) "<set-?>");
        this.viewModel = pageViewModel;
    }
}
