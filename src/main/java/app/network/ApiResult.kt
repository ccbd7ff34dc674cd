package app.network

import app.model.ApiError
import com.google.gson.annotations.SerializedName

/**
 * The envelope of every server answer: {"success": 1, "message": ..., "data": ..., "error": ...}.
 */
open class ApiResult<T> {
    @SerializedName("data")
    var data: T? = null

    @SerializedName("success")
    var success: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("error")
    var error: ApiError? = null

    val isSuccess: Boolean
        get() = success == 1
}
