package app.reactive

import kotlin.reflect.KCallable

/**
 * Joins KCallable and kotlin.Function over one result type R and declares no members of its own.
 */
interface ValueStream<R> : KCallable<R>, Function<R>
