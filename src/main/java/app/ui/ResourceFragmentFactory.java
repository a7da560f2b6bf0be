/*
 * Creates a ResourceFragment for a layout id, passing it in the argument bundle under "resId", the
 * key ResourceFragment reads when inflating.
 */
package app.ui;

import android.os.Bundle;

public final class ResourceFragmentFactory {
    public static final ResourceFragment newInstance(final int layoutId) {
        final ResourceFragment fragment = new ResourceFragment();
        final Bundle arguments = new Bundle();
        arguments.putInt("resId", layoutId);
        fragment.setArguments(arguments);
        return fragment;
    }
}
