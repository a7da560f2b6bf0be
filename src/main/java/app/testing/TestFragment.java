/*
 * Runs a command test from a screen with start and end buttons and shows its success and failure
 * counts. Starting needs mounted external storage and a true result from
 * FileUtils.requestStoragePermission. Otherwise the test starts only if a matching permission
 * result later reports a grant. Results arrive through the view model's LiveData, observed from
 * onViewCreated, and each change rewrites both count labels. The view model is fetched in
 * onCreateView, which runs before onViewCreated uses it.
 */
package app.testing;

import assa.ams.swingdoors.assa.R;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import app.resources.ViewIds;
import app.util.FileUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TestFragment extends Fragment {
    private TestCommandViewModel testCommandViewModel;
    /**
     * Request code linking the storage permission request to onRequestPermissionsResult.
     */
    private final int REQUEST_EXTERNAL_STORAGE = 123;

    private boolean isStorageMounted() {
        final String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    private boolean hasStoragePermission() {
        // The && short-circuits, so the permission helper is not called when storage isn't
        // mounted.
        return isStorageMounted() && FileUtils.requestStoragePermission(this, REQUEST_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            final String[] permissions,
            final int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts the test only for this request code when the first grant result is granted; an
        // empty result array starts nothing.
        if (requestCode == REQUEST_EXTERNAL_STORAGE && !(grantResults.length == 0) &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            testCommandViewModel.startTest();
        }
    }

    private static void onStartClick(final TestFragment self, final View view) {
        if (self.hasStoragePermission()) {
            self.testCommandViewModel.startTest();
        }
    }
    private static void onEndClick(final TestFragment self, final View view) {
        self.testCommandViewModel.endTest();
    }
    /**
     * A null result makes each ternary yield a null Integer, and String.valueOf then shows the
     * text "null" in both labels.
     */
    private static void onResultChanged(final TestFragment self, final TestResult result) {
        ((TextView)self.findViewCached(ViewIds.successValue)).setText(String.valueOf(result == null ? null : result.getSuccessCount()));
        ((TextView)self.findViewCached(ViewIds.failedValue)).setText(String.valueOf(result == null ? null : result.getFailCount()));
    }

    public TestFragment() {
        super();
        viewCache = new LinkedHashMap();
    }

    @Override
    public android.view.View onCreateView(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup container,
            android.os.Bundle savedInstanceState
    ) {
        // Obtained here, not in onViewCreated, so the observer registered there finds it non-null.
        this.testCommandViewModel = ViewModelProviders.of(this).get(TestCommandViewModel.class);
        return inflater.inflate(R.layout.test_fragment, container, false);
    }

    @Override
    public void onViewCreated(
            android.view.View view,
            android.os.Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        final TestFragment self = this;
        ((Button)findViewCached(ViewIds.startTest))
                .setOnClickListener((final View clicked) -> onStartClick(self, clicked));
        ((Button)findViewCached(ViewIds.endTest)).
                setOnClickListener((final View clicked) -> onEndClick(self, clicked));

        // The observer is bound to the fragment's lifecycle, so updates stop once the fragment is
        // destroyed.
        this.testCommandViewModel.getResults().observe(self, (final TestResult result) -> onResultChanged(self, result));
    }

    /**
     * Clears view cache.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Looks up views in the inflated layout and caches each one found by id; a miss before the
     * view exists returns null and is not cached.
     */
    public android.view.View findViewCached(final int id) {
        final Map<Integer, android.view.View> cache = viewCache;
        if (cache.get(id) == null) {
            final android.view.View v = getView();
            if (v != null) {
                final android.view.View foundView = v.findViewById(id);
                if (foundView != null) {
                    cache.put(id, foundView);
                    return foundView;
                }
            }
        }
        return cache.get(id);
    }

    public Map<Integer, android.view.View> viewCache;
}
