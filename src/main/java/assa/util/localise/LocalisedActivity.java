/*
 * Base activity that wraps its base context with LokaliseContextWrapper before attaching it, so
 * subclasses work through the wrapped context; it also holds an initially empty view map.
 */
package assa.util.localise;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lokalise.sdk.LokaliseContextWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

public class LocalisedActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache4;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before super attaches, is what puts the wrapped context under the whole
        // activity.
        super.attachBaseContext(LokaliseContextWrapper.Companion.wrap(newBase));
    }

    public LocalisedActivity() {
        super();
        this.viewCache4 = new LinkedHashMap<>();
    }

}
