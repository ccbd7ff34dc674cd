package app.sequence

/**
 * A sequence that returns values from the underlying [sequence] as long as they match the [predicate],
 * and ends at the first value that does not.
 */
internal class FilterSequence<T> (
    private val sequence: Sequence<T>,
    private val predicate : (T) -> Boolean
) : Sequence<T> {
    private inner class FilterIterator : Iterator<T> {
        private val iterator = sequence.iterator()
        private var nextItem: T? = null
        private var state = -1 // -1 for unknow, 0 for unavailable, 1 for available

        init {
            state = -1
        }

        private fun calcNext() {
            if (iterator.hasNext()) {
                val item = iterator.next()
                // The first non-matching item is consumed from the source and dropped, not
                // yielded.
                if (predicate(item)) {
                    state = 1
                    nextItem = item
                    return
                }
            }
            // Once set to 0, state never returns to -1, so iteration ends for good even if later
            // items would match.
            state = 0

        }

        override fun hasNext(): Boolean {
            if (state == -1) {
                calcNext()
            }
            return state == 1
        }

        override fun next(): T {
            if (state == -1) {
                calcNext()
            }
            if (state == 0) throw NoSuchElementException()

            val result = nextItem
            nextItem = null
            state = -1
            // An unchecked cast, since T may be nullable and a null item is valid.
            return result as T
        }
    }

    override fun iterator(): Iterator<T> = FilterIterator()
}
