package app.functions

/**
 * Callable with two arguments; also a kotlin.Function of result R.
 */
interface Function2<P1, P2, R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
