/*
 * Recognises the reply to a door command: a received command matches only when its instruction is
 * 137 and its first payload byte, passed through ByteUtils.unsignedByte, equals the door index
 * stored at construction.
 */
package app.resources2;

import app.util.ByteUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ByteIndexMatcher extends Lambda<Boolean> implements Function1<Command, Boolean> {

    final int index;

    ByteIndexMatcher(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Boolean invoke(Command command) {
        Command command2 = command;
        Intrinsics.checkNotNullParameter(command2, "it");
        return (command2.getIns() == 137 && ByteUtils.unsignedByte(((Number) command2.getPayload().get(0)).byteValue()) == this.index);
    }
}
