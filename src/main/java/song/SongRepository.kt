package song

import com.android.mediaservice.repository.models.Song
import songdatasource.LocalDataSource

/**
 * The songs MediaPlayerService offers to the music dialog.
 */
class SongRepository(private val localDataSource: LocalDataSource) {
    fun loadSongs(): List<Song> = localDataSource.loadSongs()
}
