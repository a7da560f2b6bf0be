/*
 * A Command whose wire form is four header bytes, the class byte and the instruction, followed by
 * the payload. The header bytes come from the constructor. When no matcher is supplied, the
 * default matcher recognises a reply by its response code.
 */
package app.resources2;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Allgemeine Header
 */
public final class HeaderCommand extends Command {
    private final byte dataOne;
    private final byte dataTwo;
    private final byte dataThree;
    private final byte dataFour;

    public /* synthetic */ HeaderCommand(byte b, byte b2, byte b3, byte b4, byte b5, int i, List list, Integer num, Function1 oneArgFunction, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 128 leaves the response code null, and bit 256 builds a HeaderCommandMatcher on
        // that same code.
        this(b, b2, b3, b4, b5, i, list, (i2 & 128) != 0 ? null : num, (i2 & 256) != 0 ? new HeaderCommandMatcher((i2 & 128) != 0 ? null : num) : oneArgFunction);
    }

    public HeaderCommand(byte dataOne, byte dataTwo, byte dataThree, byte dataFour, byte b, int ins, List<Byte> payload, Integer responseCode, Function1<? super Command, Boolean> oneArgFunction) {
        super(b, ins, payload, responseCode, oneArgFunction);
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.dataOne = dataOne;
        this.dataTwo = dataTwo;
        this.dataThree = dataThree;
        this.dataFour = dataFour;
    }

    @Override
    public byte[] toBytes() {
        // The instruction keeps only its low eight bits, so 300 is written as 44.
        return ArraysKt.plus(new byte[]{this.dataOne, this.dataTwo, this.dataThree, this.dataFour, getCla(), (byte) getIns()}, getPayload());
    }

    public final byte getDataThree() {
        return this.dataThree;
    }

    public final byte getDataFour() {
        return this.dataFour;
    }
}
