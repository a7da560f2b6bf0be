package app.resources2;

import android.util.Log;

import app.connection.PinEntryMode;

import app.util.ByteUtils;

import assa.commonmodel.parameter.Parameter;

import assa.security2.PinCryptoKt;

import java.util.List;

import javax.crypto.AEADBadTagException;

/**
 * Klasse um Befehle zu erstellen.
 */
public class CommandFactory extends ByteCodeGenerator {
    //Entschlüssel
    public List<Byte> decrypt(List<Byte> input) {
        a9.m_2.g(input, "input");

        byte[] bytes = getSecretKey();

        if (bytes != null) {
            try {
                // macht die geprüfte Ausnahme für den Java-Compiler sichtbar
                if (false) {
                    throw (AEADBadTagException) null;
                }
                input = q8.e_2.z(PinCryptoKt.decrypt(bytes, q8.n_2.N(input)));
            } catch (AEADBadTagException e) {
                Log.e(LogTagKt.getTag(), "SecretKey Problem " + bytes, e);
            }
        }

        return input;
    }

    //Verschlüssel
    public List<Byte> encrypt(List<Byte> input) {
        a9.m_2.g(input, "input");

        byte[] bytes = getSecretKey();

        if (bytes != null) {
            if (a9.m_2.h(input.get(5).intValue(), -62) == 0) {
                return input;
            }

            input = q8.e_2.z(PinCryptoKt.encrypt$default(bytes, q8.n_2.N(input), null, 4, null));
        }

        return input;
    }

    private List<Byte> encodeIndexParams(int i) {
        return q8.n_2.F(q8.n_2.F(ByteUtils.toByteList$default(i, 2, false, 2, null), ByteUtils.toByteList$default(1, 2, false, 2, null)), ByteUtils.toByteList$default(40, 2, false, 2, null));
    }

    private List<Byte> encodeParameter(Parameter parameter) {
        return q8.n_2.F(q8.n_2.b((byte) parameter.getId()), ByteUtils.toByteList$default(parameter.getValue2(), 2, false, 2, null));
    }

    private List<Byte> encodeConfirmType(PinEntryMode pinEntryMode) {
        return q8.n_2.F(ByteUtils.toByteList$default(60, 2, false, 2, null), ByteUtils.toByteList$default(pinEntryMode.ordinal(), 2, false, 2, null));
    }

    @Override
    public Command confirmIndexCommand(int input, PinEntryMode confirmType) {
        a9.m_2.g(confirmType, "confirmType");
        return ByteCodeGenerator.createCommand$default(this, 213, q8.n_2.F(ByteUtils.toByteList$default(input, 2, false, 2, null), encodeConfirmType(confirmType)), 214, null, 8, null);
    }

    @Override
    public Command confirmCommand(PinEntryMode confirmType) {
        a9.m_2.g(confirmType, "confirmType");
        return ByteCodeGenerator.createCommand$default(this, 205, null, confirmType == PinEntryMode.NONE ? null : Integer.valueOf(201), null, 10, null);
    }

    @Override
    public Command indexCommandWithConfirm(int paramId, PinEntryMode confirmType) {
        a9.m_2.g(confirmType, "confirmType");
        return ByteCodeGenerator.createCommand$default(this, 173, encodeIndexParams(paramId), confirmType == PinEntryMode.NONE ? 115 : 174, null, 8, null);
    }

    @Override
    public Command parameterCommandWithConfirm(Parameter parameter, PinEntryMode confirmType) {
        a9.m_2.g(parameter, "parameter");
        a9.m_2.g(confirmType, "confirmType");
        return createCommand(202, encodeParameter(parameter), 204, new ConfirmTypeMatcher(confirmType));
    }

    @Override
    public Command indexCommand(int paramId) {
        return ByteCodeGenerator.createCommand$default(this, 32, encodeIndexParams(paramId), null, new SingleByteMatcher(paramId), 4, null);
    }

    @Override
    public Command parameterCommand(Parameter parameter) {
        a9.m_2.g(parameter, "parameter");
        return ByteCodeGenerator.createCommand$default(this, 11, encodeParameter(parameter), null, null, 12, null);
    }

    @Override
    public Command indexAndConfirmCommand(int index, PinEntryMode confirmType) {
        a9.m_2.g(confirmType, "confirmType");
        return ByteCodeGenerator.createCommand$default(this, 207, q8.n_2.F(encodeIndexParams(index), encodeConfirmType(confirmType)), null, null, 12, null);
    }

    @Override
    public Command parameterAndConfirmCommand(Parameter parameter, PinEntryMode confirmType) {
        a9.m_2.g(parameter, "parameter");
        a9.m_2.g(confirmType, "confirmType");
        return ByteCodeGenerator.createCommand$default(this, 208, q8.n_2.F(encodeParameter(parameter), encodeConfirmType(confirmType)), null, null, 12, null);
    }

    @Override
    public Command confirmTypeCommand(PinEntryMode confirmType) {
        a9.m_2.g(confirmType, "confirmType");
        return ByteCodeGenerator.createCommand$default(this, 209, encodeConfirmType(confirmType), null, null, 12, null);
    }

    public Command buildEmptyCommand() {
        return ByteCodeGenerator.createCommand$default(this, 16, q8.n_2.b((byte) 0), 133, null, 8, null);
    }

    @Override
    public Command createCommand(int i, List<Byte> list, Integer num, z8.l_2<? super Command, Boolean> oneArgFunction) {
        a9.m_2.g(list, "payload");
        return new ResponseFrame((byte) 0, 0, i, list, num, oneArgFunction, 3, null);
    }

    @Override
    public Command parseCommand(List<Byte> bytes) {
        a9.m_2.g(bytes, "payload");
        return new ResponseFrame(bytes);
    }


    @Override
    public Command doorCommand(int doorNumber) {
        return createCommand(136, q8.n_2.g((byte) 0, (byte) doorNumber), 137, new ByteIndexMatcher(doorNumber));
    }

    @Override
    public List<Command> commandSequence(int statusBit) {
        return q8.n_2.g(
                ByteCodeGenerator.createCommand$default(this, 194, q8.n_2.b((byte) statusBit), 194, null, 8, null),
                statusCommand(),
                buildEmptyCommand(),
                doorCommand(60),
                diagnosticsCommand());
    }

    @Override
    public Command patternCommand() {
        return ByteCodeGenerator.createCommand$default(this,
                179,
                q8.n_2.g((byte) -86, (byte) 85, (byte) -86, (byte) 85, (byte) -86, (byte) 85, (byte) -86, (byte) 85, (byte) -86, (byte) 85, (byte) 0, (byte) 0, (byte) 0, (byte) 0),
                177, null, 8, null);
    }
}
