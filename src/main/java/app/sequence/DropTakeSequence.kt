package app.sequence

/**
 * A sequence that can merge a further drop into itself (the stdlib's internal DropTakeSequence,
 * with the member its implementations here override).
 */
internal interface DropTakeSequence<T> : Sequence<T> {
    fun drop(n: Int): Sequence<T>
}
