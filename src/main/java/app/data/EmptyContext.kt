package app.data

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context element without state, identified by its companion [Key].
 */
class EmptyContext : CoroutineContext.Element {
    /**
     * The key which identifies this element, which is the companion object
     */
    override
    /**
     * Every instance shares the companion key, so a context holds at most one.
     */
    val key: CoroutineContext.Key<EmptyContext> get() = Key

    /**
     * The key of [EmptyContext]
     */
    companion object Key : CoroutineContext.Key<EmptyContext>
}
