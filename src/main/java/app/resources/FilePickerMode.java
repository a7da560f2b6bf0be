package app.resources;

import runtime.NullChecks;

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
        NullChecks.checkParameterNotNull(newVersion, "<set-?>");
        this.newVersion = newVersion;
    }
}
