/*
 * Decodes door replies by reading fixed positions of the payload held by the parent frame. The
 * caller must pick the getter that fits the reply's instruction, as the DoorCommands predicates do
 * after checking getIns. No getter checks the payload length, so a short payload throws
 * IndexOutOfBoundsException. valid is set true at construction, isComplete always returns true,
 * and done keeps its default false because nothing in the class assigns it.
 */
package app.resources3;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.util.ByteUtils;

public final class ResponseFrame extends app.resources2.ResponseFrame {
    private boolean done;
    private final boolean valid;

    public ResponseFrame(List<Byte> payload) {
        super(payload);
        this.valid = true;
    }

    public final byte getDoorPosition() {
        return ((Number) getPayload().get(0)).byteValue();
    }

    public final int getParameterId() {
        return ByteUtils.bytesToInt$default(getPayload().subList(0, 4), false, 1, null);
    }

    public final int getNodeIndex() {
        return ((Number) getPayload().get(0)).byteValue();
    }

    public final int getOperatorMode() {
        // A first byte of 3 gives mode 2, mirroring the value DoorCommands.setOperatorMode sends.
        return ((Number) getPayload().get(0)).byteValue() - 1;
    }

    public final boolean isSuccess() {
        return ((Number) getPayload().get(0)).byteValue() == 0;
    }

    public final int getParameterValue() {
        // Bytes 4 to 7 hold the value that follows the 4-byte id read by getParameterId.
        return ByteUtils.bytesToInt$default(getPayload().subList(4, 8), false, 1, null);
    }

    public final OperationStatus getStatus() {
        byte d = getPayload().get(0).byteValue();
        // 0 maps to OK, 1 to ONGOING, and any other byte to FAILED.
        return d != 0 ? d != 1 ? OperationStatus.FAILED : OperationStatus.ONGOING : OperationStatus.OK;
    }

    public final CompatibilityResult getCompatibility() {
        // Byte 1 is read because byte 0 carries the node index. 0 means OK, 1 means
        // SAME_OR_BETTER, and anything else means NOT_COMPATIBLE.
        byte d = getPayload().get(1).byteValue();
        return d != 0 ? d != 1 ? CompatibilityResult.NOT_COMPATIBLE : CompatibilityResult.SAME_OR_BETTER : CompatibilityResult.OK;
    }

    // Each version byte is shown as an unsigned decimal number
    public final String getVersionString() {
        return Integer.toString(Byte.toUnsignedInt(getPayload().get(0).byteValue())) + "." + Integer.toString(Byte.toUnsignedInt(getPayload().get(1).byteValue())) + "." + Integer.toString(Byte.toUnsignedInt(getPayload().get(2).byteValue())) + "." + Integer.toString(Byte.toUnsignedInt(getPayload().get(3).byteValue()));
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isComplete(){
        return true;
    }

    public boolean isDone() {
        return this.done;
    }

    @Override
    public byte[] toBytes() {
        return CollectionsKt.toByteArray(getPayload());
    }
}
