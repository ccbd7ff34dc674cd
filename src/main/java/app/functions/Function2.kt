package app.functions

import kotlin.Function as Observable

/**
 * Callable with two arguments; also an Observable of result R.
 */
interface Function2<P1, P2, R> : Observable<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
