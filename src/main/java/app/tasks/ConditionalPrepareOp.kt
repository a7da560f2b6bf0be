package app.tasks

import kotlinx.coroutines.internal.CONDITION_FALSE
import kotlinx.coroutines.internal.LockFreeLinkedListNode

class ConditionalPrepareOp(
    node: LockFreeLinkedListNode,
    private val queue: TaskQueue,
    private val expectedHead: Any,
) : LockFreeLinkedListNode.CondAddOp(node) {
    // Lets the add go ahead only while the queue still has the expected head
    override  fun prepare(affected: LockFreeLinkedListNode): Any? =
        if (queue.head() === expectedHead) {
            null // OK
        } else CONDITION_FALSE
}
