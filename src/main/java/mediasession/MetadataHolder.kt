/*
 * Shared placeholder metadata with an empty media id and zero duration, built once on first
 * access.
 */
package mediasession

import android.support.v4.media.MediaMetadataCompat

object MetadataHolder {

    val emptyMetadata: MediaMetadataCompat = MediaMetadataCompat.Builder().apply {
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
        putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0L)
    }.build()
}
