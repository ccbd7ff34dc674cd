/*
 * Lazy mapping sequence: each next call applies transformer to one source element, and hasNext
 * never invokes it.
 */
package app.sequence

internal class MapSequence<T, R> constructor(
    private val sequence: Sequence<T>, private val transformer: (T) -> R
) : Sequence<R> {
    inner class MapIterator : Iterator<R> {
        private val iterator = sequence.iterator()
        override fun hasNext(): Boolean = iterator.hasNext()
        override fun next(): R = transformer(iterator.next())
    }

    override fun iterator(): Iterator<R> = MapIterator()
}
