/*
 * Suspend callback that ignores the connection, asks the fragment to confirm the given value, and
 * returns that answer with an empty list.
 */
package app.door

import app.connection.PinEntryMode
import app.ui.awaitConfirmation

internal class MenuItemsSearchCollector(
    private val fragment: DoorMenuFragment
) : suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>> {

    override suspend fun invoke(connection: PinEntryMode, value: String): Pair<Boolean, List<Int>> {
        val confirmed = fragment.awaitConfirmation(value)
        return Pair(confirmed, emptyList())
    }
}
