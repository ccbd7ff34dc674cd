/*
 * Pairs the first gear page and gem page emitted by getGearsAtFirstTime.
 */
package inventory.data

import app.model.GearResponse
import network.response.GearPage

data class InventoryData(
    val gearData: GearPage<GearResponse>,
    val gemData: GearPage<GearResponse>
)
