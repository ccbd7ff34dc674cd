package player

import android.content.Context
import com.android.mediaservice.repository.models.Song
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.ContentDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

/**
 * The ExoPlayer of MediaPlayerService with the queue it plays: playlist[i] is the song of window i.
 */
class PlaybackController(context: Context) {
    var listener: Player.Listener? = null
    val currentPlayer: ExoPlayer = ExoPlayer.Builder(context).build()
    val playlist: MutableList<Song> = mutableListOf()
    var mediaSources: List<MediaSource> = emptyList()
    val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(context)
    val contentDataSourceFactory: DataSource.Factory = DataSource.Factory { ContentDataSource(context) }

    fun getCurrentSong(): Song? = playlist.getOrNull(currentPlayer.currentMediaItemIndex)

    fun close() {
        listener?.let { currentPlayer.removeListener(it) }
        currentPlayer.release()
    }

    /** The ExoPlayer, under the field name the metadata provider (app.data.CallbackDispatcher) reads. */
    @JvmField val player: ExoPlayer = currentPlayer
}
