/*
 * Singleton empty sequence whose drop returns itself for any n.
 */
package app.sequence

internal object EmptySequence : Sequence<Nothing>, DropTakeSequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()

    override fun drop(n: Int): Sequence<Nothing> = EmptySequence
}
