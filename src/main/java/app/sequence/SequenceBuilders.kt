package app.sequence

/**
 * Creates a sequence that returns the elements of this iterator, wrapped in a [ConstrainedOnceSequence].
 */
internal fun <T> Iterator<T>.asSequence(): Sequence<T> =
    Sequence { this }.let {
        if (it is ConstrainedOnceSequence<T>)
            it
        else
            ConstrainedOnceSequence(it)
    }

/**
 * Creates a sequence that starts with [seed] and continues with the values returned by [nextFunction]
 * until it returns `null`. The sequence is empty if [seed] is `null`.
 */
internal fun <T : Any> generateSequence(seed: T?, nextFunction: (T) -> T?): Sequence<T> =
    if (seed == null) EmptySequence else GeneratorSequence({ seed }, nextFunction)
