/*
 * JSON body naming an inventory item by item_inventory_id, together with a level.
 */
package network.request

import com.google.gson.annotations.SerializedName

data class RepairGearCalculatorRequest(
    @SerializedName("item_inventory_id") val itemInventoryId: Int,
    @SerializedName("level") val level: Int
)
