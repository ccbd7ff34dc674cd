package network.response

import app.model.ApiError
import com.google.gson.annotations.SerializedName

/**
 * The body of a failed request: {"error": {...}}.
 */
data class ApiError2(
    @SerializedName("error")
    val error: ApiError? = null
)
