@file:OptIn(InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "EXPOSED_SUPER_CLASS")

package app.tasks

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.CONDITION_FALSE
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * For CondAddOp, returning null from prepare lets the add proceed, and CONDITION_FALSE aborts it.
 * The head is compared by reference.
 */
class ConditionalPrepareOp(
    node: LockFreeLinkedListNode,
    private val queue: JobSupport,
    private val expectedHead: Any,
) : LockFreeLinkedListNode.CondAddOp(node) {
    // Lets the add go ahead only while the queue still has the expected head
    override  fun prepare(affected: LockFreeLinkedListNode): Any? =
        if (queue.state === expectedHead) {
            null // OK
        } else CONDITION_FALSE
}
