package app.data

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.Job
import kotlin.coroutines.ContinuationInterceptor

/**
 * Cancels the signal and the job when the awaiting continuation is cancelled.
 */
internal class CancellationHandler(
    private val job: Job,

    /**
     * The interceptor the job runs on.
     */
    private val context: ContinuationInterceptor,

    /**
     * The closure run by the job.
     */
    private val callable: Callable<*>,

    /**
     * The signal cancelled together with the job.
     */
    private val signal: CancellationSignal

) : (Throwable?) -> Unit {
    /**
     * Cancels the signal, then the job.

     * @param it The cause of the cancellation, if any.
     */
    override fun invoke(it: Throwable?) {
        // Runs the same for any cause, including null; the signal is cancelled before the job so
        // work listening to it stops first.
        signal.cancel()
        job.cancel()
    }
}
