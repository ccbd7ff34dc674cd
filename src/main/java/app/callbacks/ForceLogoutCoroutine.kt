package app.callbacks

import com.android.runningapp.service.BackgroundTrackingService

/**
 * Sent through the actor, so deletion runs only after location updates already queued.
 */
private suspend fun BackgroundTrackingService.forceLogout() {
    // 102: xử lý xoá toàn bộ tracking
    handlerActor.send(ActorMessage(what = 102))
}
