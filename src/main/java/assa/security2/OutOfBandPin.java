/*
 * Value object pairing a list of PIN digits with an integer position. Equality and hash use both
 * the list contents and the position, and copy builds a new instance holding the given list.
 * copy$default serves Kotlin default arguments: each set mask bit marks a parameter that was left
 * out, and that value is taken from the source instance instead.
 */
package assa.security2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OutOfBandPin {
    private final List<Integer> pin;
    private final int position;

    public OutOfBandPin(List<Integer> pin2, int position2) {
        Intrinsics.checkNotNullParameter(pin2, "pin");
        this.pin = pin2;
        this.position = position2;
    }

    public static /* synthetic */ OutOfBandPin copy$default(OutOfBandPin outOfBandPin, List list, int i, int i2, Object obj) {
        // Example: mask 1 keeps the source's pin and uses the passed position, mask 3 returns a
        // copy equal to the source, and mask 0 uses both passed values.
        if ((i2 & 1) != 0) {
            list = outOfBandPin.pin;
        }
        if ((i2 & 2) != 0) {
            i = outOfBandPin.position;
        }
        return outOfBandPin.copy(list, i);
    }

    public final OutOfBandPin copy(List<Integer> pin2, int position2) {
        Intrinsics.checkNotNullParameter(pin2, "pin");
        return new OutOfBandPin(pin2, position2);
    }

    public final List<Integer> getPin() {
        return this.pin;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OutOfBandPin)) {
            return false;
        }
        OutOfBandPin other = (OutOfBandPin) object;
        if (!Intrinsics.areEqual(this.pin, other.pin)) {
            return false;
        }
        if (this.position != other.position) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: digits [1] have list hash 31+1 = 32, so position 2 gives 32*31+2 = 994.
        return (this.pin.hashCode() * 31) + this.position;
    }

    @Override
    public String toString() {
        List<Integer> list = this.pin;
        int i = this.position;
        return "OutOfBandPin(pin=" + list + ", position=" + i + ")";
    }
}
