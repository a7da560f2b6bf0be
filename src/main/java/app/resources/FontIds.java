/*
 * Exposes three int constants named after fonts.
 */
package app.resources;

public final class FontIds {
    public static final int open_sans = 2131296256;
    public static final int open_sans_bold;
    public static final int open_sans_semibold = 2131296258;

    static {
        // Set in the static block, so it is not a compile-time constant and callers read it at
        // runtime.
        open_sans_bold = 2131296257;
    }
}
