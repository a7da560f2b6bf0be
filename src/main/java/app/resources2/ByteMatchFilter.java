/*
 * Reply predicate for the door command: it accepts a command only when its ins is 137 and its
 * first payload byte equals the value given at construction.
 */
package app.resources2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ByteMatchFilter extends Lambda<Boolean> implements Function1<Command, Boolean> {
    final int expectedByte;

    ByteMatchFilter(int expectedByte) {
        super(1);
        this.expectedByte = expectedByte;
    }

    @Override
    public final Boolean invoke(Command it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer responseCode = it.getIns();
        // An empty payload on a reply with ins 137 makes get(0) throw.
        return responseCode != null && responseCode.intValue() == 137 && ((Number) it.getPayload().get(0)).byteValue() == this.expectedByte;
    }
}
