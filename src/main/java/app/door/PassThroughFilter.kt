/*
 * Connection predicate that lets every ConnectionData through unconditionally.
 */
package app.door

import assa.security2.ConnectionData

internal object PassThroughFilter : (ConnectionData) -> Boolean {
    override fun invoke(connectionData: ConnectionData): Boolean = true
}
