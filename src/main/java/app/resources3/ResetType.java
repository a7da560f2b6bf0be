/*
 * Reset kinds, each holding a fixed numeric id returned by getId.
 */
package app.resources3;

public enum ResetType {
    BOOT_UP(0),
    SOFTWARE_RESET(1);

    private final int id;

    ResetType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
