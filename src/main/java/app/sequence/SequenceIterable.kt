/*
 * Iterable view of a sequence, delegating every iterator() call to it.
 */
package app.sequence

internal class SequenceIterable(private val sequence: Sequence<Any>) : Iterable<Any> {
    override fun iterator(): Iterator<Any> {
        return sequence.iterator()
    }
}
