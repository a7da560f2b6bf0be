/*
 * Directions reported by SwipeGestureListener: BACK for rightward flings, FORWARD for leftward
 * ones.
 */
package app.ui;

public enum SwipeDirection {
    FORWARD,
    BACK
}
