/*
 * Carries a _method string and a multipart road_map_image part for stopping a run.
 */
package com.example.core.model.network.request

import okhttp3.MultipartBody
import retrofit2.http.Part

data class StopRunningRequest(
    val _method: String, @Part val road_map_image: MultipartBody.Part
)
