/*
 * Accepts the reply to a confirmed parameter command. The allowed instructions are 9 when the
 * confirm mode is NONE or 204 for any other mode, and 206 in either case.
 */
package app.resources2;

import app.connection.PinEntryMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConfirmTypeMatcher extends Lambda<Boolean> implements Function1<Command, Boolean> {
    final /* synthetic */ PinEntryMode $confirmType;

    ConfirmTypeMatcher(PinEntryMode pinEntryMode) {
        super(1);
        this.$confirmType = pinEntryMode;
    }

    @Override
    public final Boolean invoke(Command command) {
        Command command2 = command;
        Intrinsics.checkNotNullParameter(command2, "it");
        return Boolean.valueOf(CollectionsKt.listOf(Integer.valueOf(this.$confirmType == PinEntryMode.NONE ? 9 : 204), Integer.valueOf(206)).contains(command2.getIns()));
    }
}
