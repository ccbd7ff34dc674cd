package app.functions

import kotlin.Function as Observable

/**
 * Callable with one argument; also an Observable of result R.
 */
interface Function1<P1, R> : Observable<R> {
    operator fun invoke(p1: P1): R
}
