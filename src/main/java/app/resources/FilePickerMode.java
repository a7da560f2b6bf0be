/*
 * Lists file picker modes, each enum constant carrying a mutable string that starts empty and is
 * shared by every use of that constant.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

public enum FilePickerMode {
    NONE,
    CHOOSE_FILE,
    CHOOSE_DIRECTORY,
    STATIC;

    private String newVersion = "";

    public final String getNewVersion() {
        return this.newVersion;
    }

    public final void setNewVersion(String newVersion) {
        // Kotlin's runtime check rejects null here, so the stored string is never null.
        Intrinsics.checkNotNullParameter(newVersion, "<set-?>");
        this.newVersion = newVersion;
    }
}
