/*
 * Holds one integer resource identifier, save_load_menu, as a public constant.
 */
package app.resources;

public final class SaveLoadResourceIds {
    public static final int save_load_menu = 0x7f0e0001;
}
