/*
 * Iterates an IndexedCollection by position from zero, rereading size() on each hasNext call.
 */
package util

fun <T> IndexedCollection<T>.readOnlyIterator(): Iterator<T> = object : Iterator<T> {

    private var index = 0

    override fun hasNext(): Boolean {
        return index < size()
    }

    override fun next(): T {
        return this@readOnlyIterator[index++]
    }

}
