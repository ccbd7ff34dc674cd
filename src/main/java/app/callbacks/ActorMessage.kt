/*
 * Message sent to the tracking service's actor, carrying a code, a payload and a stop type.
 */
package app.callbacks

import running.StopRunningType

data class ActorMessage(
    var what: Int = 0,
    var arg1: Int = 0,
    var obj: Any? = null,
    var stopRunningType: StopRunningType = StopRunningType.Normal // Mặc định là Normal
)
