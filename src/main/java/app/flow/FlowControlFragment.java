package app.flow;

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
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import assa.security2.SecurityFragment;
import assa.ux.BetterSwitch;

import app.core.PageController;
import app.resources.LayoutRes;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.ui.DialogUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import p8.z_2;

import z8.l_2;
import z8.p_2;

public final class FlowControlFragment extends SecurityFragment {

    public Map<Integer, View> viewCache18 = new LinkedHashMap();
    private FlowViewModel viewModel;
    private final NotificationAdapter adapter = new NotificationAdapter(new l_2<Integer, z_2>() {
        @Override
        public z_2 invoke(Integer obj) {
            invoke(((Number) obj).intValue());
            return z_2.a;
        }

        public final void invoke(final int i) {
            String title = FlowControlFragment.this.X(StringIds.remove_notification_title);
            final FlowControlFragment flowControlFragment = FlowControlFragment.this;
            String text = flowControlFragment.Y(StringIds.remove_notification_text, Integer.valueOf(i));
            String cancel = flowControlFragment.X(StringIds.remove);
            String cancel2 = flowControlFragment.X(StringIds.cancel);
            a9.m_2.f(title, "getString(R.string.remove_notification_title)");
            a9.m_2.f(cancel, "getString(R.string.remove)");
            DialogUtils.showDialog(flowControlFragment, title, text, null, cancel2, cancel, null, null, null, new p_2<String, androidx.appcompat.app.a_2, Boolean>() {
                @Override
                public final Boolean invoke(String str, androidx.appcompat.app.a_2 dialog) {
                    FlowViewModel flowViewModel;
                    a9.m_2.g(str, "<anonymous parameter 0>");
                    a9.m_2.g(dialog, "dialog");
                    flowViewModel = flowControlFragment.viewModel;
                    if (flowViewModel == null) {
                        a9.m_2.r("viewModel");
                        flowViewModel = null;
                    }
                    flowViewModel.removeNotification(i);
                    return true;
                }
            }, null, false, 1764, null);
        }
    });

    // Looks up a view of the fragment's view by id and caches it.
    public View findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache18;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View b0 = b0();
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
        this.viewCache18.clear();
    }

    @Override
    public View D0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a9.m_2.g(inflater, "inflater");
        return inflater.inflate(LayoutRes.fragment_flow, container, false);
    }

    @Override
    public void G0() {
        super.G0();
        clearViewCache();
    }

    @Override
    public void Y0(View view, Bundle savedInstanceState) {
        a9.m_2.g(view, "view");
        super.Y0(view, savedInstanceState);
        FragmentActivity o = o();
        PageController pageController = o instanceof PageController ? (PageController) o : null;
        if (pageController != null) {
            PageController.Companion.setPageInfo$default(pageController, X(StringIds.flow_control), false, false, null, 14, null);
        }
        FlowViewModel flowViewModel = s0_2.a(this).a(FlowViewModel.class);
        this.viewModel = flowViewModel;
        if (flowViewModel == null) {
            a9.m_2.r("viewModel");
            flowViewModel = null;
        }
        flowViewModel.setConfirmFunction(getConfirmFunction());
        ((RecyclerView) findCachedViewById(ViewIds.flow_notifications_recycler_view)).setAdapter(this.adapter);
        ((RecyclerView) findCachedViewById(ViewIds.flow_notifications_recycler_view)).setLayoutManager(new LinearLayoutManager(v()));
        FlowViewModel flowViewModel2 = this.viewModel;
        if (flowViewModel2 == null) {
            a9.m_2.r("viewModel");
            flowViewModel2 = null;
        }
        flowViewModel2.getFlowData().observe(this, flowData -> bindFlowData(this, flowData));
        ((BetterSwitch) findCachedViewById(ViewIds.flow_switch)).setOnCheckedChangeListener((compoundButton, z) -> onFlowSwitchChanged(this, compoundButton, z));
        ((Button) findCachedViewById(ViewIds.calibrate_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                FlowControlFragment.onCalibrateClick(FlowControlFragment.this, view2);
            }
        });
        findCachedViewById(ViewIds.set_flow_restriction_value_background).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                FlowControlFragment.onRestrictionClick(FlowControlFragment.this, view2);
            }
        });
        findCachedViewById(ViewIds.add_notification_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                FlowControlFragment.onAddNotificationClick(FlowControlFragment.this, view2);
            }
        });
        ((BetterSwitch) findCachedViewById(ViewIds.exit_only_switch)).setOnCheckedChangeListener((compoundButton, z) -> onExitOnlyChanged(this, compoundButton, z));
        FlowViewModel flowViewModel3 = this.viewModel;
        if (flowViewModel3 == null) {
            a9.m_2.r("viewModel");
            flowViewModel3 = null;
        }
        flowViewModel3.getNotifications().observe(this, set -> submitNotifications(this, set));
    }

    private static final void bindFlowData(FlowControlFragment flowControlFragment, FlowData flowData) {
        a9.m_2.g(flowControlFragment, "this$0");
        ((TextView) flowControlFragment.findCachedViewById(ViewIds.current_flow_value)).setText(String.valueOf(flowData.getCurrentFlow()));
        ((BetterSwitch) flowControlFragment.findCachedViewById(ViewIds.exit_only_switch)).setCheckedSilently(flowData.getExitOnly());
        ((ConstraintLayout) flowControlFragment.findCachedViewById(ViewIds.flow_layout)).setVisibility(flowData.getEnableStatus() == FlowRepository.FlowStatus.ENABLED ? 0 : 8);
        ((BetterSwitch) flowControlFragment.findCachedViewById(ViewIds.flow_switch)).setCheckedSilently(flowData.getEnableStatus() == FlowRepository.FlowStatus.ENABLED);
        boolean z = false;
        if (flowData.getEnableStatus() == FlowRepository.FlowStatus.NEED_CONFIGURATION) {
            z = true;
        }
        ((BetterSwitch) flowControlFragment.findCachedViewById(ViewIds.flow_switch)).setVisibility(z ? 8 : 0);
        TextView flow_control_on_off_label = (TextView) flowControlFragment.findCachedViewById(ViewIds.flow_control_on_off_label);
        a9.m_2.f(flow_control_on_off_label, "flow_control_on_off_label");
        DialogUtils.setEnabledAlpha(flow_control_on_off_label, !z);
        flowControlFragment.findCachedViewById(ViewIds.flow_need_upgrade).setVisibility(z ? 0 : 8);
        ((TextView) flowControlFragment.findCachedViewById(ViewIds.flow_restriction_label)).setText(flowControlFragment.Y(StringIds.flow_restriction_with_max, Integer.valueOf(flowData.getMaxFlow().getCurrent())));
    }

    private static final void onFlowSwitchChanged(FlowControlFragment flowControlFragment, CompoundButton compoundButton, boolean checked) {
        a9.m_2.g(flowControlFragment, "this$0");
        FlowViewModel flowViewModel = flowControlFragment.viewModel;
        if (flowViewModel == null) {
            a9.m_2.r("viewModel");
            flowViewModel = null;
        }
        flowViewModel.setEnabled(checked);
    }

    private static final void onCalibrateClick(final FlowControlFragment flowControlFragment, View view) {
        String initialValue;
        a9.m_2.g(flowControlFragment, "this$0");
        String title = flowControlFragment.X(StringIds.calibrate);
        String message = flowControlFragment.X(StringIds.flow_control_recalibrate);
        String positive = flowControlFragment.X(StringIds.calibrate);
        String cancel = flowControlFragment.X(StringIds.cancel);
        FlowViewModel flowViewModel = flowControlFragment.viewModel;
        if (flowViewModel == null) {
            a9.m_2.r("viewModel");
            flowViewModel = null;
        }
        FlowData flowData = (FlowData) flowViewModel.getFlowData().getValue();
        if (flowData == null || (initialValue = Integer.valueOf(flowData.getCurrentFlow()).toString()) == null) {
            initialValue = "0";
        }
        a9.m_2.f(title, "getString(R.string.calibrate)");
        a9.m_2.f(positive, "getString(R.string.calibrate)");
        DialogUtils.showDialog(flowControlFragment, title, message, null, cancel, positive, 2, initialValue, null, new p_2<String, androidx.appcompat.app.a_2, Boolean>() {
            @Override
            public final Boolean invoke(String string, androidx.appcompat.app.a_2 dialog) {
                FlowViewModel flowViewModel2;
                a9.m_2.g(string, "string");
                a9.m_2.g(dialog, "dialog");
                try {
                    flowViewModel2 = flowControlFragment.viewModel;
                    if (flowViewModel2 == null) {
                        a9.m_2.r("viewModel");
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

    private static final void onRestrictionClick(final FlowControlFragment flowControlFragment, View view) {
        a9.m_2.g(flowControlFragment, "this$0");
        final String title = flowControlFragment.X(StringIds.flow_restriction);
        a9.m_2.f(title, "getString(R.string.flow_restriction)");
        Integer valueOf = Integer.valueOf(StringIds.enter_max_flow);
        Object[] objArr = new Object[2];
        FlowViewModel flowViewModel = flowControlFragment.viewModel;
        FlowViewModel flowViewModel2 = null;
        if (flowViewModel == null) {
            a9.m_2.r("viewModel");
            flowViewModel = null;
        }
        FlowData flowData = (FlowData) flowViewModel.getFlowData().getValue();
        objArr[0] = Integer.valueOf(flowData != null ? flowData.getMaxFlow().getMin() : Integer.MAX_VALUE);
        FlowViewModel flowViewModel3 = flowControlFragment.viewModel;
        if (flowViewModel3 == null) {
            a9.m_2.r("viewModel");
            flowViewModel3 = null;
        }
        FlowData flowData2 = (FlowData) flowViewModel3.getFlowData().getValue();
        objArr[1] = Integer.valueOf(flowData2 != null ? flowData2.getMaxFlow().getMax() : Integer.MIN_VALUE);
        String message = flowControlFragment.Y(valueOf.intValue(), objArr);
        String cancel = flowControlFragment.X(StringIds.cancel);
        FlowViewModel flowViewModel8 = flowControlFragment.viewModel;
        if (flowViewModel8 == null) {
            a9.m_2.r("viewModel");
            flowViewModel8 = null;
        }
        FlowData flowData6 = (FlowData) flowViewModel8.getFlowData().getValue();
        Object initialValue;
        if (flowData6 == null || (initialValue = Integer.valueOf(flowData6.getMaxFlow().getCurrent()).toString()) == null) {
            FlowViewModel flowViewModel9 = flowControlFragment.viewModel;
            if (flowViewModel9 == null) {
                a9.m_2.r("viewModel");
            } else {
                flowViewModel2 = flowViewModel9;
            }
            FlowData flowData7 = (FlowData) flowViewModel2.getFlowData().getValue();
            initialValue = flowData7 != null ? Integer.valueOf(flowData7.getMaxFlow().getCurrent()) : Integer.valueOf(0);
        }
        DialogUtils.showDialog(flowControlFragment, title, message, null, cancel, null, 2, initialValue.toString(), null, new p_2<String, androidx.appcompat.app.a_2, Boolean>() {
            @Override
            public final Boolean invoke(String string, androidx.appcompat.app.a_2 dialog) {
                FlowViewModel flowViewModel4;
                a9.m_2.g(string, "string");
                a9.m_2.g(dialog, "dialog");
                try {
                    flowViewModel4 = flowControlFragment.viewModel;
                    if (flowViewModel4 == null) {
                        a9.m_2.r("viewModel");
                        flowViewModel4 = null;
                    }
                    flowViewModel4.setMaxFlow(Integer.parseInt(string));
                    return true;
                } catch (NumberFormatException e) {
                    return true;
                }
            }
        }, new l_2<String, p8.m_2<? extends Boolean, ? extends String>>() {
            // Accepts the entry only if it lies within the allowed minimum and maximum.
            @Override
            public final p8.m_2<Boolean, String> invoke(String it) {
                FlowViewModel flowViewModel4;
                FlowViewModel flowViewModel5;
                a9.m_2.g(it, "it");
                try {
                    int parseInt = Integer.parseInt(it);
                    flowViewModel4 = flowControlFragment.viewModel;
                    if (flowViewModel4 == null) {
                        a9.m_2.r("viewModel");
                        flowViewModel4 = null;
                    }
                    FlowData flowData3 = (FlowData) flowViewModel4.getFlowData().getValue();
                    if (parseInt >= (flowData3 != null ? flowData3.getMaxFlow().getMin() : Integer.MAX_VALUE)) {
                        flowViewModel5 = flowControlFragment.viewModel;
                        if (flowViewModel5 == null) {
                            a9.m_2.r("viewModel");
                            flowViewModel5 = null;
                        }
                        FlowData flowData4 = (FlowData) flowViewModel5.getFlowData().getValue();
                        if (parseInt <= (flowData4 != null ? flowData4.getMaxFlow().getMax() : Integer.MIN_VALUE)) {
                            return p8.t.a(Boolean.TRUE, null);
                        }
                    }
                    Boolean bool = Boolean.FALSE;
                    Context v = flowControlFragment.v();
                    return p8.t.a(bool, v != null ? v.getString(StringIds.out_of_range) : null);
                } catch (NumberFormatException e) {
                    return p8.t.a(Boolean.FALSE, null);
                }
            }
        }, false, 1172, null);
    }

    private static final void onExitOnlyChanged(FlowControlFragment flowControlFragment, CompoundButton compoundButton, boolean checked) {
        a9.m_2.g(flowControlFragment, "this$0");
        FlowViewModel flowViewModel = flowControlFragment.viewModel;
        if (flowViewModel == null) {
            a9.m_2.r("viewModel");
            flowViewModel = null;
        }
        flowViewModel.setExitOnly(checked);
    }

    private static final void onAddNotificationClick(final FlowControlFragment flowControlFragment, View view) {
        a9.m_2.g(flowControlFragment, "this$0");
        String title = flowControlFragment.X(StringIds.add_notification);
        String message = flowControlFragment.X(StringIds.flow_notification_explanation);
        String positive = flowControlFragment.X(StringIds.add);
        String cancel = flowControlFragment.X(StringIds.cancel);
        a9.m_2.f(title, "getString(R.string.add_notification)");
        a9.m_2.f(positive, "getString(R.string.add)");
        DialogUtils.showDialog(flowControlFragment, title, message, null, cancel, positive, 2, null, null, new p_2<String, androidx.appcompat.app.a_2, Boolean>() {
            @Override
            public final Boolean invoke(String string, androidx.appcompat.app.a_2 dialog) {
                FlowViewModel flowViewModel;
                a9.m_2.g(string, "string");
                a9.m_2.g(dialog, "dialog");
                try {
                    flowViewModel = flowControlFragment.viewModel;
                    if (flowViewModel == null) {
                        a9.m_2.r("viewModel");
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

    private static final void submitNotifications(FlowControlFragment flowControlFragment, Set<Integer> it) {
        a9.m_2.g(flowControlFragment, "this$0");
        NotificationAdapter notificationAdapter = flowControlFragment.adapter;
        a9.m_2.f(it, "it");
        notificationAdapter.submitList(q8.n_2.K(it));
    }
}
