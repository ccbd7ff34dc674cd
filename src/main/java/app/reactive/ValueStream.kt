package app.reactive

import app.core.Observable

/**
 * Joins Publisher and Observable over one element type R and declares no members of its own.
 */
interface ValueStream<R> : Publisher<R>, Observable<R>
