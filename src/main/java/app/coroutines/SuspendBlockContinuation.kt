@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that runs a suspending block with its receiver on the first resumption
 * and hands back the block's result on the second one.
 */
class SuspendBlockContinuation(
    completion: Continuation<*>?,
    context: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    // 0: not started, 1: block started, 2: completed
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            // First resumption: getOrThrow rethrows a failure passed in before the block has run.
            0 -> {
                label = 1
                result.getOrThrow()
                // The block gets this continuation; if it suspends, its later resume arrives at
                // label 1.
                block.invoke(receiver, this)
            }

            1 -> {
                label = 2
                // The block's value or exception becomes this coroutine's result.
                result.getOrThrow()
            }

            else -> error("This coroutine had already completed")
        }
}
