/*
 * Lazy sequence that calls getInitialValue for the first element, then getNextValue on each
 * previous one, ending at the first null. Example: initial 1 and next { if (it < 3) it + 1 else
 * null } yields 1, 2, 3.
 */
package app.sequence

import java.util.Objects

internal class GeneratorSequence<T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var state = -2 // -2 for initial unknow, -1 for normal unkonwn, 0 for done, 1 for continue

        private fun calcNext() {
            nextItem = if (state == -2) getInitialValue() else getNextValue(nextItem!!)
            state = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) {
                calcNext()
            }
            if (state == 0) throw NoSuchElementException()
            val result = Objects.requireNonNull<T>(
                nextItem,
                "null cannot be cast to non-null type T of kotlin.sequences.GeneratorSequence"
            )
            // nextItem is kept, not cleared, because the following calcNext passes it to
            // getNextValue.
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                calcNext()
            }
            return state == 1
        }

    }
}
