/*
 * Recognises the reply to an index command: instruction 115 with a first payload byte, passed
 * through ByteUtils.unsignedByte, equal to the requested index.
 */
package app.resources2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SingleByteMatcher extends Lambda<Boolean> implements Function1<Command, Boolean> {
    final /* synthetic */ int $index;

    SingleByteMatcher(int i) {
        super(1);
        this.$index = i;
    }

    @Override
    public final Boolean invoke(Command command) {
        Command command2 = command;
        Intrinsics.checkNotNullParameter(command2, "it");
        return Boolean.valueOf(command2.getIns() == 115 && app.util.ByteUtils.unsignedByte(command2.getPayload().get(0).byteValue()) == this.$index);
    }
}
