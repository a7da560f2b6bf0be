/*
 * Ignores both the entry mode and the string, and always returns true paired with an empty list.
 */
package app.settings

import app.connection.PinEntryMode

internal class LoadFromJsonStepCoroutine : suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>> {
    override suspend fun invoke(
        mode: PinEntryMode,
        string: String
    ): Pair<Boolean, List<Int>> {
        return Pair(true, emptyList())
    }
}
