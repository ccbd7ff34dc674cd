package app.functions

/**
 * Callable with no arguments; also a kotlin.Function of result R.
 */
interface Function0<R> : Function<R> {
    operator fun invoke(): R
}
