package app.resources2;

import app.util.ByteChecksum;

import app.util.ByteUtils;

import java.util.List;

/**
 * Stellt Bytes für das allgemeine Telegrammpaket (Rahmen etc.) bereit und überprüft empfangene
 * Nachrichten.
 */
public class ResponseFrame extends Command {
    private final byte tag;
    private final int sequence;

    private List<Byte> rawBytes;


    public /* synthetic */ ResponseFrame(byte tag, int sequence, int i, List payload, Integer num, z8.l_2 oneArgFunction, int i2, a9.i_2 defaultConstructorMarker) {
        this((i2 & 1) != 0 ? (byte) -1 : tag, (i2 & 2) != 0 ? -1 : sequence, i, (i2 & 8) != 0 ? q8.n_2.e() : payload, (i2 & 16) != 0 ? null : num, oneArgFunction);
    }

    public ResponseFrame(byte tag, int sequence, int i, List<Byte> payload, Integer num, z8.l_2<? super Command, Boolean> oneArgFunction) {
        super((byte) 0, i, payload, num, oneArgFunction);

        a9.m_2.g(payload, "payload");
        this.tag = tag;
        this.sequence = sequence;
        this.rawBytes = q8.n_2.e();
    }

    @Override
    public byte[] toBytes() {
        byte[] bytes = q8.e_2.k(q8.n_2.N(ByteUtils.toByteList$default(getPosition(), 4, false, 2, null)), new byte[]{(byte) getIns()});

        byte[] source = q8.e_2.j(bytes, getPayload());

        return q8.e_2.k(new byte[]{ByteChecksum.checksum(source, 0, 1, null)}, source);
    }

    @Override
    public int advance(int keep) {
        if (q8.n_2.g(Integer.valueOf(181), Integer.valueOf(194)).contains(getIns())) {
            return CommandUtilsKt.readIntField(this);
        }
        return super.advance(keep);
    }

    @Override
    public boolean isConnected() {
        List<Byte> raw = this.rawBytes;

        return ByteChecksum.checksum(q8.n_2.N(raw.subList(1, raw.size())), 0, 1, null) == this.tag && this.sequence == this.getPosition();
    }

    // Sekundärkonstruktor mit Rohdaten
    public ResponseFrame(List<Byte> raw) {
        this(raw.get(0), ByteUtils.toInt$default(raw.subList(1, 5), false, 1, null), ByteUtils.unsignedByte(raw.get(5)), (raw.size() > 3 ? raw.subList(6, raw.size()) : q8.n_2.e()), null, null, 16, null);
        this.rawBytes = raw;
    }

}
