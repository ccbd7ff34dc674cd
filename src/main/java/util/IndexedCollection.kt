package util

/**
 * A collection read by position, walked by readOnlyIterator().
 */
interface IndexedCollection<T> {
    fun size(): Int

    operator fun get(index: Int): T
}
