/*
 * Builds device protocol commands. Each request pairs an instruction code with an optional byte
 * payload, an optional expected reply code and a predicate that recognizes the reply. Most
 * builders go through createSlidingMessage$default, whose mask bits fill in an empty payload, a
 * null reply code and a generated matcher. createCommand then wraps everything in a HeaderCommand
 * with fixed header bytes. parseCommand goes the other way, splitting received bytes into six
 * header bytes and a body. One byte array is kept between calls through setBuffer and
 * getSecretKey.
 */
package app.resources2;

import assa.commonmodel.parameter.Parameter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.connection.PinEntryMode;

import parametermodel.MmiPermission;

import app.util.ByteUtils;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

public class ByteCodeGenerator {
    /**
     * Shared by setBuffer and getSecretKey; holds the array reference exactly as passed and is
     * null until setBuffer runs.
     */
    private byte[] pendingBytes;

    // The base message passes the matcher on; without one the command matches its expected code.
    public Command createCommand(int ins, List<Byte> payload, Integer expectedIns, Function1<? super Command, Boolean> matcher) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        // Every command built here carries the header bytes 1,1,14,1,0 ahead of ins. Calls through
        // createSlidingMessage$default with bit 8 set always supply a matcher, so they pass 0 here
        // rather than 256.
        return new HeaderCommand((byte) 1, (byte) 1, (byte) 14, (byte) 1, (byte) 0, ins, payload, expectedIns, matcher, matcher == null ? 256 : 0, null);
    }

    // Fills in the default arguments selected by the mask bits.
    public static Command createSlidingMessage$default(ByteCodeGenerator generator, int ins, List payload, Integer expectedIns, Function1 matcher, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createSlidingMessage");
        }
        // Bit 2 empties the payload, bit 4 clears the reply code and bit 8 builds a matcher; bit 1
        // is never read because ins has no default. For mask 10 (2+8), createDoorStateRequest
        // sends instruction 72 with no bytes and accepts a reply whose ins is 73.
        if ((mask & 2) != 0) {
            payload = CollectionsKt.emptyList();
        }
        if ((mask & 4) != 0) {
            expectedIns = null;
        }
        if ((mask & 8) != 0) {
            // Captured after the bit-4 step, so the matcher compares against the already defaulted
            // reply code.
            final Integer expected2 = expectedIns;
            final class CommandMatcher extends Lambda<Boolean> implements Function1<Command, Boolean> {
                CommandMatcher() {
                    super(1);
                }

                @Override
                public final Boolean invoke(Command it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    int insValue = it.getIns();
                    Integer expectedValue = expected2;
                    // With no expected code, as with masks 12 and 14, this returns false for every
                    // command.
                    return expectedValue != null && insValue == expectedValue.intValue();
                }
            }
            matcher = new CommandMatcher();
        }
        return generator.createCommand(ins, payload, expectedIns, matcher);
    }

    private final Command createStatusQuery() {
        // Mask 14 (2+4+8) gives instruction 16 with an empty payload, no reply code and a matcher
        // that accepts nothing.
        return createSlidingMessage$default(this, 16, null, null, null, 14, null);
    }

    private final Command createSerialQuery() {
        // Mask 10 empties the payload but keeps reply code 148 for the matcher.
        return createSlidingMessage$default(this, 147, null, 148, null, 10, null);
    }

    public final Command createDoorStateRequest() {
        return createSlidingMessage$default(this, 72, null, 73, null, 10, null);
    }

    // Encodes the text and pads it with 0xFF bytes up to 30 bytes.
    private final Command createTextMessage(int ins, String label) {
        // Padding depends on the byte count, not the character count. A four-letter ASCII name
        // yields 4 bytes plus 26 fillers. Text of 30 or more bytes gets no filler and is sent at
        // full length, because the range from size until 30 is then empty.
        byte[] textBytes = label.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(textBytes, "this as java.lang.String).getBytes(charset)");
        List textList = ArraysKt.toList(textBytes);
        Iterable range = RangesKt.until(textList.size(), 30);
        Collection padding = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            ((IntIterator) it).nextInt();
            padding.add((byte) -1);
        }
        List<Byte> paddedText = CollectionsKt.plus(textList, (List) padding);
        // Mask 12 keeps the padded payload and sets no reply code.
        return createSlidingMessage$default(this, ins, paddedText, null, null, 12, null);
    }

    /**
     * Serializes a parameter in this order: id, access, value, permission/learn byte,
     * multiplicator, operator, max, min, brand. Each ByteBuffer field is two bytes, big-endian by
     * ByteBuffer's default.
     */
    protected final List<Byte> encodeParameter(Parameter parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        byte accessRw = 0;
        MmiPermission mmiAccess = parameter.getMmiPermission();
        if (mmiAccess != null) {
            switch (mmiAccess) {
                case READ:
                    accessRw = 2;
                    break;
                case READ_WRITE:
                    accessRw = 4;
                    break;
            }
        }
        Boolean learn = parameter.getLearn();
        // READ gives 2, READ_WRITE gives 4, and any other or missing permission gives 0. A true
        // learn flag adds 1, so READ_WRITE with learning encodes as 5.
        byte accessLearn = (byte) (accessRw + (learn != null ? ByteUtils.booleanToInt(learn.booleanValue()) : 0));
        byte[] outputArray = {(byte) parameter.getId(), parameter.getAccess()};
        // The cast to short keeps the low 16 bits, so 70000 is written as 4464 (0x11 0x70); max
        // and min below are cut down the same way.
        byte[] valueArray = ByteBuffer.allocate(2).putShort((short) parameter.getValue2()).array();
        Intrinsics.checkNotNullExpressionValue(valueArray, "allocate(2).putShort(par\u2026.value.toShort()).array()");
        byte[] outputArray2 = ArraysKt.plus(outputArray, valueArray);
        byte[] outputArray3 = ArraysKt.plus(outputArray2, accessLearn);
        byte[] factorArray = ByteBuffer.allocate(2).putShort(parameter.getMultiplicator()).array();
        Intrinsics.checkNotNullExpressionValue(factorArray, "allocate(2).putShort(par\u2026er.multiplicator).array()");
        byte[] outputArray4 = ArraysKt.plus(outputArray3, factorArray);
        byte[] outputArray5 = ArraysKt.plus(outputArray4, parameter.getOperator());
        byte[] upperLimitArray = ByteBuffer.allocate(2).putShort((short) parameter.getMax()).array();
        Intrinsics.checkNotNullExpressionValue(upperLimitArray, "allocate(2).putShort(par\u2026er.max.toShort()).array()");
        byte[] outputArray6 = ArraysKt.plus(outputArray5, upperLimitArray);
        byte[] lowerLimitArray = ByteBuffer.allocate(2).putShort((short) parameter.getMin()).array();
        Intrinsics.checkNotNullExpressionValue(lowerLimitArray, "allocate(2).putShort(par\u2026er.min.toShort()).array()");
        byte[] outputArray7 = ArraysKt.plus(outputArray6, lowerLimitArray);
        byte[] brandArray = ByteBuffer.allocate(2).putShort(parameter.getBrand()).array();
        Intrinsics.checkNotNullExpressionValue(brandArray, "allocate(2).putShort(parameter.brand).array()");
        byte[] outputArray8 = ArraysKt.plus(outputArray7, brandArray);
        return ArraysKt.toList(outputArray8);
    }

    public Command indexCommand(int value) {
        // The payload is the low byte of value followed by two zero bytes; for example 300 becomes
        // 44, 0, 0. No reply code is set.
        return createSlidingMessage$default(this, 32, CollectionsKt.listOf(Byte.valueOf((byte) value), (byte) 0, (byte) 0), null, null, 12, null);
    }

    public Command createPlaceholder() {
        return null;
    }

    public Command createPollRequest() {
        return createSlidingMessage$default(this, 210, null, 211, null, 10, null);
    }

    public Command createSimpleRequest() {
        return createSlidingMessage$default(this, 31, null, null, null, 14, null);
    }

    public final Command pinCommand(byte[] pin, byte[] key) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(key, "key");
        // Key bytes come first, then the PIN bytes; they are sent as instruction 190 with no reply
        // code.
        byte[] keyAndPin = ArraysKt.plus(key, pin);
        return createSlidingMessage$default(this, 190, ArraysKt.toList(keyAndPin), null, null, 12, null);
    }

    public final Command ownerRegistrationCommand(List<Byte> seed) {
        Intrinsics.checkNotNullParameter(seed, "seed");
        // Mask 8 keeps the seed and reply code 181 and only generates the matcher.
        // userRegistrationCommand expects the same reply code under instruction 191.
        return createSlidingMessage$default(this, 180, seed, 181, null, 8, null);
    }

    public Command createPinPromptRequest() {
        return createSlidingMessage$default(this, 189, null, null, null, 14, null);
    }

    public final Command createVersionRequest() {
        return createSlidingMessage$default(this, 203, null, null, null, 14, null);
    }

    public Command diagnosticsCommand() {
        return createSlidingMessage$default(this, 215, null, null, null, 14, null);
    }

    public final Command createCounterMessage() {
        return createSlidingMessage$default(this, 140, null, 141, null, 10, null);
    }

    public Command createListRequest() {
        // Passing an explicit empty list with mask 8 yields the same command that mask 10 would.
        return createSlidingMessage$default(this, 145, CollectionsKt.emptyList(), 146, null, 8, null);
    }

    public final Command createLogRequest() {
        // The expected reply 115 is not the instruction plus one, unlike most pairs here, so the
        // matcher accepts only ins 115.
        return createSlidingMessage$default(this, 178, null, 115, null, 10, null);
    }

    public final Command doorNameCommand() {
        return createSlidingMessage$default(this, 185, null, 186, null, 10, null);
    }

    public final Command writeCommand() {
        return createSlidingMessage$default(this, 192, null, 193, null, 10, null);
    }

    public Command indexCommand(List<Integer> pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        return null;
    }

    public Command doorCommand(int mode) {
        // Calls createCommand directly so that the reply check is ByteMatchFilter. That filter
        // also requires the reply's first payload byte to equal mode, not just ins 137.
        return createCommand(136, CollectionsKt.listOf(Byte.valueOf((byte) mode)), 137, new ByteMatchFilter(mode));
    }

    public final Command userCommand(int ins) {
        byte insByte = (byte) ins;
        // Only the low 8 bits of ins go into the one-byte payload; the reply must carry ins 196.
        return createSlidingMessage$default(this, 195, CollectionsKt.listOf(Byte.valueOf((byte) insByte)), 196, null, 8, null);
    }

    public final Command createModeRequest(int modeIns) {
        return createSlidingMessage$default(this, 197, CollectionsKt.listOf(Byte.valueOf((byte) modeIns)), null, null, 12, null);
    }

    public final Command createTimerMessage() {
        return createSlidingMessage$default(this, 200, null, null, null, 14, null);
    }

    public final Command nameCommand(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The name is sent as 30-byte padded text under instruction 184; textCommand does the same
        // under 187.
        return createTextMessage(184, name);
    }

    public Command parameterCommand(Parameter parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        // The encoded parameter bytes form the whole payload, and no reply code is set.
        return createSlidingMessage$default(this, 138, encodeParameter(parameter), null, null, 12, null);
    }

    public final Command textCommand(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return createTextMessage(187, name);
    }

    public final Command resetCommand() {
        return createSlidingMessage$default(this, 89, null, 90, null, 10, null);
    }

    public final Command createCodeRequest() {
        return createSlidingMessage$default(this, 188, null, 198, null, 10, null);
    }

    public Command confirmCommand(PinEntryMode confirmType) {
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        return null;
    }

    public Command confirmIndexCommand(int index, PinEntryMode confirmType) {
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        return null;
    }

    public final Command createSettingsRequest() {
        return createSlidingMessage$default(this, 66, null, 27, null, 10, null);
    }

    public final Command userRegistrationCommand(List<Byte> seed) {
        Intrinsics.checkNotNullParameter(seed, "seed");
        return createSlidingMessage$default(this, 191, seed, 181, null, 8, null);
    }

    public Command createScaledRequest(int sizeVal) {
        return createSlidingMessage$default(this, 216, ByteUtils.intToBytes$default(sizeVal, 2, false, 2, null), null, null, 12, null);
    }

    public Command indexCommandWithConfirm(int data, PinEntryMode confirmType) {
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        return null;
    }

    public Command parseCommand(List<Byte> payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        // Needs at least six bytes, since List.get throws IndexOutOfBoundsException on shorter
        // input. Bytes 0 to 4 go, in received order, into the same five HeaderCommand slots that
        // createCommand fills with 1,1,14,1,0.
        byte byteVal = payload.get(0).byteValue();
        byte payloadFlag = payload.get(1).byteValue();
        byte headerIndex = payload.get(2).byteValue();
        byte checksum = payload.get(3).byteValue();
        byte minorVersion = payload.get(4).byteValue();
        // Read unsigned, so the byte 0xC9 becomes 201 rather than -55.
        int ins = ByteUtils.unsignedByte(payload.get(5).byteValue());
        byte majorVersion = byteVal;
        byte messageCounter = payloadFlag;
        byte flagBits = headerIndex;
        byte opCode = checksum;
        byte responseCode = minorVersion;
        // subList is a view backed by payload, so later changes to payload show through in the
        // body. The parsed command gets no reply code or matcher.
        List<Byte> body = payload.subList(6, payload.size());
        return new HeaderCommand(majorVersion, messageCounter, flagBits, opCode, responseCode, ins, body, null, null, 384, null);
    }

    public Command parameterCommandWithConfirm(Parameter parameter, PinEntryMode confirmType) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        return null;
    }

    public Command parameterAndConfirmCommand(Parameter parameter, PinEntryMode confirmType) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        return null;
    }

    public Command confirmTypeCommand(PinEntryMode confirmType) {
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        return null;
    }

    public Command indexAndConfirmCommand(int index, PinEntryMode confirmType) {
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        return null;
    }

    public final byte[] getSecretKey() {
        // Returns the array last passed to setBuffer, or null if none was passed.
        return this.pendingBytes;
    }

    public final void setBuffer(byte[] bytes) {
        this.pendingBytes = bytes;
    }

    // Default-argument forms of createCommand, under the names the command builders use.
    public static Command createCommand$default(ByteCodeGenerator generator, int ins, List payload, Integer expectedIns, Function1 matcher, int mask, Object marker) {
        return createSlidingMessage$default(generator, ins, payload, expectedIns, matcher, mask, marker);
    }

    public static Command build(ByteCodeGenerator generator, int ins, List<Byte> payload, Integer expectedIns, Function1<? super Command, Boolean> matcher, int mask, Object marker) {
        return createSlidingMessage$default(generator, ins, payload, expectedIns, matcher, mask, marker);
    }

    public Command statusCommand() {
        return createStatusQuery();
    }

    public List<Command> commandSequence(int data) {
        // Builds a fixed list of eight commands in this order. First come five hand-built ones
        // with their own header bytes: instructions 13, 28, 8, 31 and 8 again, expecting 30, 10,
        // 32 and 9 where a code is given and passing no matcher. Then come the status, serial and
        // door-state queries.
        return CollectionsKt.listOf(new HeaderCommand((byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 1, 13, CollectionsKt.listOf((byte) 0), (Integer) null, null, 384, null), new HeaderCommand((byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 1, 28, CollectionsKt.emptyList(), 30, null, 256, null), new HeaderCommand((byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 1, 8, CollectionsKt.listOf((byte) 0), 10, null, 256, null), new HeaderCommand((byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 1, 31, CollectionsKt.listOf((byte) 0), 32, null, 256, null), new HeaderCommand((byte) 1, (byte) 1, (byte) 1, (byte) 1, (byte) 0, 8, CollectionsKt.listOf((byte) 20), 9, null, 256, null), createStatusQuery(), createSerialQuery(), createDoorStateRequest());
    }
}
