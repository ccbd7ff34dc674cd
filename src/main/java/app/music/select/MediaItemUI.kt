package app.music.select

import android.net.Uri
import com.android.mediaservice.repository.models.MediaIdExtra

/**
 * As a data class, equality compares all six fields, including iconUri and isBrowsable.
 */
data class MediaItemUi(
    val mediaIdExtra: MediaIdExtra,
    val id: Long,
    val title: String,
    val subTitle: String,
    val iconUri: Uri,
    val isBrowsable: Boolean
) {
    /** The second line of the song row (item_song): the item's subtitle. */
    val album: String get() = subTitle
}

/** The name the music dialog and adapter use. */
typealias MediaItemUI = MediaItemUi
