/*
 * Builds request commands by pairing an instruction code and a payload with the reply code it
 * expects and, where needed, a matcher that recognises the reply. Payload pieces come from three
 * private encoders. encrypt and decrypt transform whole byte lists with the key from getSecretKey,
 * and they return the input unchanged when that key is null.
 */
package app.resources2;

import android.util.Log;

import app.connection.PinEntryMode;

import app.util.ByteUtils;

import assa.commonmodel.parameter.Parameter;

import assa.security2.PinCryptoKt;

import java.util.List;

import javax.crypto.AEADBadTagException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Klasse um Befehle zu erstellen.
 */
public class CommandFactory extends ByteCodeGenerator {
    //Entschlüssel
    public List<Byte> decrypt(List<Byte> input) {
        Intrinsics.checkNotNullParameter(input, "input");

        byte[] bytes = getSecretKey();

        if (bytes != null) {
            try {
                // macht die geprüfte Ausnahme für den Java-Compiler sichtbar
                if (false) {
                    throw (AEADBadTagException) null;
                }
                // On success the decrypted bytes replace the input. On a bad authentication tag
                // the error is logged and the original, still encrypted, bytes are returned.
                input = ArraysKt.toList(PinCryptoKt.decrypt(bytes, CollectionsKt.toByteArray(input)));
            } catch (AEADBadTagException e) {
                Log.e(LogTagKt.getTag(), "SecretKey Problem " + bytes, e);
            }
        }

        return input;
    }

    //Verschlüssel
    public List<Byte> encrypt(List<Byte> input) {
        Intrinsics.checkNotNullParameter(input, "input");

        byte[] bytes = getSecretKey();

        if (bytes != null) {
            // In the layout that ResponseFrame.toBytes produces, index 5 is the instruction byte,
            // and -62 is 194 as a signed byte. Frames with instruction 194 therefore go out
            // unencrypted, and lists shorter than six bytes throw here.
            if (Intrinsics.compare(input.get(5).intValue(), -62) == 0) {
                return input;
            }

            input = ArraysKt.toList(PinCryptoKt.encrypt$default(bytes, CollectionsKt.toByteArray(input), null, 4, null));
        }

        return input;
    }

    private List<Byte> encodeIndexParams(int i) {
        // Three fields go out in a fixed order: the index, then the constant 1, then 40, each
        // encoded by ByteUtils.intToBytes with the same arguments.
        return CollectionsKt.plus(CollectionsKt.plus(ByteUtils.intToBytes$default(i, 2, false, 2, null), ByteUtils.intToBytes$default(1, 2, false, 2, null)), ByteUtils.intToBytes$default(40, 2, false, 2, null));
    }

    private List<Byte> encodeParameterValue(Parameter parameter) {
        // The cast keeps only the low eight bits of the id, so an id of 300 is sent as 44,
        // followed by the encoded getValue2 value.
        return CollectionsKt.plus(CollectionsKt.listOf((byte) parameter.getId()), ByteUtils.intToBytes$default(parameter.getValue2(), 2, false, 2, null));
    }

    private List<Byte> encodeConfirmType(PinEntryMode pinEntryMode) {
        // The mode is sent as its enum ordinal after the constant 60, so reordering PinEntryMode
        // changes the bytes on the wire.
        return CollectionsKt.plus(ByteUtils.intToBytes$default(60, 2, false, 2, null), ByteUtils.intToBytes$default(pinEntryMode.ordinal(), 2, false, 2, null));
    }

    @Override
    public Command confirmIndexCommand(int input, PinEntryMode confirmType) {
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        return ByteCodeGenerator.createCommand$default(this, 213, CollectionsKt.plus(ByteUtils.intToBytes$default(input, 2, false, 2, null), encodeConfirmType(confirmType)), 214, null, 8, null);
    }

    @Override
    public Command confirmCommand(PinEntryMode confirmType) {
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        // A mode of NONE leaves the expected reply code null, and any other mode expects 201.
        return ByteCodeGenerator.createCommand$default(this, 205, null, confirmType == PinEntryMode.NONE ? null : Integer.valueOf(201), null, 10, null);
    }

    @Override
    public Command indexCommandWithConfirm(int paramId, PinEntryMode confirmType) {
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        // The expected reply code is 115 for NONE, which is the code SingleByteMatcher looks for,
        // and 174 for any other mode.
        return ByteCodeGenerator.createCommand$default(this, 173, encodeIndexParams(paramId), confirmType == PinEntryMode.NONE ? 115 : 174, null, 8, null);
    }

    @Override
    public Command parameterCommandWithConfirm(Parameter parameter, PinEntryMode confirmType) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        // Reply code 204 is stored, but ConfirmTypeMatcher decides acceptance: 9 or 204 depending
        // on the mode, and 206 in both cases.
        return createCommand(202, encodeParameterValue(parameter), 204, new ConfirmTypeMatcher(confirmType));
    }

    @Override
    public Command indexCommand(int paramId) {
        // No reply code is given. SingleByteMatcher accepts a reply with instruction 115 whose
        // first payload byte equals paramId.
        return ByteCodeGenerator.createCommand$default(this, 32, encodeIndexParams(paramId), null, new SingleByteMatcher(paramId), 4, null);
    }

    @Override
    public Command parameterCommand(Parameter parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        return ByteCodeGenerator.createCommand$default(this, 11, encodeParameterValue(parameter), null, null, 12, null);
    }

    @Override
    public Command indexAndConfirmCommand(int index, PinEntryMode confirmType) {
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        return ByteCodeGenerator.createCommand$default(this, 207, CollectionsKt.plus(encodeIndexParams(index), encodeConfirmType(confirmType)), null, null, 12, null);
    }

    @Override
    public Command parameterAndConfirmCommand(Parameter parameter, PinEntryMode confirmType) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        return ByteCodeGenerator.createCommand$default(this, 208, CollectionsKt.plus(encodeParameterValue(parameter), encodeConfirmType(confirmType)), null, null, 12, null);
    }

    @Override
    public Command confirmTypeCommand(PinEntryMode confirmType) {
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        return ByteCodeGenerator.createCommand$default(this, 209, encodeConfirmType(confirmType), null, null, 12, null);
    }

    public Command buildEmptyCommand() {
        return ByteCodeGenerator.createCommand$default(this, 16, CollectionsKt.listOf((byte) 0), 133, null, 8, null);
    }

    @Override
    public Command createCommand(int i, List<Byte> list, Integer num, Function1<? super Command, Boolean> oneArgFunction) {
        Intrinsics.checkNotNullParameter(list, "payload");
        // The bit mask 3 makes ResponseFrame use its defaults of -1 for tag and sequence, so the
        // two zeros passed here are ignored.
        return new ResponseFrame((byte) 0, 0, i, list, num, oneArgFunction, 3, null);
    }

    @Override
    public Command parseCommand(List<Byte> bytes) {
        Intrinsics.checkNotNullParameter(bytes, "payload");
        return new ResponseFrame(bytes);
    }


    @Override
    public Command doorCommand(int doorNumber) {
        // The door number is cut to one byte after a leading zero, and ByteIndexMatcher ties the
        // 137 reply to this door.
        return createCommand(136, CollectionsKt.listOf((byte) 0, (byte) doorNumber), 137, new ByteIndexMatcher(doorNumber));
    }

    @Override
    public List<Command> commandSequence(int statusBit) {
        // The list holds five commands in this order: instruction 194 carrying statusBit, the
        // status command, the empty command, door 60, and the diagnostics command.
        return CollectionsKt.listOf(
                ByteCodeGenerator.createCommand$default(this, 194, CollectionsKt.listOf((byte) statusBit), 194, null, 8, null),
                statusCommand(),
                buildEmptyCommand(),
                doorCommand(60),
                diagnosticsCommand());
    }

    public Command patternCommand() {
        // The fourteen-byte payload is ten bytes alternating between -86 and 85, followed by four
        // zeros, and the reply is expected with code 177.
        return ByteCodeGenerator.createCommand$default(this,
                179,
                CollectionsKt.listOf((byte) -86, (byte) 85, (byte) -86, (byte) 85, (byte) -86, (byte) 85, (byte) -86, (byte) 85, (byte) -86, (byte) 85, (byte) 0, (byte) 0, (byte) 0, (byte) 0),
                177, null, 8, null);
    }
}
