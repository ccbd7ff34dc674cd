package app.functions

import kotlin.Function as Observable

/**
 * Declares no invoke operator; only the Observable<R> contract applies.
 */
interface Function5<P1, P2, P3, P4, P5, R> : Observable<R>
