package app.core;

import a9.m_2;

import androidx.appcompat.widget.k1_2;

public final class DropDownMenuContent {
    private final k1_2.d_2 listener;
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
        if (!m_2.b(this.listener, dropDownMenuContent.listener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.menuId * 31) + this.listener.hashCode();
    }

    @Override
    public String toString() {
        return "DropDownMenuContent(menuId=" + this.menuId + ", listener=" + this.listener + ')';
    }

    public final k1_2.d_2 getListener() {
        return this.listener;
    }

    public final int getMenuId() {
        return this.menuId;
    }

    public DropDownMenuContent(int menuId, k1_2.d_2 listener) {
        m_2.g(listener, "listener");
        this.menuId = menuId;
        this.listener = listener;
    }
}
