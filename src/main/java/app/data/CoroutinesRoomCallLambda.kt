package app.data

import java.util.concurrent.Callable

/**
 * Wraps a callable so that it can be run from a suspending call.
 */
class CoroutinesRoomCallLambda<T : Any>(
    /**
     * The function to call.

     * @param callable The function that will be run

     */
    private val callable: Callable<T>
) {
    /**
     * Runs the callable and returns its result.
     *
     * @throws [Exception] Thrown if the callable does not terminate normally.
     */
    fun invokeSuspend(): T? {
        // Exceptions from call() propagate unchanged; the nullable return only widens the
        // callable's non-null T.
        return callable.call()
    }
}
