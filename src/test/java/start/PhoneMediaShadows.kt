package start

import android.content.Context
import android.media.AudioTrack
import android.media.MediaMetadata
import android.media.session.ISessionCallback
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Process
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.nio.ByteBuffer
import java.util.Collections
import java.util.WeakHashMap

/**
 * Robolectric's phone has no media session service, the system part that hands a MediaController's
 * transport controls to the MediaSession of its token and the session's metadata to that token's
 * controllers. These shadows stand in for it (use them with @Config(shadows = [...])): a transport
 * control reaches the session's callback stub as the system would call it, and the metadata a
 * session sets reaches every controller of its token.
 */
object MediaSessionRouting {
    val sessions: MutableSet<MediaSession> = Collections.newSetFromMap(WeakHashMap())
    val controllers: MutableSet<RoutedMediaController> = Collections.newSetFromMap(WeakHashMap())

    /** The callback stub of the session behind [token], as the system holds it. */
    fun sessionCallback(token: MediaSession.Token): ISessionCallback? =
        sessions.firstOrNull { it.sessionToken == token }?.let { ReflectionHelpers.getField(it, "mCbStub") }
}

@Implements(MediaSession::class)
class RoutedMediaSession : ShadowMediaSession() {
    @RealObject private lateinit var session: MediaSession

    /** MediaSessionCompat builds its session with session info (API 29+). */
    @Implementation
    protected fun __constructor__(context: Context, tag: String, sessionInfo: Bundle?) {
        reflector(SessionReflector::class.java, session).__constructor__(context, tag, sessionInfo)
        MediaSessionRouting.sessions += session
    }

    @ForType(MediaSession::class)
    interface SessionReflector {
        @Direct
        fun __constructor__(context: Context, tag: String, sessionInfo: Bundle?)
    }

    @Implementation
    protected fun setMetadata(metadata: MediaMetadata?) {
        MediaSessionRouting.controllers.filter { it.token == session.sessionToken }.forEach { it.executeOnMetadataChanged(metadata) }
    }
}

@Implements(MediaController::class)
class RoutedMediaController : ShadowMediaController() {
    var token: MediaSession.Token? = null

    @Implementation
    override fun __constructor__(context: Context, token: MediaSession.Token) {
        super.__constructor__(context, token)
        this.token = token
        MediaSessionRouting.controllers += this
    }
}

@Implements(MediaController.TransportControls::class)
class RoutedTransportControls {
    @RealObject private lateinit var controls: MediaController.TransportControls

    private fun session(): ISessionCallback? =
        MediaSessionRouting.sessionCallback(ReflectionHelpers.getField<MediaController>(controls, "this\$0").sessionToken)

    /** The controlling app's package, as the system names the caller. */
    private val caller get() = RuntimeEnvironment.getApplication().packageName

    @Implementation
    fun playFromMediaId(mediaId: String, extras: Bundle?) {
        session()?.onPlayFromMediaId(caller, Process.myPid(), Process.myUid(), mediaId, extras)
    }

    @Implementation
    fun play() { session()?.onPlay(caller, Process.myPid(), Process.myUid()) }

    @Implementation
    fun pause() { session()?.onPause(caller, Process.myPid(), Process.myUid()) }

    @Implementation
    fun stop() { session()?.onStop(caller, Process.myPid(), Process.myUid()) }
}

/**
 * The phone's audio output. Robolectric's AudioTrack takes every byte at once, as if the sound had
 * played the moment it was written, so a song would end as soon as it starts; this one plays in
 * real time: it holds one buffer (bufferSizeInFrames) of 16-bit PCM, its head moves at the sample
 * rate while it plays, and a write takes only what fits behind the played frames.
 */
@Implements(AudioTrack::class)
class RealTimeAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var written = 0L
    private var playedBefore = 0L
    private var startedAt = -1L

    private fun played(): Long = minOf(written,
        playedBefore + if (startedAt < 0) 0 else (System.nanoTime() - startedAt) * track.sampleRate / 1_000_000_000L)

    @Implementation
    protected fun native_start() {
        if (startedAt < 0) startedAt = System.nanoTime()
    }

    @Implementation
    protected fun native_pause() {
        playedBefore = played()
        startedAt = -1
    }

    @Implementation
    override fun flush() {
        super.flush()
        written = 0
        playedBefore = 0
        if (startedAt >= 0) startedAt = System.nanoTime()
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int = played().toInt()

    @Implementation
    override fun native_write_native_bytes(buffer: ByteBuffer, position: Int, size: Int, format: Int, blocking: Boolean): Int {
        val frame = track.channelCount * 2
        val free = ((track.bufferSizeInFrames - (written - played())) * frame).toInt().coerceAtLeast(0)
        val taken = super.native_write_native_bytes(buffer, position, minOf(size, free), format, blocking)
        written += taken / frame
        return taken
    }
}
