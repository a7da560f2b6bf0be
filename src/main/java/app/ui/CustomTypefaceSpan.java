/*
 * Text span that applies one typeface both when text is measured and when it is drawn, so layout
 * widths match the rendered glyphs.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class CustomTypefaceSpan extends android.text.style.MetricAffectingSpan {
    // Constructor for Custom Typeface
    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setTypeface(typeface);
    }

    private final Typeface typeface;
}
