package assa.commonmodel.user;

import kotlin.jvm.internal.Intrinsics;

/** A user registered on a door: its name, its slot id on the door, and whether it is the protected owner. */
public final class User {
    private final String name;
    private final byte id;
    private final boolean isProtected;

    public User(String name, byte id, boolean isProtected) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.id = id;
        this.isProtected = isProtected;
    }

    public final String getName() {
        return this.name;
    }

    public final byte getId() {
        return this.id;
    }

    public final boolean isProtected() {
        return this.isProtected;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof User)) {
            return false;
        }
        User other = (User) object;
        return Intrinsics.areEqual(this.name, other.name) && this.id == other.id && this.isProtected == other.isProtected;
    }

    @Override
    public int hashCode() {
        return (((this.name.hashCode() * 31) + this.id) * 31) + (this.isProtected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "User(name=" + this.name + ", id=" + ((int) this.id) + ", isProtected=" + this.isProtected + ")";
    }
}
