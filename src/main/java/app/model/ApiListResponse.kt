/*
 * Gson-mapped list response; every field stays null unless the JSON supplies it.
 */
package app.model

import app.model.ApiError
import com.google.gson.annotations.SerializedName

open class ApiListResponse {
    @SerializedName("data")
    var data: List<String>? = null

    @SerializedName("success")
    var success: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("error")
    var error: ApiError? = null

    /**
     * True only when success is exactly 1; null or any other value gives false.
     */
    val isSuccess: Boolean
        get() = success == 1
}
