/*
 * A min–max speed range with its unit; SystemConfigResponse defaults it to 0.3–1.5 s/m.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SpeedRun(
    @SerializedName("min")
    val min: Double = 0.0,
    @SerializedName("max")
    val max: Double = 0.0,
    @SerializedName("unit")
    val unit: String? = null
)
