package app.resources2;

import app.connection.AbstractDataHandler;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diese abstrakte Klasse stellt Bytes zum Senden an das Telegrammgerät bereit und überprüft,
 * ob die vom Gerät zurückgeleitete Nachricht zu den angegebenen Kriterien passt.
 *
 * @param ins           Instruction
 * @param payload       Nutzdaten
 * @param responseCode  Antwortcode
 * @param matcher       Prüft, ob eine empfangene Nachricht zu diesem Befehl passt.
 */

public abstract class Command extends AbstractDataHandler {

    private final byte cla;
    private final int ins;
    private final List<Byte> payload;
    private final Integer responseCode;
    private final Function1<Command, Boolean> matcher;
    private final boolean complete;

    /**
     * The matcher is wrapped in a CommandFilter for the base handler, so messages that are not a
     * Command never match, and a null matcher matches nothing.
     */
    public Command(byte cla, int ins, List<Byte> payload, Integer responseCode, Function1<? super Command, Boolean> matcher) {
        super(new CommandFilter(matcher));

        Intrinsics.checkNotNullParameter(payload, "payload");

        this.cla = cla;
        this.ins = ins;
        this.payload = payload;
        this.responseCode = responseCode;

        this.matcher = (Function1<Command, Boolean>) matcher;
        // complete is always true, so isReady reports ready as soon as the command exists.
        this.complete = true;

    }

    @Override
    public boolean isReady() {
        return complete;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    public final int getIns() {
        return this.ins;
    }

    public final byte getCla() {
        return this.cla;
    }

    public final List<Byte> getPayload() {
        return this.payload;
    }

    public final Integer getResponseCode() {
        return this.responseCode;
    }

    /** The bytes of this command as they go on the wire, before framing. */
    public abstract byte[] toBytes();

    /**
     * Sends exactly what the subclass's toBytes produces, with no further framing here.
     */
    @Override
    public byte[] readBuffer() {
        return toBytes();
    }

}
