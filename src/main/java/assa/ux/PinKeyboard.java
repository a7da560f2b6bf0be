/*
 * A numeric PIN pad built by inflating the pin_keyboard layout into this ConstraintLayout. Each
 * digit button appends its digit to the pin string and backspace drops the last character. After
 * either change the display is refreshed, masked with asterisks when hidePin is set. The OK button
 * is enabled and given okListener only while the pin is non-empty. Child views are looked up once
 * by id and then held in viewCache.
 */
package assa.ux;

import assa.ams.swingdoors.assa.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import app.resources.ViewIds;

import app.ui.DialogUtils;

public final class PinKeyboard extends ConstraintLayout {
    /**
     * Holds only digits typed through the keys, unless setPin puts in something else.
     */
    private String pin = "";
    private boolean hidePin;
    private OnClickListener okListener;

    public Map<Integer, View> viewCache;

    /**
     * Input stops at 10 characters; further presses are ignored without feedback.
     */
    private static final void onDigitClick(PinKeyboard keyboard, int digit, View view) {
        if (keyboard.pin.length() < 10) {
            keyboard.pin = keyboard.pin + digit;
            keyboard.updateDisplay(keyboard.pin);
            keyboard.updateOkButton();
        }
    }

    private static final void onBackspaceClick(PinKeyboard keyboard, View view) {
        if (keyboard.pin.length() > 0) {
            keyboard.pin = StringsKt.dropLast(keyboard.pin, 1);
            keyboard.updateDisplay(keyboard.pin);
            keyboard.updateOkButton();
        }
    }

    /**
     * With hidePin set, a 4-digit pin such as "1234" shows as "****".
     */
    private final void updateDisplay(String text) {
        if (this.hidePin) {
            ((TextView) this.findCachedView(ViewIds.pin_text_display)).setText(StringsKt.repeat("*", text.length()));
        } else {
            ((TextView) this.findCachedView(ViewIds.pin_text_display)).setText(text);
        }
    }

    /**
     * Clearing the listener on an empty pin means OK cannot fire even if the button's enabled
     * state is changed elsewhere.
     */
    private final void updateOkButton() {
        DialogUtils.setButtonEnabled((Button) this.findCachedView(ViewIds.pin_key_ok), this.pin.length() != 0);
        if (this.pin.length() == 0) {
            ((Button) this.findCachedView(ViewIds.pin_key_ok)).setOnClickListener(null);
        } else {
            ((Button) this.findCachedView(ViewIds.pin_key_ok)).setOnClickListener(this.okListener);
        }
    }

    /**
     * Calling updateOkButton here applies the new listener at once when a pin has already been
     * typed.
     */
    public final void setOkListener(OnClickListener okListener) {
        this.okListener = okListener;
        this.updateOkButton();
    }

    public PinKeyboard(Context context, AttributeSet attribute) {
        super(context, attribute);
        this.viewCache = new LinkedHashMap<>();
        // Inflation must come before any findCachedView call, since the lookups search this view's
        // children.
        View.inflate(context, R.layout.pin_keyboard, this);
        TypedArray array = context.obtainStyledAttributes(attribute, R.styleable.PinKeyboard, 0, 0);
        boolean hideOk = array.getBoolean(R.styleable.PinKeyboard_hideOk, false);
        this.hidePin = array.getBoolean(R.styleable.PinKeyboard_hidePin, false);
        array.recycle();
        // Visibility 4 is INVISIBLE, so the OK key keeps its space in the layout.
        if (hideOk) {
            ((Button) this.findCachedView(ViewIds.pin_key_ok)).setVisibility(4);
        }

        Button[] digitButtons = new Button[]{(Button) this.findCachedView(ViewIds.pin_key_0), (Button) this.findCachedView(ViewIds.pin_key_1), (Button) this.findCachedView(ViewIds.pin_key_2), (Button) this.findCachedView(ViewIds.pin_key_3), (Button) this.findCachedView(ViewIds.pin_key_4), (Button) this.findCachedView(ViewIds.pin_key_5), (Button) this.findCachedView(ViewIds.pin_key_6), (Button) this.findCachedView(ViewIds.pin_key_7), (Button) this.findCachedView(ViewIds.pin_key_8), (Button) this.findCachedView(ViewIds.pin_key_9)};
        int index = 0;

        // Each button's position in the array is the digit it enters.
        while (index < digitButtons.length) {
            int digit = index;
            digitButtons[index].setOnClickListener(view -> onDigitClick(this, digit, view));
            ++index;
        }

        ((ConstraintLayout) this.findCachedView(ViewIds.pin_key_bs)).setOnClickListener(view -> onBackspaceClick(this, view));
    }

    /**
     * A miss is not cached, so an id absent from the layout is searched again on every call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final boolean getHidePin() {
        return this.hidePin;
    }

    public final String getPin() {
        return this.pin;
    }

    /**
     * Only stores the flag; the display keeps its current masking until the next key press.
     */
    public final void setHidePin(boolean hidePin) {
        this.hidePin = hidePin;
    }

    /**
     * Neither the display nor the OK button is refreshed here.
     */
    public final void setPin(String pin) {
        this.pin = pin;
    }
}
