package app.door

import app.connection.DeviceConnection
import app.ui.awaitConfirmation

internal class MenuItemsSearchCollector(
    private val fragment: DoorMenuFragment
) : suspend (DeviceConnection, String) -> Pair<Boolean, List<Int>> {

    override suspend fun invoke(connection: DeviceConnection, value: String): Pair<Boolean, List<Int>> {
        val confirmed = fragment.awaitConfirmation(value)
        return Pair(confirmed, emptyList())
    }
}
