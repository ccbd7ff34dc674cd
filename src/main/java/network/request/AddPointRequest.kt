/*
 * JSON body of a point submission; Gson writes each of the four integers under its snake_case key,
 * such as point_type.
 */
package network.request

import com.google.gson.annotations.SerializedName

data class AddPointRequest(
    @SerializedName("point_type") val pointType: Int,
    @SerializedName("point_value_current") val pointValueCurrent: Int,
    @SerializedName("point_value_remaining") val pointValueRemaining: Int,
    @SerializedName("point_source") val pointSource: Int
)
