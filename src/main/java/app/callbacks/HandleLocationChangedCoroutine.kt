/*
 * Wraps a location in a code-101 message and queues it, so the actor handles it in order with the
 * other messages.
 */
package app.callbacks

import com.android.runningapp.service.BackgroundTrackingService
import model.TrackingEntity

internal suspend fun BackgroundTrackingService.handleLocationChanged(location: TrackingEntity) {
    val message = ActorMessage(
        what = 101,
        obj = location
    )
    handlerActor.send(message)
}
