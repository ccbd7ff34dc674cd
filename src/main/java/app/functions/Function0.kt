package app.functions

import app.base.Observable

/**
 * Callable with no arguments; also an Observable of result R.
 */
interface Function0<R> : Observable<R> {
    operator fun invoke(): R
}
