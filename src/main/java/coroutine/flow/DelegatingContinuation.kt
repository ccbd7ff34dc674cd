/*
 * Forwards every resume to a wrapped continuation while reporting its own context, and joins the
 * coroutine stack-frame chain through the delegate.
 */
package coroutine.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class DelegatingContinuation<T>(
    @JvmField
    val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    /**
     * Adds no trace element of its own.
     */
    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }
}
