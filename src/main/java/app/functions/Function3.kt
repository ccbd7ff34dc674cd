package app.functions

import kotlin.Function as Observable

/**
 * Callable with three arguments; also an Observable of result R.
 */
interface Function3<P1, P2, P3, R> : Observable<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
