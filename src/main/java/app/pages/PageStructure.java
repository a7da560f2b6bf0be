/*
 * Immutable value describing a page: the visibility of its back, next and skip controls and
 * whether it can be cancelled. Two instances are equal when all four fields match, and the hash
 * code and text form are built from the same four fields.
 */
package app.pages;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.core.Visibility;

public final class PageStructure {
    private final Visibility backState;
    private final Visibility nextState;
    private final Visibility skipState;
    private final boolean cancelable;

    public PageStructure(Visibility backState, Visibility nextState, Visibility skipState, boolean cancelable) {
        this.backState = backState;
        this.nextState = nextState;
        this.skipState = skipState;
        this.cancelable = cancelable;
    }

    // When bit 3 of mask is set, cancelable defaults to true
    public PageStructure(Visibility backState, Visibility nextState, Visibility skipState, boolean cancelable, int mask, DefaultConstructorMarker marker) {
        // Only bit value 8 is checked. With mask 8 and cancelable false the result is true; with
        // mask 0 the passed false is kept; other bits, such as 7, change nothing.
        this(backState, nextState, skipState, (mask & 8) != 0 ? true : cancelable);
    }

    public final Visibility getBackState() {
        return backState;
    }

    public final boolean getCancelable() {
        return cancelable;
    }

    public final Visibility getNextState() {
        return nextState;
    }

    public final Visibility getSkipState() {
        return skipState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageStructure)) {
            return false;
        }
        PageStructure pageStructure = (PageStructure) obj;
        // The three states are compared by reference with !=, not with equals.
        if (backState != pageStructure.backState) {
            return false;
        }
        if (nextState != pageStructure.nextState) {
            return false;
        }
        if (skipState != pageStructure.skipState) {
            return false;
        }
        return cancelable == pageStructure.cancelable;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31 and cancelable last, adding 1 or 0. Equal
        // instances therefore hash alike, and two instances differing only in the flag differ by
        // exactly 1.
        int hashCode = ((((backState.hashCode() * 31) + nextState.hashCode()) * 31) + skipState.hashCode()) * 31;
        int cancelableHash = cancelable ? 1 : 0;
        return hashCode + cancelableHash;
    }

    @Override
    public String toString() {
        Visibility back = backState;
        Visibility next = nextState;
        Visibility skip = skipState;
        boolean isCancelable = cancelable;
        return "PageStructure(backState=" + back + ", nextState=" + next + ", skipState=" + skip + ", cancelable=" + isCancelable + ")";
    }


}
