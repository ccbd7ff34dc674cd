/*
 * Lists the device's music from MediaStore as Song objects sorted by title, each carrying its
 * track's content URI as a string. An empty list comes back when nothing matches or the query
 * returns no cursor.
 */
package songdatasource

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.android.mediaservice.repository.models.Song

/**
 * Reads the device's music from MediaStore (IS_MUSIC rows of the external audio table).
 */
class LocalDataSource(private val context: Context) {

    fun loadSongs(): List<Song> {
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ARTIST_ID,
            MediaStore.Audio.Media.TRACK, MediaStore.Audio.Media.YEAR, MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.MIME_TYPE, MediaStore.Audio.Media.DURATION
        )
        val songs = mutableListOf<Song>()
        // The selection keeps rows whose IS_MUSIC is not "0"; use closes the cursor even if
        // building a Song throws.
        context.contentResolver.query(
            uri, projection, MediaStore.Audio.Media.IS_MUSIC + " != ?", arrayOf("0"),
            MediaStore.Audio.Media.TITLE + " ASC"
        )?.use { c ->
            while (c.moveToNext()) {
                // Getter indexes follow the projection order, so reordering the projection means
                // renumbering every getter; index 11, DURATION, is set after construction.
                val id = c.getLong(0)
                // The stored URI is the table URI with the row id appended; for example, id 42
                // ends in /audio/media/42.
                songs += Song(
                    id, c.getLong(1), c.getString(2), c.getString(3), c.getString(4), c.getLong(5),
                    c.getInt(6), c.getInt(7), c.getLong(8), c.getLong(9), c.getString(10),
                    ContentUris.withAppendedId(uri, id).toString()
                ).apply { duration = c.getLong(11) }
            }
        }
        return songs
    }
}
