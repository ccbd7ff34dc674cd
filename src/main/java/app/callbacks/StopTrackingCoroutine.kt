/*
 * Sends a code-103 stop request with the tracking id and stop type through the service's actor
 * queue.
 */
package app.callbacks

import com.android.runningapp.service.BackgroundTrackingService
import running.StopRunningType

internal suspend fun stopTracking(trackingId: String,stopRunningType: StopRunningType,service: BackgroundTrackingService) {
    val message = ActorMessage(
        what = 103,
        obj = trackingId,
        stopRunningType = stopRunningType
    )
    service.handlerActor.send(message)
}
