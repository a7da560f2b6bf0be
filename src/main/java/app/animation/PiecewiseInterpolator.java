/*
 * Maps an input fraction to an output by linear interpolation between evenly spaced sample values.
 * Inputs at or past either end are clamped straight to 0 and 1.
 */
package app.animation;

import android.view.animation.Interpolator;

abstract class PiecewiseInterpolator implements Interpolator {

    private final float[] values;

    private final float step;

    protected PiecewiseInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (this.values.length - 1);
    }

    @Override
    public float getInterpolation(float v) {
        if (v >= 1.0d) {
            return 1.0f;
        }
        if (v <= 0.0d) {
            return 0.0f;
        }
        // The min keeps the segment index at most length-2 so slope+1 stays in range. For example,
        // with 5 values (step 0.25), v=0.6 gives segment 2 and originV (0.6-0.5)/0.25 = 0.4.
        int slope = Math.min((int) ((this.values.length - 1) * v), this.values.length - 2);
        float slopeRange = this.step;
        float originV = 0.0f + ((v - (slope * this.step)) / slopeRange);
        float[] table = this.values;
        float value = table[slope] + ((table[slope + 1] - table[slope]) * originV);
        return value;
    }
}
