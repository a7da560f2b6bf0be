/*
 * Shows the reason and remedy of one ErrorStatus on its own page. Factory.newInstance stores the
 * error in the argument bundle under "error". onViewCreated reads it back, disables the host's
 * error button, titles the page with the localised error name, and fills the two explanation text
 * views with the localised reason and remedy. Views are found through a per-view cache that
 * onDestroyView clears.
 */
package app.status;

import assa.ams.swingdoors.assa.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.core.PageController;
import app.resources.ViewIds;
import app.util.AppVersion;
import assa.commonmodel.error.ErrorStatus;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemedyFragment extends Fragment {
    /**
     * The single factory instance. Use its newInstance rather than the constructor so the error
     * argument is set.
     */
    public static final Factory Companion = new Factory(null);
    public Map<Integer, View> remedyViews = new LinkedHashMap<>();

    public static final class Factory {
        private Factory() {
        }

        /**
         * Public entry point that takes an unused marker and delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final RemedyFragment newInstance(ErrorStatus error) {
            Intrinsics.checkNotNullParameter(error, "error");
            final RemedyFragment fragment = new RemedyFragment();
            final Bundle args = new Bundle();
            // Stored as a Parcelable so it comes back with the arguments when the fragment is
            // recreated. The key must match the one read in onViewCreated.
            args.putParcelable("error", error);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.remedy_fragment, container, false);
    }

    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Object obj = getActivity();
        PageController pager = (PageController)(obj instanceof PageController ? obj : null);
        if (pager != null) {
            // Disabled as soon as the view exists, before the error is read.
            pager.setErrorButtonEnabled(false);
        }
        final Bundle args = getArguments();
        Object obj2 = (args != null) ? args.get("error") : null;
        // Missing arguments, or a value of another type, leave error null, and the page keeps its
        // inflated text.
        final ErrorStatus error = obj2 instanceof ErrorStatus ? (ErrorStatus) obj2 : null;
        if (error != null) {
            obj = getActivity();
            pager = (PageController)(obj instanceof PageController ? obj : null);
            if (pager != null) {
                Context context = getContext();
                // Throws if the fragment is no longer attached to a context.
                Intrinsics.checkNotNull(context);
                PageController.PageControllerDefaults.setPageInfo(
                        pager, AppVersion.getLocalisedString$default(context, error.getName(), null, 2, null), false, false, null, 14, null
                );
            }
            // Assumes remedy_fragment contains this id as a TextView; a null lookup fails at
            // setText.
            TextView reasonView = (TextView) findViewCached(ViewIds.error_reason_explanation);
            Context reasonContext = getContext();
            Intrinsics.checkNotNull(reasonContext);
            reasonView.setText(AppVersion.getLocalisedString$default(reasonContext, error.getReason(), null, 2, null));
            TextView remedyView = (TextView) findViewCached(ViewIds.error_remedy_explanation);
            Context remedyContext = getContext();
            Intrinsics.checkNotNull(remedyContext);
            remedyView.setText(AppVersion.getLocalisedString$default(remedyContext, error.getRemedy(), null, 2, null));
        }
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public void clearViews() {
        // Drops the views of the destroyed layout so the next view is looked up afresh.
        this.remedyViews.clear();
    }

    public View findViewCached(int id) {
        // Nothing is cached when the lookup returns null, so an id looked up before the view
        // exists is tried again later.
        return this.remedyViews.computeIfAbsent(
                id, fid -> {
                    final View view = getView();
                    return view != null ? view.findViewById(fid) : null;
                });
    }
}
