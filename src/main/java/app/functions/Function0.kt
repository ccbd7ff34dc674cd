package app.functions

import kotlin.Function as Observable

/**
 * Callable with no arguments; also an Observable of result R.
 */
interface Function0<R> : Observable<R> {
    operator fun invoke(): R
}
