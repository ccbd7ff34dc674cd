/*
 * Gson-mapped pair of doubles, set and spe, defaulting to 0.0.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BreedCost(
    @SerializedName("set")
    var set: Double = 0.0,

    @SerializedName("spe")
    var spe: Double = 0.0
)
