package app.framing

/** Log tag of the door link's message traffic. */
internal object DeviceRepository {
    private const val TAG = "DeviceRepository"

    fun logTag(): String = TAG
}
