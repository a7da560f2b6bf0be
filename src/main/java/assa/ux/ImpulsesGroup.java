/*
 * A RelativeLayout subclass that only holds state for other code: a list of ImpulsesButton entries
 * and an initialized flag, each read and replaced through plain getters and setters, plus an
 * id-to-view map that starts empty.
 */
package assa.ux;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImpulsesGroup extends RelativeLayout {
    private boolean initialized;
    /**
     * setChildren replaces this reference outright and getChildren hands back the same list
     * object, so a caller's edits change the group's list directly.
     */
    private List<ImpulsesButton> children = new ArrayList<>();

    public Map<Integer, View> viewCache;

    public ImpulsesGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = new LinkedHashMap<>();
    }

    public final List<ImpulsesButton> getChildren() {
        return this.children;
    }

    public final boolean getInitialized() {
        return this.initialized;
    }

    public final void setChildren(List<ImpulsesButton> children) {
        this.children = children;
    }

    public final void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
