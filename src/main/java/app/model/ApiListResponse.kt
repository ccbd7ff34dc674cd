package app.model

import app.model.ApiError
import com.google.gson.annotations.SerializedName as b_2

open class ApiListResponse {
    @b_2("data")
    var data: List<String>? = null

    @b_2("success")
    var success: Int? = null

    @b_2("message")
    var message: String? = null

    @b_2("error")
    var error: ApiError? = null

    /**
     * Only a success value of exactly 1 counts; null or any other number reads as failure.
     */
    val isSuccess: Boolean
        get() = success == 1
}
