/*
 * Gives suspending lambdas a continuation base that also reports an arity, reaching internal
 * coroutine classes by suppressing visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Representation of a suspending lambda expression.
 */
public abstract class ContinuationLambda(
    override val arity: Int,
    completion: Continuation<Any?>?,
) :
    ContinuationImpl(completion), FunctionBase<Any?> {

    /**
     * Without a completion the lambda form is rendered; once a completion exists, the
     * continuation's own text is used.
     */
    override fun toString(): String =
        if (completion == null) {
            Reflection.renderLambdaToString(this)
        } else {
            super.toString()
        }
}
