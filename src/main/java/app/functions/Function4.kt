package app.functions

/**
 * Declares no invoke operator; only the Function<R> contract applies.
 */
interface Function4<P1, P2, P3, P4, R> : Function<R>
