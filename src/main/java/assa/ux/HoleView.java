/*
 * Transparent view that clears a circle through its own layer, showing whatever lies behind it.
 * The radius is a fraction of the width read from the radius_percent attribute, 0.25 by default,
 * and the circle is centred in the view.
 */
package assa.ux;

import assa.ams.swingdoors.assa.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;


import java.util.LinkedHashMap;
import java.util.Map;

public final class HoleView extends FrameLayout {
    private Paint holePaint;
    private float radiusPercent;
    public Map<Integer, View> viewCache;

    private final void readAttributes(TypedArray ta) {
        this.radiusPercent = ta.getFloat(R.styleable.HoleView_radius_percent, 0.25F);
        // Cleared so FrameLayout calls onDraw at all.
        this.setWillNotDraw(false);
        // Layer type 2 is a hardware layer; CLEAR needs an offscreen layer so only this view's
        // pixels are erased.
        this.setLayerType(2, null);
        // The CLEAR mode punches a transparent circle through the view's layer.
        this.holePaint = new Paint();
        this.holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public final float getRadiusPercent() {
        return this.radiusPercent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = (float)(this.getWidth() / 2);
        float cy = (float)(this.getHeight() / 2);
        // The radius depends on width only. Example: 400 by 300 with 0.25 gives centre (200, 150)
        // and radius 100.
        float radius = (float)this.getWidth() * this.radiusPercent;
        canvas.drawCircle(cx, cy, radius, this.holePaint);
    }

    /**
     * Doesn't invalidate; the new radius shows at the next redraw.
     */
    public final void setRadiusPercent(float radiusPercent) {
        this.radiusPercent = radiusPercent;
    }

    public HoleView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        this.radiusPercent = 0.25F;
        this.viewCache = new LinkedHashMap<>();
        // Both constructors read attributes after setting the default, so a missing attribute
        // keeps 0.25.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HoleView, 0, 0);
        this.readAttributes(ta);
    }

    public HoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.radiusPercent = 0.25F;
        this.viewCache = new LinkedHashMap<>();
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HoleView, 0, 0);
        this.readAttributes(ta);
    }

}
