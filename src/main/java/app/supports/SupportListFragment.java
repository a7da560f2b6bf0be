/*
 * Shows all support entries in a RecyclerView backed by the activity-scoped SupportsViewModel. The
 * adapter is built once per fragment with three callbacks: dial a phone number, compose an email,
 * and open AddSupportFragment for editing. On view creation the fragment sets the page title,
 * attaches the adapter, and observes the supports LiveData, which pushes each new list into the
 * adapter. It then asks the view model to refresh. The add button opens an empty editor through
 * the host's PageController.
 */
package app.supports;

import assa.ams.swingdoors.assa.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import assa.commonmodel.support.Support;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.core.PageController;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;
import app.util.FileUtils;
import app.util.FragmentCreator;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SupportListFragment
extends Fragment {
    private SupportsViewModel supportsViewModel;
    public Map<Integer, View> viewCache;
    /**
     * Created in the constructor rather than with the view, so it outlives view recreation and is
     * reattached in each onViewCreated.
     */
    private final SupportAdapter adapter;

    public SupportListFragment() {
        this.viewCache = new LinkedHashMap<Integer, View>();
        this.adapter = new SupportAdapter(
                phone -> {
                    // ACTION_DIAL only opens the dialer with the number filled in; no call is
                    // placed until the user places it.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", (String) phone, null));
                    this.startActivity(intent);
                    return Unit.INSTANCE;
                },
                email -> {
                    // SENDTO with a mailto: URI targets email apps, and the address is appended to
                    // the scheme as given.
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + (String) email));
                    this.startActivity(intent);
                    return Unit.INSTANCE;
                },
                item -> {
                    // Opens the editor filled with the selected entry
                    Support support = (Support) item;
                    Fragment fragment = (AddSupportFragment) FragmentCreator.createFragment(AddSupportFragment.class);
                    // These keys must match what AddSupportFragment reads: "Support" for removal,
                    // the three strings for prefilling, and "id" for saving over the same row.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("Support", support);
                    bundle.putString("name", support.getName());
                    bundle.putString("email", support.getEmail());
                    bundle.putString("phone", support.getPhone());
                    bundle.putInt("id", support.getId());
                    fragment.setArguments(bundle);
                    FragmentActivity activity = this.getActivity();
                    PageController pageController = activity instanceof PageController ? (PageController) activity : null;
                    // Navigation happens only when the host implements PageController; otherwise
                    // the tap is ignored.
                    if (pageController != null) {
                        pageController.showFragment(fragment);
                    }
                    return Unit.INSTANCE;
                });
    }

    private static final void onSupportsChanged(SupportListFragment fragment, List<Support> supports) {
        // Runs on each LiveData change while the view exists and hands the whole new list to the
        // adapter.
        fragment.adapter.submitList(supports);
    }

    /**
     * Opens the editor with no arguments, so it starts empty and saving there creates a new entry.
     */
    private static final void onAddSupportClick(SupportListFragment fragment, View view) {
        FragmentActivity activity = fragment.getActivity();
        PageController pageController = activity instanceof PageController ? (PageController) activity : null;
        if (pageController != null) {
            pageController.showFragment(FragmentCreator.createFragment(AddSupportFragment.class));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // The same activity-scoped instance the editor uses, so both fragments work through one
        // repository and one supports LiveData.
        this.supportsViewModel = ViewModelProviders.of(activity).get(SupportsViewModel.class);
        FragmentActivity currentActivity = getActivity();
        PageController pageController = currentActivity instanceof PageController ? (PageController) currentActivity : null;
        if (pageController != null) {
            Context context = getContext();
            // The title is null when the fragment has no context.
            String title = context != null ? context.getString(StringResourceIds.support) : null;
            PageController.PageControllerDefaults.setPageInfo(pageController, title, false, FileUtils.isPrivacyPolicyAgreed(getActivity()), null, 10, null);
        }
        ((RecyclerView) this.findViewCached(ViewIds.support_list)).setAdapter(this.adapter);
        ((RecyclerView) this.findViewCached(ViewIds.support_list)).setLayoutManager(new LinearLayoutManager(getContext()));
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not add duplicates; the observer is registered before refresh
        // is called.
        this.supportsViewModel.getSupports().observe(getViewLifecycleOwner(), supports -> onSupportsChanged(this, supports));
        this.supportsViewModel.refresh();
        ((ExtendedFloatingActionButton) this.findViewCached(ViewIds.add_support)).setOnClickListener(clicked -> onAddSupportClick(this, clicked));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_supports, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy and must not be returned for the next
        // one.
        this.clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks up a view by id, caching it while the view hierarchy exists
    public View findViewCached(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        // A miss is not stored, so a later lookup retries; null is returned without a view
        // hierarchy or a matching id.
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
}
