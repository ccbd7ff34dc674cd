package app.model

import com.google.gson.annotations.SerializedName

/**
 * The error object of a server answer: {"code": ..., "message": ..., "detail": ...}.
 */
data class ApiError(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("detail")
    val detail: String? = null
) {
    val errorMessage: String?
        get() = message ?: detail
}
