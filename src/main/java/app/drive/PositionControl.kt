package app.drive

/**
 * A door controller that can drive the door leaf by hand and keeps the leaf's home position.
 * Positions are in quarter degrees.
 */
interface PositionControl {
    /** The stored home position, or null when the door did not answer. */
    suspend fun readHomePosition(): Int?

    /** Where the leaf is now, relative to the home position, or null when the door did not answer. */
    suspend fun readCurrentPosition(): Int?

    /** Sets the home position; gives whether the door took it. */
    suspend fun writeHomePosition(position: Int): Boolean

    /** Drives the leaf one step in the opening direction. */
    suspend fun stepForward()

    /** Drives the leaf one step in the closing direction. */
    suspend fun stepBackward()

    /** Makes the door keep the position reached by the last steps. */
    suspend fun storePosition()
}
