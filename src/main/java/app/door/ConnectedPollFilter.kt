/*
 * Connection predicate that passes an entry when its state reports connected, otherwise false.
 */
package app.door

import assa.security2.ConnectionData

internal object ConnectedPollFilter : (ConnectionData) -> Boolean {
    override fun invoke(connectionData: ConnectionData): Boolean = connectionData.state.isConnected()
}
