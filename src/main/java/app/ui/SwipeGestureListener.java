/*
 * Turns fling gestures into swipe callbacks. A mostly horizontal fling that travels over 200
 * pixels at over 200 pixels per second is reported as BACK when moving right and FORWARD when
 * moving left.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final kotlin.jvm.functions.Function1<SwipeDirection, Boolean> listener;
    private final int swipeThreshold = 200;
    private final int velocityThreshold = 200;
    public SwipeGestureListener(
            final kotlin.jvm.functions.Function1<? super SwipeDirection,Boolean> swipeListener
    ) {
        super();
        listener = (kotlin.jvm.functions.Function1<SwipeDirection, Boolean>)swipeListener;
    }
    @Override
    public boolean onFling(
            final MotionEvent e1,
            final MotionEvent e2,
            float velocityX,
            float velocityY
    ) {
        boolean result = false;
        // Without a start event no distance can be measured, so the fling is left unconsumed.
        if (e1 == null) return result;
        float deltaX = e2.getX() - e1.getX();
        float deltaY = e2.getY() - e1.getY();

        // E.g. a fling from x=500 to x=200 with 50 pixels of vertical drift and velocityX -800
        // gives deltaX -300, so FORWARD is sent and the listener's answer is returned.
        if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > swipeThreshold &&
                Math.abs(velocityX) > velocityThreshold) {
            if (deltaX > 0) {
                result = listener.invoke(SwipeDirection.BACK);
            } else {
                result = listener.invoke(SwipeDirection.FORWARD);
            }
        }
        return result;
    }
}
