/*
 * Shared playback state reporting no playback, at position zero and speed zero.
 */
package mediasession

import android.support.v4.media.session.PlaybackStateCompat

object IdlePlaybackState {

    val idleState: PlaybackStateCompat = PlaybackStateCompat.Builder()
        .setState(PlaybackStateCompat.STATE_NONE, 0L, 0F)
        .build()
}
