package app.functions

/**
 * Declares no invoke operator; only the Function<R> contract applies.
 */
interface Function5<P1, P2, P3, P4, P5, R> : Function<R>
