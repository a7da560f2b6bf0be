/*
 * Connection predicate that passes an entry exactly when its state reports connected.
 */
package app.door

import assa.security2.ConnectionData

internal object ConnectedCheckFilter : (ConnectionData) -> Boolean {
    override fun invoke(connectionData: ConnectionData): Boolean = connectionData.state.isConnected()
}
