/*
 * Custom-drawn button: a FrameLayout that inflates a child layout with a text view and an image
 * view, reads colors, shape, text and two drawables from XML attributes, and paints a ringed
 * circle or a rounded rectangle behind its children. Pressing saves the current colors and applies
 * highlight colors and the selected image; releasing restores them. Selection only changes text
 * color. Most setters just store a value and rely on a later invalidate.
 */
package assa.ux;

import assa.ams.swingdoors.assa.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.ViewIds;

import app.ui.DialogUtils;
import app.ui.ShapeType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class CustomButton extends FrameLayout {
    /**
     * Backs findCachedView; both constructors create it before initAttributes, which already looks
     * up children.
     */
    public Map<Integer, View> viewCache;
    private RectF rectF;
    private int placeInGroup;
    private ShapeType shape;
    private Rect rect;
    private float radius;
    /**
     * previousColor, previousTextColor and previousStrokeColor are saved by applyHighlight and
     * restored by clearHighlight; all stay null until the first press.
     */
    private Integer previousTextColor;
    private int textColor;
    private Integer previousColor;
    private Integer previousStrokeColor;
    /**
     * Inset applied on every side of the rounded rectangle in onDraw; starts at 0.
     */
    private float offset;
    private AttributeSet attributes;
    private boolean highlight;
    private float strokeWidth;
    private Drawable image;
    private boolean selected;

    /**
     * Text color while selected; set only through setHighlightTextColor.
     */
    private int highlightTextColor;
    private boolean fill;
    private Drawable selectedImage;
    private int fillColor;
    private int highlightFillColor;
    private int strokeColor;
    /**
     * Reused across draws; style, color and stroke width are reset at the start of each onDraw.
     */
    private final Paint paint;

    /**
     * applyHighlight overwrites the saved colors with whatever is current, so it must alternate
     * with clearHighlight for the unhighlighted colors to survive.
     */
    private final void applyHighlight() {
        this.previousColor = Integer.valueOf(this.fillColor);
        this.previousTextColor = Integer.valueOf(this.textColor);
        this.previousStrokeColor = Integer.valueOf(this.strokeColor);
        this.highlight = true;
        // If fill and highlight fill both equal the neutral background, the stroke color is
        // shaded; if only the fill is neutral or white, a view tagged "-1" takes the highlight
        // fill as is and others take its shade; any other fill is shaded itself.
        if(this.highlightFillColor == DialogUtils.resolveColor(this, R.color.neutralBackground) && this.fillColor == DialogUtils.resolveColor(this, R.color.neutralBackground)) {
            this.fillColor = DialogUtils.shade(this.strokeColor, 100);
        } else if(this.fillColor == DialogUtils.resolveColor(this, R.color.neutralBackground) || this.fillColor == DialogUtils.resolveColor((View)this, android.R.color.white)) {
            if(Objects.equals(this.getTag(), "-1")) {
                this.fillColor = this.highlightFillColor;
            } else {
                this.fillColor = DialogUtils.shade(this.highlightFillColor, 100);
            }
        } else {
            this.fillColor = DialogUtils.shade(this.fillColor, 100);
        }

        // The stroke color is saved but left unchanged; only fill, text color and image switch.
        this.textColor = DialogUtils.resolveColor(this, R.color.secondaryTextColor);
        ((TextView)this.findCachedView(ViewIds.CB_text)).setTextColor(this.textColor);
        ((ImageView)this.findCachedView(ViewIds.CB_image)).setImageDrawable(this.selectedImage);
        this.invalidate();
    }

    private final void initAttributes(Context context, AttributeSet attrs) {
        // FrameLayout skips onDraw unless this flag is cleared, so the shape would never be
        // painted.
        this.setWillNotDraw(false);
        this.attributes = attrs;
        // Inflated without a parent and then added; CB_text and CB_image are found only after
        // addView, which the lookups in the try rely on.
        View view = View.inflate(context, R.layout.custom_button, null);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomizedButton, 0, 0);
        this.addView(view);
        this.rectF = new RectF();
        this.rect = new Rect();

        try {
            this.placeInGroup = ta.getInt(R.styleable.CustomizedButton_CB_place_in_group, 0);
            this.shape = ShapeType.Companion.fromId(ta.getInt(R.styleable.CustomizedButton_CB_shape, 0));
            this.radius = ta.getFloat(R.styleable.CustomizedButton_CB_radius, 0.0F);
            this.textColor = ta.getColor(R.styleable.CustomizedButton_CB_text_color, -16777216);
            ((TextView)this.findCachedView(ViewIds.CB_text)).setTextColor(this.textColor);
            TextView textView = (TextView)this.findCachedView(ViewIds.CB_text);
            int textSizeIndex = R.styleable.CustomizedButton_CB_text_size;
            // getDimension returns pixels, and unit 0 is TypedValue's pixel unit, so no further
            // scaling happens.
            textView.setTextSize(0, ta.getDimension(textSizeIndex, 10.0F));
            int strokeColorIndex = R.styleable.CustomizedButton_CB_strokeColor;
            int defaultStrokeColor = DialogUtils.resolveColor(this, R.color.neutralBackground);
            this.strokeColor = ta.getColor(strokeColorIndex, defaultStrokeColor);
            this.fillColor = ta.getColor(R.styleable.CustomizedButton_CB_fillColor, DialogUtils.resolveColor(this, R.color.neutralBackground));
            this.fill = ta.getBoolean(R.styleable.CustomizedButton_CB_fill, true);
            this.strokeWidth = ta.getFloat(R.styleable.CustomizedButton_CB_strokeWidth, 0.0F);
            textView = (TextView)this.findCachedView(ViewIds.CB_text);
            CharSequence text = ta.getText(R.styleable.CustomizedButton_CB_text);
            CharSequence shownText;
            // getText returns null when the attribute is absent; an empty string is shown instead.
            if(text != null) {
                shownText = text;
            } else {
                shownText = "";
            }

            textView.setText(shownText);
            this.image = ta.getDrawable(R.styleable.CustomizedButton_CB_image_unselected);
            this.selectedImage = ta.getDrawable(R.styleable.CustomizedButton_CB_image_selected);
            this.highlightFillColor = ta.getColor(R.styleable.CustomizedButton_CB_highlight_fillColor, DialogUtils.resolveColor(this, R.color.neutralBackground));
            ((ImageView)this.findCachedView(ViewIds.CB_image)).setImageDrawable(this.image);
        } finally {
            // In finally so the TypedArray is recycled even if reading an attribute throws.
            ta.recycle();
        }

    }

    /**
     * Restores only colors that were saved. The saved values are not cleared, so a repeated
     * release restores them again.
     */
    private final void clearHighlight() {
        Integer savedColor = this.previousColor;
        if(savedColor != null) {
            this.fillColor = savedColor.intValue();
        }

        savedColor = this.previousTextColor;
        if(savedColor != null) {
            this.textColor = savedColor.intValue();
        }

        savedColor = this.previousStrokeColor;
        if(savedColor != null) {
            this.strokeColor = savedColor.intValue();
        }

        ((TextView)this.findCachedView(ViewIds.CB_text)).setTextColor(this.textColor);
        ((ImageView)this.findCachedView(ViewIds.CB_image)).setImageDrawable(this.image);
        this.highlight = false;
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.strokeColor);
        // Circle mode sizes from the height. With height 100 and stroke width 4: unpressed, a
        // radius-50 disc in the stroke color lies under a radius-46 fill disc, leaving a 4 px
        // ring; pressed, the outer shape is a 4 px stroked circle at radius 46, half hidden by the
        // fill disc.
        if(this.shape == ShapeType.CIRCLE) {
            if(this.highlight) {
                this.paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle((float)(width / 2), (float)(height / 2), (float)height / 2.0F - this.strokeWidth, this.paint);
            } else {
                this.paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle((float)(width / 2), (float)(height / 2), (float)height / 2.0F, this.paint);
            }

            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(this.fillColor);
            canvas.drawCircle((float)(width / 2), (float)(height / 2), (float)height / 2.0F - this.paint.getStrokeWidth(), this.paint);
        } else {
            // Rectangle mode paints only the fill color, inset by offset; stroke color plays no
            // part here.
            this.rectF.set(this.offset, this.offset, (float)this.getWidth() - this.offset, (float)this.getHeight() - this.offset);
            this.paint.setColor(this.fillColor);
            canvas.drawRoundRect(this.rectF, this.radius, this.radius, this.paint);
        }

    }

    /**
     * Unlike setFillColor, this redraws at once; a value set while pressed is still replaced on
     * release.
     */
    public final void setColor(int color) {
        this.fillColor = color;
        this.invalidate();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if(pressed) {
            this.applyHighlight();
        } else {
            this.clearHighlight();
        }

    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        this.selected = selected;
        int color = this.textColor;
        if(this.selected) {
            color = this.highlightTextColor;
        }

        ((TextView)this.findCachedView(ViewIds.CB_text)).setTextColor(color);
    }

    public final void setText(int textId) {
        ((TextView)this.findCachedView(ViewIds.CB_text)).setText(textId);
    }

    public final void setText(CharSequence text) {
        ((TextView)this.findCachedView(ViewIds.CB_text)).setText(text);
        this.invalidate();
    }

    /**
     * The three colors set here are overwritten in initAttributes with attribute values; paint and
     * viewCache must exist before that call.
     */
    public CustomButton(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        this.shape = ShapeType.RECTANGLE;
        int neutralBackground = R.color.neutralBackground;
        this.fillColor = neutralBackground;
        this.highlightFillColor = neutralBackground;
        this.strokeColor = neutralBackground;
        this.paint = new Paint();
        this.viewCache = new LinkedHashMap<>();
        this.initAttributes(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.shape = ShapeType.RECTANGLE;
        int neutralBackground = R.color.neutralBackground;
        this.fillColor = neutralBackground;
        this.highlightFillColor = neutralBackground;
        this.strokeColor = neutralBackground;
        this.paint = new Paint();
        this.viewCache = new LinkedHashMap<>();
        this.initAttributes(context, attrs);
    }

    /**
     * Returns the cached view, or looks it up and caches it; a missing id yields null and isn't
     * cached, so later calls search again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            if(view != null) {
                cache.put(Integer.valueOf(id), view);
            } else {
                view = null;
            }
        }

        return view;
    }

    public final boolean getFill() {
        return this.fill;
    }

    public final int getFillColor() {
        return this.fillColor;
    }

    public final boolean getHighlight() {
        return this.highlight;
    }

    public final int getHighlightFillColor() {
        return this.highlightFillColor;
    }

    public final int getHighlightTextColor() {
        return this.highlightTextColor;
    }

    public final Drawable getImage() {
        return this.image;
    }

    public final float getOffset() {
        return this.offset;
    }

    public final int getPlaceInGroup() {
        return this.placeInGroup;
    }

    public final Integer getPreviousColor() {
        return this.previousColor;
    }

    public final Integer getPreviousStrokeColor() {
        return this.previousStrokeColor;
    }

    public final Integer getPreviousTextColor() {
        return this.previousTextColor;
    }

    public final float getRadius() {
        return this.radius;
    }

    public final Drawable getSelectedImage() {
        return this.selectedImage;
    }

    public final ShapeType getShape() {
        return this.shape;
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final String getText() {
        return ((TextView)this.findCachedView(ViewIds.CB_text)).getText().toString();
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final void setFill(boolean fill) {
        this.fill = fill;
    }

    /**
     * Stores without invalidating; the color shows at the next redraw, and one set while pressed
     * is replaced by the saved color on release.
     */
    public final void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public final void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public final void setHighlightFillColor(int highlightFillColor) {
        this.highlightFillColor = highlightFillColor;
    }

    public final void setHighlightTextColor(int highlightTextColor) {
        this.highlightTextColor = highlightTextColor;
    }

    /**
     * Only stores the drawable; the image view shows it after the next clearHighlight.
     */
    public final void setImage(Drawable image) {
        this.image = image;
    }

    public final void setPlaceInGroup(int placeInGroup) {
        this.placeInGroup = placeInGroup;
    }

    public final void setPreviousColor(Integer previousColor) {
        this.previousColor = previousColor;
    }

    public final void setPreviousStrokeColor(Integer previousStrokeColor) {
        this.previousStrokeColor = previousStrokeColor;
    }

    public final void setPreviousTextColor(Integer previousTextColor) {
        this.previousTextColor = previousTextColor;
    }

    public final void setRadius(float radius) {
        this.radius = radius;
    }

    public final void setSelectedImage(Drawable selectedImage) {
        this.selectedImage = selectedImage;
    }

    public final void setShape(ShapeType shape) {
        this.shape = shape;
    }

    public final void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public final void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * Doesn't update the text view; the color appears at the next highlight change or setSelected
     * call.
     */
    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
