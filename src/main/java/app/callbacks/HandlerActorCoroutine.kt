/*
 * Reads the actor channel one message at a time, so location updates, full deletion and stop
 * requests never run at the same time; unknown codes are skipped.
 */
package app.callbacks

import com.android.runningapp.service.BackgroundTrackingService
import kotlinx.coroutines.channels.ActorScope
import model.TrackingEntity

internal suspend fun BackgroundTrackingService.handlerActor(scope: ActorScope<ActorMessage>) {
    for (message in scope.channel) {
        when (message.what) {
            101 -> handleLocationUpdate(message.obj as TrackingEntity)
            102 -> handleDeletedAllTracking()
            103 -> handleRunningStop(message.obj as String, message.stopRunningType)
        }

    }
}
