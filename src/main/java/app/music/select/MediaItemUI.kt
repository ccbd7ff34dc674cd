package app.music.select

import android.net.Uri
import com.android.mediaservice.repository.models.MediaIdExtra

/**
 * As a data class, equality compares all six fields, including iconUri and isBrowsable.
 */
data class MediaItemUI(
    val mediaIdExtra: MediaIdExtra,
    val id: Long,
    val title: String,
    val subTitle: String,
    val iconUri: Uri,
    val isBrowsable: Boolean
)
