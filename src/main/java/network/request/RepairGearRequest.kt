/*
 * JSON body with a fractional material quantity (a Double) and an integer cost under snake_case
 * keys.
 */
package network.request

import com.google.gson.annotations.SerializedName

data class RepairGearRequest(
    @SerializedName("required_material_quantity") val requiredMaterialQuantity: Double,
    @SerializedName("cost") val cost: Int
)
