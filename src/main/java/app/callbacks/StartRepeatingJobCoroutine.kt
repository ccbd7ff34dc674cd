/*
 * Counts running time: each loop adds one second to elapsedSeconds, broadcasts it, then waits a
 * second, so the first broadcast carries 1. The loop ends once the scope is no longer active.
 */
package app.callbacks

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.runningapp.service.BackgroundTrackingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun BackgroundTrackingService.startRepeatingJob(serviceScope: CoroutineScope) {

    while (serviceScope.isActive) {
        elapsedSeconds += 1
        val intent = Intent("com.android.running.TIMER_UPDATE").apply {
            putExtra("running_time", elapsedSeconds)
        }
        LocalBroadcastManager.getInstance(this@startRepeatingJob).sendBroadcast(intent)

        delay(1000) // tăng 1 giây mỗi lần
    }

}
