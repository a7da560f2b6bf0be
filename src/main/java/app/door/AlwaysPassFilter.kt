/*
 * Connection predicate that accepts every ConnectionData, whatever its state or fields.
 */
package app.door

import assa.security2.ConnectionData

internal object AlwaysPassFilter : (ConnectionData) -> Boolean {
    override fun invoke(connectionData: ConnectionData): Boolean = true
}
