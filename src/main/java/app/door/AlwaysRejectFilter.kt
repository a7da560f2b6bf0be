/*
 * Connection predicate that rejects every ConnectionData, so no connection ever passes.
 */
package app.door

import assa.security2.ConnectionData

internal object AlwaysRejectFilter : (ConnectionData) -> Boolean {
    override fun invoke(connectionData: ConnectionData): Boolean = false
}
