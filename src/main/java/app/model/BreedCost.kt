package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both costs default to 0.0 rather than null, so callers need no null check.
 */
data class BreedCost(
    @b_2("set")
    var set: Double = 0.0,

    @b_2("spe")
    var spe: Double = 0.0
)
