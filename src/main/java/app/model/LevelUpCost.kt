/*
 * Holds the otm and gte costs and the leveling time for one level-up, mapped by Gson from
 * snake_case JSON keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LevelUpCost(
    @SerializedName("otm_cost")
    val otmCost: Double = 0.0,
    @SerializedName("gte_cost")
    val gteCost: Double = 0.0,
    @SerializedName("leveling_time")
    val levelingTime: Int = 0
)
