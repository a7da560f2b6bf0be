/*
 * Wraps an ErrorListFragment as a one-argument function, so a list click can call its static
 * createRemedy with the clicked StatusItem. invoke casts its argument and returns Unit.
 */
package app.status;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class CreateRemedyFunction extends FunctionReferenceImpl implements Function1 {
    CreateRemedyFunction(Object obj) {
        super(1, obj, ErrorListFragment.class, "createRemedy", "createRemedy(Lassa/eventstatus/StatusItem;)V", 0);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj) {
        createRemedy2((StatusItem) obj); return Unit.INSTANCE;
    }

    public final void createRemedy2(StatusItem p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver given to the constructor is the fragment. A null item throws before this
        // call is reached.
        ErrorListFragment.createRemedy((ErrorListFragment) this.receiver, p0);
    }
}
