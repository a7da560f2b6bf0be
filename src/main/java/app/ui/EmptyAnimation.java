/*
 * Animation with no transformation of its own; the package-private constructor limits creation to
 * app.ui.
 */
package app.ui;

import android.view.animation.Animation;

public final class EmptyAnimation extends Animation {
    EmptyAnimation() {
    }
}
