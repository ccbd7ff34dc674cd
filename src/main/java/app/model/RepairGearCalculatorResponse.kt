/*
 * Wraps the single nullable calculator number from a repair-gear calculation reply.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RepairGearCalculatorResponse(
    @SerializedName("calculator")
    val calculator: Double? = null
) : BaseEntity()
