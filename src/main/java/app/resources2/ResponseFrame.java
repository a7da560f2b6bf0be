/*
 * Frames commands on the wire and checks received ones. toBytes writes a checksum byte, then the
 * getPosition value in four bytes, the instruction byte and the payload, and the raw-bytes
 * constructor reads this layout back. isConnected checks a parsed frame by recomputing the
 * checksum and comparing the sequence with getPosition.
 */
package app.resources2;

import app.util.ByteChecksum;

import app.util.ByteUtils;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stellt Bytes für das allgemeine Telegrammpaket (Rahmen etc.) bereit und überprüft empfangene
 * Nachrichten.
 */
public class ResponseFrame extends Command {
    private final byte tag;
    private final int sequence;

    /**
     * Stays empty for frames built for sending, because only the raw-bytes constructor fills it.
     */
    private List<Byte> rawBytes;


    public /* synthetic */ ResponseFrame(byte tag, int sequence, int i, List payload, Integer num, Function1 oneArgFunction, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? (byte) -1 : tag, (i2 & 2) != 0 ? -1 : sequence, i, (i2 & 8) != 0 ? CollectionsKt.emptyList() : payload, (i2 & 16) != 0 ? null : num, oneArgFunction);
    }

    public ResponseFrame(byte tag, int sequence, int i, List<Byte> payload, Integer num, Function1<? super Command, Boolean> oneArgFunction) {
        super((byte) 0, i, payload, num, oneArgFunction);

        Intrinsics.checkNotNullParameter(payload, "payload");
        this.tag = tag;
        this.sequence = sequence;
        this.rawBytes = CollectionsKt.emptyList();
    }

    @Override
    public byte[] toBytes() {
        byte[] bytes = ArraysKt.plus(CollectionsKt.toByteArray(ByteUtils.intToBytes$default(getPosition(), 4, false, 2, null)), new byte[]{(byte) getIns()});

        byte[] source = ArraysKt.plus(bytes, getPayload());

        // The checksum covers everything after it, so it is placed in front only after the rest is
        // assembled.
        return ArraysKt.plus(new byte[]{ByteChecksum.checksum(source, 0, 1, null)}, source);
    }

    @Override
    public int advance(int keep) {
        // For instructions 181 and 194 the result is the int in payload bytes 1 to 4, and keep is
        // not used.
        if (CollectionsKt.listOf(Integer.valueOf(181), Integer.valueOf(194)).contains(getIns())) {
            return CommandUtilsKt.readIntField(this);
        }
        return super.advance(keep);
    }

    @Override
    public boolean isConnected() {
        List<Byte> raw = this.rawBytes;

        // Byte 0 of the raw frame is the stored tag, so the checksum of the remaining bytes must
        // equal it.
        return ByteChecksum.checksum(CollectionsKt.toByteArray(raw.subList(1, raw.size())), 0, 1, null) == this.tag && this.sequence == this.getPosition();
    }

    // Sekundärkonstruktor mit Rohdaten
    public ResponseFrame(List<Byte> raw) {
        // Expects at least six bytes: byte 0 is the tag, bytes 1 to 4 the sequence, byte 5 the
        // instruction, and the rest the payload. The reply code and the matcher stay null.
        this(raw.get(0), ByteUtils.bytesToInt$default(raw.subList(1, 5), false, 1, null), ByteUtils.unsignedByte(raw.get(5)), (raw.size() > 3 ? raw.subList(6, raw.size()) : CollectionsKt.emptyList()), null, null, 16, null);
        this.rawBytes = raw;
    }

}
