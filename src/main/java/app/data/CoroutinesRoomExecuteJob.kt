package app.data

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.ContinuationInterceptor

/**
 * Runs the callable and resumes the continuation with its result or with the thrown failure.
 *
 * @param continuation The continuation waiting for the result.
 * @param context The interceptor the job runs on.
 * @param callable The closure.
 * @param signal The cancellation signal.
 */
internal class CoroutinesRoomExecuteJob<T : Any>(
    private val continuation: CancellableContinuation<T>,
    private val context: ContinuationInterceptor,
    private val callable: Callable<T>,
    private val signal: CancellationSignal
) {
    /**
     * Resumes the continuation with the value returned by the callable, or with the throwable it threw.
     */
    fun invokeSuspend() {
        // Catching Throwable hands any failure from call() to the waiting coroutine as an
        // exception instead of letting it escape this thread.
        try {
            val result = callable.call()
            continuation.resumeWith(Result.success(result))
        } catch (throwable: Throwable) {
            continuation.resumeWith(Result.failure(throwable))
        }
    }
}
