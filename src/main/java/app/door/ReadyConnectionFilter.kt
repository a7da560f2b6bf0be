/*
 * Connection predicate that passes an entry only when it is ready and its state is connected.
 */
package app.door

import assa.security2.ConnectionData

internal object ReadyConnectionFilter : (ConnectionData) -> Boolean {
    override fun invoke(connectionData: ConnectionData): Boolean = connectionData.isReady && connectionData.state.isConnected()
}
