/*
 * Error screen: shows the app version name in a text view and hosts a FailureFragment in the
 * fragment container, handing the launching intent's extras to the fragment as its arguments.
 * Child views are looked up through its own memoizing cache, separate from the map inherited from
 * LocalisedActivity.
 */
package assa.ux;

import assa.ams.swingdoors.assa.R;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.resources.ViewIds;
import app.ui.FailureFragment;
import app.util.AppVersion;

import assa.util.localise.LocalisedActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ErrorActivity extends LocalisedActivity {
    public Map<Integer, View> errorViewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_failure);
        // Lookup works only after setContentView, since the cache stores just views that were
        // found.
        TextView versionView = (AppCompatTextView)this.findCachedView(ViewIds.version_text_view);
        Application application = this.getApplication();
        versionView.setText(AppVersion.getAppVersionName(application));
        Fragment fragment = new FailureFragment();
        // If the intent has no extras, the fragment receives null arguments.
        fragment.setArguments(this.getIntent().getExtras());
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, such as one restored after
        // recreation.
        transaction.replace(ViewIds.fragment_container, fragment);
        transaction.commit();
    }

    public ErrorActivity() {
        super();
        this.errorViewCache = new LinkedHashMap<>();
    }

    /**
     * Caches found views by id; ids not found return null and are searched for again next time.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.errorViewCache;
        View view = cache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            if(view != null) {
                cache.put(Integer.valueOf(id), view);
            } else {
                view = null;
            }
        }

        return view;
    }
}
