/*
 * Collects values from a flow by passing each one to a wrapped collector inside a fixed context,
 * reusing state and an emit lambda that are both built once.
 */
package coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class UndispatchedContextCollector<T>(collector: FlowCollector<T>, val collectContext: CoroutineContext) : FlowCollector<T> {
    /**
     * This is computed once per collector and then passed to every emit call.
     */
    val contextState: Any = threadContextElements(collectContext)
    val collectAction: suspend (T) -> Unit = { value -> collector.emit(value) }

    // Emits the value in the collector's context without dispatching
    override suspend fun emit(value: T) = withContextUndispatched(collectContext, value, contextState, collectAction)
}
