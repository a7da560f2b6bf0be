/*
 * Builds the Command objects sent to the door controller. Each method hands
 * ByteCodeGenerator.build this factory, an instruction id and a payload byte list. It also passes
 * either an expected reply code or a predicate that recognises the reply. PIN-bearing commands
 * share encodePin's fixed ten-byte layout, and node-specific commands put the NodeType ordinal in
 * the first payload byte. commandSequence bundles five requests into one polling list.
 */
package app.resources3;

import app.resources2.ByteCodeGenerator;
import app.resources2.Command;
import app.resources2.CommandFactory;
import assa.commonmodel.parameter.Parameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import app.util.ByteUtils;

public final class DoorCommands extends CommandFactory {
    // PIN digits are sent as ASCII characters, padded with 0xFF up to 10 bytes
    private final List<Byte> encodePin(List<Integer> pin) {
        // Adding 48 maps digits 0 to 9 to ASCII '0' to '9', so [1,2,3,4] becomes 49,50,51,52.
        // Values outside 0 to 9 are not checked.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(pin, 10));
        Iterator iterator = pin.iterator();
        while (iterator.hasNext()) {
            destination.add(Byte.valueOf((byte) (((Number) iterator.next()).intValue() + 48)));
        }
        // The range from pin.size() up to 10 gives one pad per missing byte, so a four-digit PIN
        // gets six 0xFF bytes. An empty PIN yields ten 0xFF bytes. A PIN of ten or more digits
        // gets no padding and is not truncated.
        Iterable ranges = RangesKt.until(pin.size(), 10);
        Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(ranges, 10));
        Iterator iterator2 = ranges.iterator();
        while (iterator2.hasNext()) {
            ((IntIterator) iterator2).nextInt();
            list.add((byte) -1);
        }
        return CollectionsKt.plus(destination, list);
    }

    public final Command buildFirmwareChunk(NodeType node, List<Byte> chunk) {
        int id;
        // The node picks which chunk instruction is used, and the reply is expected under
        // FW_UPDATE_CHUNK_RESULT for every node. A null node throws NullPointerException here.
        switch (node) {
            case MOTOR:
                id = CommandType.FW_CHUNK_MOTOR.getId();
                break;
            case BASIC_IO:
                id = CommandType.FW_CHUNK_BASIC_IO.getId();
                break;
            case SAFETY:
                id = CommandType.FW_CHUNK_SAFETY.getId();
                break;
            default:
                // Reached only if a NodeType constant is added without a matching case.
                throw new NoWhenBranchMatchedException();
        }
        return ByteCodeGenerator.build(this, id, chunk, ResponseType.FW_UPDATE_CHUNK_RESULT.getId(), null, 8, null);
    }

    @Override
    public List<Command> commandSequence(int period) {
        // Instruction 194 is sent with the period as its single payload byte, cut to its low 8
        // bits, and 194 is also the expected reply code.
        return CollectionsKt.listOf(
                ByteCodeGenerator.build(this, 194, CollectionsKt.listOf((byte) period), 194, null, 8, null),
                getFirmwareVersion(),
                ByteCodeGenerator.build(this, CommandType.GET_DOOR_STATUS.getId(), null, null, null, 14, null),
                getEvents(),
                ByteCodeGenerator.build(this, CommandType.GET_ERROR_STATUS.getId(), null, null, null, 14, null)
        );
    }

    public Command openDoorCommand() {
        return openDoor();
    }

    public Command setOperatorMode(int mode) {
        // ResponseFrame.getOperatorMode subtracts 1 from the first reply byte, so a reply byte of
        // 3 matches mode 2.
        return ByteCodeGenerator.build(this, CommandType.SET_DOOR_MODE.getId(), ByteUtils.intToBytes$default(mode, 1, false, 2, null), null,
                it -> it.getIns() == ResponseType.OPERATOR_MODE.getId() && ((ResponseFrame) it).getOperatorMode() == mode, 4, null);
    }

    public Command writeParameter(Parameter parameter) {
        // Payload is eight bytes: the 4-byte parameter id followed by the 4-byte value from
        // getValue2.
        return ByteCodeGenerator.build(this, CommandType.WRITE_PARAMETER.getId(), CollectionsKt.plus(ByteUtils.intToBytes$default(parameter.getId(), 4, false, 2, null), ByteUtils.intToBytes$default(parameter.getValue2(), 4, false, 2, null)), null, null, 12, null);
    }

    public Command setPin(List<Integer> pin) {
        return ByteCodeGenerator.build(this, CommandType.SET_PIN.getId(), encodePin(pin), null, null, 12, null);
    }

    public final Command buildRawCommand(List<Byte> bytes) {
        // The first byte becomes the instruction and the rest the payload. An empty list throws
        // IndexOutOfBoundsException, and the always-true predicate accepts whatever reply comes
        // next.
        return ByteCodeGenerator.build(this, bytes.get(0).byteValue(), bytes.size() > 1 ? bytes.subList(1, bytes.size()) : CollectionsKt.emptyList(), null,
                it -> true, 4, null);
    }

    public final Command completeFirmwareUpgrade(NodeType node, int crc) {
        // Five-byte payload: the node ordinal (MOTOR 0, BASIC_IO 1, SAFETY 2) followed by the
        // 4-byte CRC.
        return ByteCodeGenerator.build(this, CommandType.FW_UPGRADE_COMPLETE.getId(), CollectionsKt.plus(CollectionsKt.listOf((byte) node.ordinal()), ByteUtils.intToBytes$default(crc, 4, false, 2, null)), ResponseType.FW_UPDATE_COMPLETE_RESULT.getId(), null, 8, null);
    }

    public final Command finalizeFirmwareUpdate() {
        return ByteCodeGenerator.build(this, CommandType.FWU_FINALIZE.getId(), null, null, null, 14, null);
    }

    public final Command getFirmwareUpgradeStatus() {
        return ByteCodeGenerator.build(this, CommandType.GET_FW_UPGRADE_STATUS.getId(), null, ResponseType.FW_UPDATE_STATUS_RESULT.getId(), null, 10, null);
    }

    public final Command factoryReset(List<Integer> pin, int resetType) {
        // Payload is the reset type byte plus the ten encoded PIN bytes, eleven bytes for a PIN of
        // up to ten digits.
        return ByteCodeGenerator.build(this, CommandType.FACTORY_RESET.getId(), CollectionsKt.plus(CollectionsKt.listOf((byte) resetType), encodePin(pin)), ResponseType.FACTORY_RESET_RESULT.getId(), null, 8, null);
    }

    public Command getEventLog() {
        return ByteCodeGenerator.build(this, CommandType.GET_EVENT_LOG.getId(), null, null, null, 14, null);
    }

    public final Command getFirmwareVersion() {
        return ByteCodeGenerator.build(this, CommandType.GET_FIRMWARE_VERSION.getId(), null, null, null, 14, null);
    }

    public final Command getParameterDefinition(int id) {
        return ByteCodeGenerator.build(this, CommandType.GET_PARAMETER_DEFINITIONS.getId(), ByteUtils.intToBytes$default(id, 4, false, 2, null), ResponseType.PARAMETER_DEFINITION.getId(), null, 8, null);
    }

    public final Command getParameterIds() {
        return ByteCodeGenerator.build(this, CommandType.GET_PARAMETER_IDS.getId(), null, ResponseType.PARAMETER_COUNT.getId(), null, 10, null);
    }

    public final Command getStatisticsIndices() {
        return ByteCodeGenerator.build(this, CommandType.GET_STATISTICS_INDICES.getId(), null, ResponseType.ID_STATISTICS_MAP.getId(), null, 10, null);
    }

    public final Command getStatisticsItem(int i) {
        // ResponseFrame.getParameterId reads the reply's first four bytes, so only the update for
        // index i completes this command.
        return ByteCodeGenerator.build(this, CommandType.GET_STATISTICS_ITEM.getId(), ByteUtils.intToBytes$default(i, 4, false, 2, null), null,
                it -> it.getIns() == ResponseType.ID_STATISTICS_UPDATE.getId() && ((ResponseFrame) it).getParameterId() == i, 4, null);
    }

    public final Command startLearn(List<Integer> pinCode, int partsToLearn) {
        // Payload is the count of parts to learn as one byte, then the encoded PIN.
        return ByteCodeGenerator.build(this, CommandType.START_LEARN.getId(), CollectionsKt.plus(CollectionsKt.listOf((byte) partsToLearn), encodePin(pinCode)), ResponseType.LEARN_COMPLETED.getId(), null, 8, null);
    }

    public final Command getLearnStatus() {
        return ByteCodeGenerator.build(this, CommandType.LEARN_STATUS.getId(), null, ResponseType.LEARN_STATUS_RESULT.getId(), null, 10, null);
    }

    public final Command openDoor() {
        // Only a DOOR_POSITION reply whose first byte equals the opening position completes this.
        // Other position reports are ignored.
        return ByteCodeGenerator.build(this, CommandType.OPEN_DOOR.getId(), null, null, it -> (it.getIns() == ResponseType.DOOR_POSITION.getId() && ((ResponseFrame)it).getDoorPosition() == DoorPosition.DOOR_POSITION_OPENING.getId()), 6, null);
    }

    public final Command closeDoor() {
        return ByteCodeGenerator.build(this, CommandType.CLOSE_DOOR.getId(), null, null, null, 14, null);
    }

    public Command getEvents() {
        return ByteCodeGenerator.build(this, CommandType.GET_EVENTS.getId(), null, null, null, 14, null);
    }

    public final Command softwareReset(List<Integer> pin, int resetType) {
        return ByteCodeGenerator.build(this, CommandType.SOFTWARE_RESET.getId(), CollectionsKt.plus(CollectionsKt.listOf((byte) resetType), encodePin(pin)), ResponseType.SOFTWARE_RESET_RESULT.getId(), null, 8, null);
    }

    public final Command setUserPin(int id, List<Integer> oldPin, List<Integer> newPin) {
        // Payload is the user id byte, the old PIN, then the new PIN: 21 bytes when both PINs have
        // up to ten digits.
        return ByteCodeGenerator.build(this, CommandType.SET_USER_PIN.getId(), CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf((byte) id), encodePin(oldPin)), encodePin(newPin)), ResponseType.PIN_CHANGE_RESULT.getId(), null, 8, null);
    }

    public Command getParameter(int id) {
        // Matching on the echoed id keeps replies for other parameters from completing this
        // request.
        return ByteCodeGenerator.build(this, CommandType.GET_PARAMETER.getId(), ByteUtils.intToBytes$default(id, 4, false, 2, null), null,
                it -> it.getIns() == ResponseType.PARAMETER_RESULT.getId() && ((ResponseFrame) it).getParameterId() == id, 4, null);
    }

    public final Command checkFirmwareCompatible(NodeType node, List<Byte> newFirmwareVersion) {
        // The version bytes can come from DeviceUnitUtils.parseVersionBytes. The reply must echo
        // the same node ordinal, which ResponseFrame.getNodeIndex reads from its first byte.
        return ByteCodeGenerator.build(this, CommandType.FIRMWARE_UPGRADE_COMPATIBLE.getId(), CollectionsKt.plus(CollectionsKt.listOf((byte) node.ordinal()), newFirmwareVersion), null,
                it -> it.getIns() == ResponseType.FW_COMPATIBILITY.getId() && ((ResponseFrame) it).getNodeIndex() == node.ordinal(), 4, null);
    }

    // A command with no expected reply code; the reply, if any, is matched by its code being null.
    public final Command createCommand(int ins, List<Byte> payload) {
        return ByteCodeGenerator.build(this, ins, payload, null, null, 12, null);
    }

    // Restarts the door after a firmware transfer: a software reset of the given user slot, without PIN.
    public final Command restart(int userIndex) {
        // userIndex goes into softwareReset's reset-type byte, and the empty PIN is sent as ten
        // 0xFF bytes.
        return softwareReset(CollectionsKt.emptyList(), userIndex);
    }

    public final Command startDownload(NodeType node, int size) {
        // Payload is the node ordinal followed by the image size as four bytes.
        return ByteCodeGenerator.build(this, CommandType.START_DOWNLOAD.getId(), CollectionsKt.plus(CollectionsKt.listOf((byte) node.ordinal()), ByteUtils.intToBytes$default(size, 4, false, 2, null)), ResponseType.FW_UPDATE_START_DOWNLOAD_RESULT.getId(), null, 8, null);
    }
}
