/*
 * Holds the key and out-of-band PIN needed to add a user, and packs them into one text string.
 * encode joins the key bytes and the PIN digits converted to bytes, then Base64-encodes the
 * result, so a reader must know the key length to split it again. equals compares the pin by value
 * and the key through Intrinsics.areEqual, while hashCode hashes the key's contents.
 */
package assa.security2;

import android.util.Base64;

import app.util.ByteUtils;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class AddUserData {
    private final OutOfBandPin pin;
    private final byte[] key;

    public AddUserData(OutOfBandPin pin, byte[] key) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(key, "key");
        this.pin = pin;
        this.key = key;
    }

    public final byte[] getKey() {
        return this.key;
    }

    public final OutOfBandPin getPin() {
        return this.pin;
    }

    public final String encode() {
        // The key bytes come first and the PIN bytes follow; flag 0 is Base64.DEFAULT, which adds
        // line terminators to the output and pads it.
        String encodeToString = Base64.encodeToString(ArraysKt.plus(this.key, ByteUtils.toByteArray(this.pin.getPin())), 0);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString((key + pi\u2026.toByteArray()), DEFAULT)");
        return encodeToString;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddUserData)) {
            return false;
        }
        AddUserData other = (AddUserData) object;
        if (!Intrinsics.areEqual(this.pin, other.pin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold of the pin hash and the key's content hash.
        return (this.pin.hashCode() * 31) + Arrays.hashCode(this.key);
    }

    @Override
    public String toString() {
        OutOfBandPin outOfBandPin = this.pin;
        String arrays = Arrays.toString(this.key);
        return "AddUserData(pin=" + outOfBandPin + ", key=" + arrays + ")";
    }
}
