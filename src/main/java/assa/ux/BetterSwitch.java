/*
 * Switch that keeps its own copy of the checked-change listener so setCheckedSilently can detach
 * it, change the state and reattach it, letting code set the switch without firing the callback.
 */
package assa.ux;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BetterSwitch extends Switch {
    public Map<Integer, View> viewCache2;
    /**
     * Copy of the last listener passed to setOnCheckedChangeListener; updateListener(true)
     * reinstalls it.
     */
    private CompoundButton.OnCheckedChangeListener listener;

    private final void updateListener(boolean state) {
        if(state) {
            super.setOnCheckedChangeListener(this.listener);
        } else {
            super.setOnCheckedChangeListener(null);
        }

    }

    public final void setCheckedSilently(boolean state) {
        // Detaching first means setChecked fires no callback; the stored listener, possibly null,
        // is restored afterwards.
        this.updateListener(false);
        this.setChecked(state);
        this.updateListener(true);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
            this.listener = listener;

        super.setOnCheckedChangeListener(listener);
    }

    public BetterSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache2 = new LinkedHashMap<>();
    }
}
