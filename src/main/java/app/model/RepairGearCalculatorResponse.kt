package app.model

import hc.SerializedName
import m5.BaseEntity

/**
 * calculator stays null when the key is absent, which is distinct from zero.
 */
data class RepairGearCalculatorResponse(
    @SerializedName("calculator")
    val calculator: Double? = null
) : BaseEntity()
