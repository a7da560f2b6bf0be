/*
 * Drives the flow-control settings screen: it shows the current people flow, the on/off and
 * exit-only switches, the maximum-flow restriction and a list of people-count notifications, all
 * taken from a FlowViewModel. In onViewCreated the fragment gets its view model, hands it the
 * confirm function, wires the widgets and observes two LiveData streams: flow data, rendered by
 * bindFlowData, and the notification set, sorted into NotificationAdapter. User actions go the
 * other way, through switch listeners and input dialogs built with DialogUtils.showDialog, into
 * view-model setters. FlowData is an immutable snapshot, FlowRepository declares the flow data
 * source contract, and FlowIdDiffCallback lets the adapter diff plain integer counts.
 */
package app.flow;

import assa.ams.swingdoors.assa.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import assa.security2.SecurityFragment;
import assa.ux.BetterSwitch;

import app.core.PageController;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;
import app.ui.DialogUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.appcompat.app.AlertDialog;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FlowControlFragment extends SecurityFragment {

    /**
     * Cache from view id to the view found in the current layout; it is filled lazily by
     * findCachedViewById and emptied when the view is destroyed.
     */
    public Map<Integer, View> viewCache18 = new LinkedHashMap();
    /**
     * Stays null until onViewCreated assigns it, so every read goes through a check that throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    private FlowViewModel viewModel;
    /**
     * The adapter is created with the fragment and is given a remove callback that asks the user
     * to confirm before the view model drops that count.
     */
    private final NotificationAdapter adapter = new NotificationAdapter(new Function1<Integer, Unit>() {
        @Override
        public Unit invoke(Integer obj) {
            // Unboxes the Integer the adapter passes in and forwards it to the int overload below.
            invoke(((Number) obj).intValue());
            return Unit.INSTANCE;
        }

        // Builds a dialog whose text includes the people count i; its callback removes that count
        // and returns true.
        public final void invoke(final int i) {
            String title = FlowControlFragment.this.getString(StringResourceIds.remove_notification_title);
            final FlowControlFragment flowControlFragment = FlowControlFragment.this;
            String text = flowControlFragment.getString(StringResourceIds.remove_notification_text, Integer.valueOf(i));
            String cancel = flowControlFragment.getString(StringResourceIds.remove);
            String cancel2 = flowControlFragment.getString(StringResourceIds.cancel);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.remove_notification_title)");
            Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.remove)");
            DialogUtils.showDialog(flowControlFragment, title, text, null, cancel2, cancel, null, null, null, new Function2<String, AlertDialog, Boolean>() {
                @Override
                public final Boolean invoke(String str, AlertDialog dialog) {
                    FlowViewModel flowViewModel;
                    Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    // The view model is read when the dialog callback runs, not when the dialog is
                    // built, so it is the one set in onViewCreated.
                    flowViewModel = flowControlFragment.viewModel;
                    if (flowViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        flowViewModel = null;
                    }
                    // The row disappears only once the repository's notification set changes and
                    // the observer in onViewCreated submits the new list.
                    flowViewModel.removeNotification(i);
                    return true;
                }
            }, null, false, 1764, null);
        }
    });

    // Looks up a view of the fragment's view by id and caches it.
    public View findCachedViewById(int i) {
        // A hit returns at once. On a miss the id is looked up in the current view, and the result
        // is cached only when both the view and the id exist. A miss returns null and is not
        // cached, so the next call searches again.
        Map<Integer, View> map = this.viewCache18;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View b0 = getView();
            View view2 = null;
            if (b0 != null && (view = b0.findViewById(i)) != null) {
                map.put(Integer.valueOf(i), view);
                view2 = view;
            }
            return view2;
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        // Drops every cached view so no view from a destroyed layout is handed out later.
        this.viewCache18.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_flow, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is destroyed so that a later onCreateView starts with an empty cache
        // and looks up views in the new layout.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The page title is set only when the host activity implements PageController; with any
        // other host this step is skipped.
        FragmentActivity o = getActivity();
        PageController pageController = o instanceof PageController ? (PageController) o : null;
        if (pageController != null) {
            PageController.PageControllerDefaults.setPageInfo(pageController, getString(StringResourceIds.flow_control), false, false, null, 14, null);
        }
        // Scoped to this fragment through ViewModelProviders, so the same view model, and its
        // repository, survives configuration changes.
        FlowViewModel flowViewModel = ViewModelProviders.of(this).get(FlowViewModel.class);
        this.viewModel = flowViewModel;
        if (flowViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            flowViewModel = null;
        }
        // Must run before any listener below can fire, because setEnabled, setMaxFlow, setExitOnly
        // and calibrate all call getConfirmFunction, which throws while the function is unset.
        flowViewModel.setConfirmFunction(getConfirmFunction());
        ((RecyclerView) findCachedViewById(ViewIds.flow_notifications_recycler_view)).setAdapter(this.adapter);
        ((RecyclerView) findCachedViewById(ViewIds.flow_notifications_recycler_view)).setLayoutManager(new LinearLayoutManager(getContext()));
        FlowViewModel flowViewModel2 = this.viewModel;
        if (flowViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            flowViewModel2 = null;
        }
        // Observed with the view lifecycle owner, so bindFlowData stops receiving updates once
        // this view is destroyed and never touches views from a dead layout.
        flowViewModel2.getFlowData().observe(getViewLifecycleOwner(), flowData -> bindFlowData(this, flowData));
        ((BetterSwitch) findCachedViewById(ViewIds.flow_switch)).setOnCheckedChangeListener((compoundButton, z) -> onFlowSwitchChanged(this, compoundButton, z));
        ((Button) findCachedViewById(ViewIds.calibrate_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                FlowControlFragment.onCalibrateClick(FlowControlFragment.this, view2);
            }
        });
        // The whole background of the restriction value is the tap target for the max-flow dialog.
        findCachedViewById(ViewIds.set_flow_restriction_value_background).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                FlowControlFragment.onRestrictionClick(FlowControlFragment.this, view2);
            }
        });
        // Opens a dialog asking for a people count to add as a notification.
        findCachedViewById(ViewIds.add_notification_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                FlowControlFragment.onAddNotificationClick(FlowControlFragment.this, view2);
            }
        });
        ((BetterSwitch) findCachedViewById(ViewIds.exit_only_switch)).setOnCheckedChangeListener((compoundButton, z) -> onExitOnlyChanged(this, compoundButton, z));
        FlowViewModel flowViewModel3 = this.viewModel;
        if (flowViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            flowViewModel3 = null;
        }
        // Each change of the notification set is sorted and submitted to the adapter; this
        // observer uses the fragment itself as lifecycle owner.
        flowViewModel3.getNotifications().observe(this, set -> submitNotifications(this, set));
    }

    /**
     * Renders one FlowData snapshot. For example, ENABLED shows flow_layout (0 is View.VISIBLE)
     * and checks the switch. DISABLED hides the layout (8 is View.GONE) and unchecks the switch.
     * NEED_CONFIGURATION also hides the layout, and in addition hides the switch, dims its label
     * and shows the need-upgrade view. The restriction label always shows maxFlow's current value.
     */
    private static final void bindFlowData(FlowControlFragment flowControlFragment, FlowData flowData) {
        Intrinsics.checkNotNullParameter(flowControlFragment, "this$0");
        ((TextView) flowControlFragment.findCachedViewById(ViewIds.current_flow_value)).setText(String.valueOf(flowData.getCurrentFlow()));
        ((BetterSwitch) flowControlFragment.findCachedViewById(ViewIds.exit_only_switch)).setCheckedSilently(flowData.getExitOnly());
        ((ConstraintLayout) flowControlFragment.findCachedViewById(ViewIds.flow_layout)).setVisibility(flowData.getEnableStatus() == FlowRepository.FlowStatus.ENABLED ? 0 : 8);
        ((BetterSwitch) flowControlFragment.findCachedViewById(ViewIds.flow_switch)).setCheckedSilently(flowData.getEnableStatus() == FlowRepository.FlowStatus.ENABLED);
        // z is true only for NEED_CONFIGURATION and controls the three views below.
        boolean z = false;
        if (flowData.getEnableStatus() == FlowRepository.FlowStatus.NEED_CONFIGURATION) {
            z = true;
        }
        ((BetterSwitch) flowControlFragment.findCachedViewById(ViewIds.flow_switch)).setVisibility(z ? 8 : 0);
        TextView flow_control_on_off_label = (TextView) flowControlFragment.findCachedViewById(ViewIds.flow_control_on_off_label);
        Intrinsics.checkNotNullExpressionValue(flow_control_on_off_label, "flow_control_on_off_label");
        // Dims the on/off label whenever the switch beside it is hidden.
        DialogUtils.setEnabledAlpha(flow_control_on_off_label, !z);
        flowControlFragment.findCachedViewById(ViewIds.flow_need_upgrade).setVisibility(z ? 0 : 8);
        ((TextView) flowControlFragment.findCachedViewById(ViewIds.flow_restriction_label)).setText(flowControlFragment.getString(StringResourceIds.flow_restriction_with_max, Integer.valueOf(flowData.getMaxFlow().getCurrent())));
    }

    /**
     * Forwards the switch's new state to the view model, which passes it on together with the
     * confirm function.
     */
    private static final void onFlowSwitchChanged(FlowControlFragment flowControlFragment, CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(flowControlFragment, "this$0");
        FlowViewModel flowViewModel = flowControlFragment.viewModel;
        if (flowViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            flowViewModel = null;
        }
        flowViewModel.setEnabled(checked);
    }

    /**
     * Shows a numeric input dialog for recalibrating the people count, prefilled with the current
     * flow.
     */
    private static final void onCalibrateClick(final FlowControlFragment flowControlFragment, View view) {
        String initialValue;
        Intrinsics.checkNotNullParameter(flowControlFragment, "this$0");
        String title = flowControlFragment.getString(StringResourceIds.calibrate);
        String message = flowControlFragment.getString(StringResourceIds.flow_control_recalibrate);
        String positive = flowControlFragment.getString(StringResourceIds.calibrate);
        String cancel = flowControlFragment.getString(StringResourceIds.cancel);
        FlowViewModel flowViewModel = flowControlFragment.viewModel;
        if (flowViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            flowViewModel = null;
        }
        FlowData flowData = (FlowData) flowViewModel.getFlowData().getValue();
        // Integer.toString never returns null, so the "0" fallback applies only when no flow data
        // has arrived yet.
        if (flowData == null || (initialValue = Integer.valueOf(flowData.getCurrentFlow()).toString()) == null) {
            initialValue = "0";
        }
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.calibrate)");
        Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.calibrate)");
        DialogUtils.showDialog(flowControlFragment, title, message, null, cancel, positive, 2, initialValue, null, new Function2<String, AlertDialog, Boolean>() {
            @Override
            public final Boolean invoke(String string, AlertDialog dialog) {
                FlowViewModel flowViewModel2;
                Intrinsics.checkNotNullParameter(string, "string");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // Text that is not an integer is caught, so nothing is sent to the view model, and
                // the callback still returns true.
                try {
                    flowViewModel2 = flowControlFragment.viewModel;
                    if (flowViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        flowViewModel2 = null;
                    }
                    flowViewModel2.calibrate(Integer.parseInt(string));
                    return true;
                } catch (NumberFormatException e) {
                    return true;
                }
            }
        }, null, false, 1668, null);
    }

    /**
     * Shows the max-flow input dialog. Its message states the allowed range, its field starts at
     * the current maximum, and a validator checks the entry against that range.
     */
    private static final void onRestrictionClick(final FlowControlFragment flowControlFragment, View view) {
        Intrinsics.checkNotNullParameter(flowControlFragment, "this$0");
        final String title = flowControlFragment.getString(StringResourceIds.flow_restriction);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.flow_restriction)");
        Integer valueOf = Integer.valueOf(StringResourceIds.enter_max_flow);
        Object[] objArr = new Object[2];
        FlowViewModel flowViewModel = flowControlFragment.viewModel;
        FlowViewModel flowViewModel2 = null;
        if (flowViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            flowViewModel = null;
        }
        FlowData flowData = (FlowData) flowViewModel.getFlowData().getValue();
        // Without flow data the range becomes MAX_VALUE to MIN_VALUE, so the message shows those
        // values and the validator below accepts no number.
        objArr[0] = Integer.valueOf(flowData != null ? flowData.getMaxFlow().getMin() : Integer.MAX_VALUE);
        FlowViewModel flowViewModel3 = flowControlFragment.viewModel;
        if (flowViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            flowViewModel3 = null;
        }
        FlowData flowData2 = (FlowData) flowViewModel3.getFlowData().getValue();
        objArr[1] = Integer.valueOf(flowData2 != null ? flowData2.getMaxFlow().getMax() : Integer.MIN_VALUE);
        // The enter_max_flow format takes two arguments: the allowed minimum, then the maximum.
        String message = flowControlFragment.getString(valueOf.intValue(), objArr);
        String cancel = flowControlFragment.getString(StringResourceIds.cancel);
        FlowViewModel flowViewModel8 = flowControlFragment.viewModel;
        if (flowViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            flowViewModel8 = null;
        }
        FlowData flowData6 = (FlowData) flowViewModel8.getFlowData().getValue();
        Object initialValue;
        // The fallback branch runs only when there is no flow data, because toString never returns
        // null. It reads the data again and uses 0 if it is still absent.
        if (flowData6 == null || (initialValue = Integer.valueOf(flowData6.getMaxFlow().getCurrent()).toString()) == null) {
            FlowViewModel flowViewModel9 = flowControlFragment.viewModel;
            if (flowViewModel9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            } else {
                flowViewModel2 = flowViewModel9;
            }
            FlowData flowData7 = (FlowData) flowViewModel2.getFlowData().getValue();
            initialValue = flowData7 != null ? Integer.valueOf(flowData7.getMaxFlow().getCurrent()) : Integer.valueOf(0);
        }
        // The first function stores the parsed maximum and ignores text that is not an integer.
        // The second function validates each entry.
        DialogUtils.showDialog(flowControlFragment, title, message, null, cancel, null, 2, initialValue.toString(), null, new Function2<String, AlertDialog, Boolean>() {
            @Override
            public final Boolean invoke(String string, AlertDialog dialog) {
                FlowViewModel flowViewModel4;
                Intrinsics.checkNotNullParameter(string, "string");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                try {
                    flowViewModel4 = flowControlFragment.viewModel;
                    if (flowViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        flowViewModel4 = null;
                    }
                    flowViewModel4.setMaxFlow(Integer.parseInt(string));
                    return true;
                } catch (NumberFormatException e) {
                    return true;
                }
            }
        }, new Function1<String, Pair<? extends Boolean, ? extends String>>() {
            // Accepts the entry only if it lies within the allowed minimum and maximum.
            @Override
            public final Pair<Boolean, String> invoke(String it) {
                FlowViewModel flowViewModel4;
                FlowViewModel flowViewModel5;
                Intrinsics.checkNotNullParameter(it, "it");
                try {
                    // The range check is inclusive at both ends. For example, with min 1 and max
                    // 100, "100" gives (true, null), "150" gives (false, out_of_range text) and
                    // "abc" gives (false, null) from the catch.
                    int parseInt = Integer.parseInt(it);
                    flowViewModel4 = flowControlFragment.viewModel;
                    if (flowViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        flowViewModel4 = null;
                    }
                    FlowData flowData3 = (FlowData) flowViewModel4.getFlowData().getValue();
                    // The data is read again for each bound, so the check uses the latest LiveData
                    // value.
                    if (parseInt >= (flowData3 != null ? flowData3.getMaxFlow().getMin() : Integer.MAX_VALUE)) {
                        flowViewModel5 = flowControlFragment.viewModel;
                        if (flowViewModel5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            flowViewModel5 = null;
                        }
                        FlowData flowData4 = (FlowData) flowViewModel5.getFlowData().getValue();
                        if (parseInt <= (flowData4 != null ? flowData4.getMaxFlow().getMax() : Integer.MIN_VALUE)) {
                            return TuplesKt.to(Boolean.TRUE, null);
                        }
                    }
                    Boolean bool = Boolean.FALSE;
                    Context v = flowControlFragment.getContext();
                    // The error text is null when the fragment is no longer attached to a context.
                    return TuplesKt.to(bool, v != null ? v.getString(StringResourceIds.out_of_range) : null);
                } catch (NumberFormatException e) {
                    return TuplesKt.to(Boolean.FALSE, null);
                }
            }
        }, false, 1172, null);
    }

    /**
     * Forwards the exit-only switch state to the view model.
     */
    private static final void onExitOnlyChanged(FlowControlFragment flowControlFragment, CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(flowControlFragment, "this$0");
        FlowViewModel flowViewModel = flowControlFragment.viewModel;
        if (flowViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            flowViewModel = null;
        }
        flowViewModel.setExitOnly(checked);
    }

    /**
     * Shows a numeric input dialog with no prefilled value. Confirming with an integer adds a
     * notification for that count; any other text is ignored.
     */
    private static final void onAddNotificationClick(final FlowControlFragment flowControlFragment, View view) {
        Intrinsics.checkNotNullParameter(flowControlFragment, "this$0");
        String title = flowControlFragment.getString(StringResourceIds.add_notification);
        String message = flowControlFragment.getString(StringResourceIds.flow_notification_explanation);
        String positive = flowControlFragment.getString(StringResourceIds.add);
        String cancel = flowControlFragment.getString(StringResourceIds.cancel);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.add_notification)");
        Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.add)");
        DialogUtils.showDialog(flowControlFragment, title, message, null, cancel, positive, 2, null, null, new Function2<String, AlertDialog, Boolean>() {
            @Override
            public final Boolean invoke(String string, AlertDialog dialog) {
                FlowViewModel flowViewModel;
                Intrinsics.checkNotNullParameter(string, "string");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                try {
                    flowViewModel = flowControlFragment.viewModel;
                    if (flowViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        flowViewModel = null;
                    }
                    flowViewModel.addNotification(Integer.parseInt(string));
                    return true;
                } catch (NumberFormatException e) {
                    return true;
                }
            }
        }, null, false, 1732, null);
    }

    /**
     * The set has no defined order, so it is sorted ascending before being submitted, so rows
     * always appear by increasing count.
     */
    private static final void submitNotifications(FlowControlFragment flowControlFragment, Set<Integer> it) {
        Intrinsics.checkNotNullParameter(flowControlFragment, "this$0");
        NotificationAdapter notificationAdapter = flowControlFragment.adapter;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        notificationAdapter.submitList(CollectionsKt.sorted(it));
    }
}
