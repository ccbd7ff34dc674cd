package app.reactive

import kotlin.Function as Observable
import kotlin.reflect.KCallable as Publisher

/**
 * Joins Publisher and Observable over one element type R and declares no members of its own.
 */
interface ValueStream<R> : Publisher<R>, Observable<R>
