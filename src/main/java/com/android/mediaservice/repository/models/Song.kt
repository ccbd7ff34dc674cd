/*
 * Turns one MediaStore audio row into the three forms the media service needs: a playable browser
 * item, a playback source and session metadata. The item and the metadata both carry the song id
 * as MediaIdExtra JSON, so the id of a picked item parses back to this song.
 */
package com.android.mediaservice.repository.models

import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource

/**
 * One song of the device's MediaStore audio, as LocalDataSource reads it. MediaPlayerService
 * destructures it: the 4th and 5th components are title and artist, the 12th the file (content URI)
 * used as the icon URI and as the playback source.
 */
data class Song(
    val id: Long,
    val albumId: Long,
    val album: String?,
    val title: String?,
    val artistName: String?,
    val artistId: Long,
    val trackNumber: Int,
    val year: Int,
    val dateAdded: Long,
    val size: Long,
    val mimeType: String?,
    val file: String?
) {
    /**
     * Declared outside the primary constructor, so equals, hashCode, copy and the componentN
     * functions ignore it; it stays 0 until set, and toMetadata writes whatever it holds.
     */
    var duration: Long = 0L

    fun path(): String? = file

    fun toMediaItem(): MediaBrowserCompat.MediaItem {
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(MediaIdExtra(id).toString())
            .setTitle(title)
            .setSubtitle(artistName)
            .setDescription(album)
            .setIconUri(file?.let { Uri.parse(it) })
            .build()
        // Only FLAG_PLAYABLE is set, so a browser lists the song as a leaf it can play but not
        // open.
        return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
    }

    /**
     * Builds a progressive single-file source for the file URI, read through whatever data-source
     * factory the caller passes in.
     */
    fun mediaSourceFactory(factory: DataSource.Factory): MediaSource =
        ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(Uri.parse(file ?: "")))

    /**
     * Uses the same JSON media id as toMediaItem, so the session's current item and the browsed
     * item match.
     */
    fun toMetadata(): MediaMetadataCompat = MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MediaIdExtra(id).toString())
        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artistName)
        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, file)
        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
        .build()
}
