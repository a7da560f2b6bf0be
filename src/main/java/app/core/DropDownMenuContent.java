/*
 * Immutable value pairing a menu resource id with the PopupMenu click listener that handles that
 * menu's items; two instances are equal only when both the id and the listener match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.PopupMenu;

public final class DropDownMenuContent {
    private final PopupMenu.OnMenuItemClickListener listener;
    private final int menuId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropDownMenuContent)) {
            return false;
        }
        DropDownMenuContent dropDownMenuContent = (DropDownMenuContent) obj;
        if (this.menuId != dropDownMenuContent.menuId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listener, dropDownMenuContent.listener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares; listener cannot be null because the
        // constructor rejects it, so this call cannot throw.
        return (this.menuId * 31) + this.listener.hashCode();
    }

    @Override
    public String toString() {
        return "DropDownMenuContent(menuId=" + this.menuId + ", listener=" + this.listener + ')';
    }

    public final PopupMenu.OnMenuItemClickListener getListener() {
        return this.listener;
    }

    public final int getMenuId() {
        return this.menuId;
    }

    /**
     * A null listener fails at construction rather than later, when the menu is shown.
     */
    public DropDownMenuContent(int menuId, PopupMenu.OnMenuItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.menuId = menuId;
        this.listener = listener;
    }
}
