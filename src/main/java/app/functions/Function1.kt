package app.functions

/**
 * Callable with one argument; also a kotlin.Function of result R.
 */
interface Function1<P1, R> : Function<R> {
    operator fun invoke(p1: P1): R
}
