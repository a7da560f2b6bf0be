/*
 * Connection predicate that passes an entry only when it is flagged and its state is connected.
 */
package app.door

import assa.security2.ConnectionData

internal object FlaggedConnectedFilter : (ConnectionData) -> Boolean {
    override fun invoke(connectionData: ConnectionData): Boolean = connectionData.isFlagged && connectionData.state.isConnected()
}
