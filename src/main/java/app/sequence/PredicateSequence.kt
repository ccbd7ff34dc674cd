/*
 * Lazy filter that keeps the elements whose predicate result equals sendWhen: true keeps matches,
 * false keeps the rest. Example: 1, 2, 3, 4 with an even test and sendWhen false yields 1, 3.
 */
package app.sequence

/**
 * A sequence that follows up the predicate semantics (filter)
 */
class PredicateSequence<T>(
    private val sequence: Sequence<T>, private val sendWhen: Boolean,
    private val predicate: (T) -> Boolean
) : Sequence<T> {
    private inner class PredicateIterator : Iterator<T> {
        private val iterator = sequence.iterator()
        private var nextItem: T? = null
        private var state = -1 // -1 for unknow, 0 for unavailable, 1 for available

        private fun calcNext() {
            // Skips every element that is not kept, unlike FilterSequence, which stops at the
            // first one.
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == sendWhen) {
                    nextItem = item
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun hasNext(): Boolean {
            if (state == -1) calcNext()
            return state == 1
        }

        override fun next(): T {
            if (state == -1) calcNext()
            if (state == 0) throw NoSuchElementException()
            val result = nextItem
            // Clearing the slot stops the iterator from holding a reference to an element it has
            // already returned.
            nextItem = null
            state = -1
            return result as T
        }
    }

    override fun iterator(): Iterator<T> = PredicateIterator()
}
