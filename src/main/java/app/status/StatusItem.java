/*
 * Immutable value describing one row of a status list: an id, a display name, its position and two
 * flags. Equality and hashing cover all five fields, while StatusItemDiffCallback compares only
 * id, name and position.
 */
package app.status;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatusItem {
    private final int id;
    private final String name;
    private final int position;
    private final boolean selectable;
    private final boolean active;

    /**
     * name must not be null; a null name throws before any field is set.
     */
    public StatusItem(int id, String name, int position, boolean selectable, boolean active) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.position = position;
        this.selectable = selectable;
        this.active = active;
    }

    // Default-argument form: mask bit 8 resets selectable to false, bit 16 resets active to true
    public StatusItem(int id, String name, int position, boolean selectable, boolean active, int mask, DefaultConstructorMarker marker) {
        // For example, mask 24 (bits 8 and 16) yields selectable false and active true whatever
        // was passed, while mask 16 keeps the passed selectable.
        this(id, name, position, (mask & 8) != 0 ? false : selectable, (mask & 0x10) != 0 ? true : active);
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isSelectable() {
        return this.selectable;
    }

    public final boolean getActive() {
        return this.active;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusItem)) {
            return false;
        }
        final StatusItem it = (StatusItem)other;
        // Two items are equal only when all five fields match, so the same id at another position
        // counts as a different item here.
        return Intrinsics.areEqual(this.id, it.id) && Intrinsics.areEqual(this.name, it.name) && Intrinsics.areEqual(this.position, it.position) && this.selectable == it.selectable && this.active == it.active;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31, wrapping on int overflow. For example, id 1,
        // name "A" (hash 65), position 0 and both flags true give 2859968.
        int result = ((((this.id * 31) + this.name.hashCode()) * 31) + this.position) * 31;
        int selectableHash = this.selectable ? 1 : 0;
        int result2 = (result + selectableHash) * 31;
        int activeHash = this.active ? 1 : 0;
        return result2 + activeHash;
    }

    @Override
    public String toString() {
        return "StatusItem(id=" + this.id + ", name=" + this.name + ", pos=" + this.position + ", selectable=" + this.selectable + ", active=" + this.active + ')';
    }
}
