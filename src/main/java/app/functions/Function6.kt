package app.functions

/**
 * Declares no invoke operator; only the Function<R> contract applies.
 */
interface Function6<P1, P2, P3, P4, P5, P6, R> : Function<R>
