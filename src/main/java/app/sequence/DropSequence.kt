/*
 * Lazy sequence that leaves out the first count elements of another sequence, skipping them only
 * when the first hasNext or next call runs.
 */
package app.sequence

internal class DropSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int
) : Sequence<T>, DropTakeSequence<T> {
    init {
        if (count < 0) throw IllegalArgumentException("count must be non-negative, but was $count.")
    }

    /**
     * Chained drops merge: DropSequence(s, 2).drop(3) becomes DropSequence(s, 5). If the sum
     * overflows past Int.MAX_VALUE, the drop is nested instead.
     */
    override fun drop(n: Int): Sequence<T> = if (count + n >= 0) {
        DropSequence(
            sequence,
            count + n
        )
    } else {
        DropSequence(
            this,
            n
        )
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private val iterator = sequence.iterator()
        private var left = count

        private fun drop() {
            // A source shorter than count yields nothing.
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
        }

        override fun hasNext(): Boolean {
            drop()
            return iterator.hasNext()
        }

        override fun next(): T {
            drop()
            return iterator.next()
        }
    }
}
