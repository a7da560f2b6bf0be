/*
 * Draws a row of filled dots, one per page, with the current page in a theme colour and the others
 * in that colour passed through DialogUtils.withAlpha. setPageInfo stores the page position and
 * count and invalidates, so onDraw runs again with the new values. The colour comes from the
 * view's PageIndicator styled attributes, and the dot radius is 3 dp.
 */
package assa.ux;

import assa.ams.swingdoors.assa.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;


import app.ui.DialogUtils;

@SuppressLint("ViewConstructor")
public final class PageIndicator extends View {
    private int currentPage;
    private int pageCount;
    private final Paint selectedPaint;
    private final Paint unselectedPaint;
    private final float dotRadius;
    private final int selectedColor;

    public Map<Integer, View> viewCache;

    /**
     * No range check is made: a currentPage outside 0 to pageCount-1 simply leaves every dot
     * unselected.
     */
    public final void setPageInfo(int currentPage, int pageCount) {
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.invalidate();
    }

    // One dot per page, each centred in an equal slot; the current page is drawn opaque.
    @Override
    protected void onDraw(Canvas canvas) {
        // Returning early on zero or a negative count also keeps the division below from dividing
        // by zero.
        if (this.pageCount < 1) {
            return;
        }
        int availableWidth = this.getWidth() - this.getPaddingStart() - this.getPaddingEnd();
        int step = availableWidth / this.pageCount;
        int availableHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();

        for (int page = 0; page < this.pageCount; ++page) {
            Paint paint;
            if (this.currentPage == page) {
                paint = this.selectedPaint;
            } else {
                paint = this.unselectedPaint;
            }

            // With a width of 100, no padding and 4 pages, step is 25 and step/2 is 12 in integer
            // division, so the centres fall at x = 13, 38, 63 and 88. The y is half the padded
            // height, without adding the top padding back.
            canvas.drawCircle((page + 1) * step - step / 2 + this.getPaddingStart(), availableHeight / 2, this.dotRadius, paint);
        }
    }

    public PageIndicator(Context context, AttributeSet attr, int style) {
        super(context, attr, style);
        this.viewCache = new LinkedHashMap<>();
        // The fallback -16777216 is the ARGB int 0xFF000000, opaque black.
        this.selectedColor = context.getTheme().obtainStyledAttributes(attr, R.styleable.PageIndicator, 0, 0).getColor(R.styleable.PageIndicator_color, -16777216);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(this.selectedColor);
        paint.setStyle(Paint.Style.FILL);
        this.selectedPaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(DialogUtils.withAlpha(this.selectedColor, 125));
        paint.setStyle(Paint.Style.FILL);
        this.unselectedPaint = paint;
        // The density conversion keeps the dots the same physical size on every screen.
        this.dotRadius = DialogUtils.dpToPx(context, 3.0F);
    }

    public PageIndicator(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }
}
