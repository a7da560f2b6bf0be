/*
 * A single shared function that accepts a StatusItem and does nothing with it, serving as the
 * default click listener. It still throws on a null item, and it returns Unit.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class IgnoreStatusItem extends Lambda implements Function1 {
    public static final IgnoreStatusItem INSTANCE = new IgnoreStatusItem();

    IgnoreStatusItem() {
        super(1);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj) {
        ignore((StatusItem) obj); return Unit.INSTANCE;
    }

    public final void ignore(StatusItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
