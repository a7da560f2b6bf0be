package documentfile

/** A firmware package the user picked: a document of the storage access framework. */
typealias FirmwareFile = DocumentFile
