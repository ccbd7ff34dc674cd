package app.sequence

import kotlin.collections.toList as toReadOnlyList

/**
 * Returns a sequence containing the results of applying the given [transform] function
 * to each element in the original sequence.
 *
 * The operation is _intermediate_ and _stateless_.
 */
internal fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> {
    // Lazy: transform runs only as elements are iterated, and runs again on each new pass.
    return MapSequence(this, transform)
}

/**
 * Returns a [List] containing all elements.
 *
 * The operation is _terminal_.
 */
internal fun <T> Sequence<T>.toList(): List<T> {
    // Consumes the whole sequence, so it never returns on an infinite one.
    return this.toMutableList().toReadOnlyList()
}

/**
 * Returns a new [MutableList] filled with all elements of this sequence.
 *
 * The operation is _terminal_.
 */
internal fun <T> Sequence<T>.toMutableList(): MutableList<T> {
    return mutableListOf<T>().apply () {
        for (element in this@toMutableList ) add(element)
    }

}
