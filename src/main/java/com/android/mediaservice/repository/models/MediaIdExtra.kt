package com.android.mediaservice.repository.models

import com.google.gson.Gson

/**
 * Media id of the music browser: the browse root (no id) and each song (its MediaStore id),
 * written as JSON by toString() and read back with Gson by the service and RunningViewModel.
 */
data class MediaIdExtra(val id: Long? = null) {
    override fun toString(): String = Gson().toJson(this)
}
