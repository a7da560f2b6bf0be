package app.resources

/**
 * Contains the information needed for the GUI to display when talking about an upgrade
 */
data class FirmwareUpgradeData (
        var name: String,
        var version: String,
        var filename: String,
        var critical: Boolean
)
