package assa.qrreader.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view drawn over the camera preview of the QR reader, to which frame processors draw. */
public class GraphicOverlay extends View {
    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
