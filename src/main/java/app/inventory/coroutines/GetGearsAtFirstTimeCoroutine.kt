package app.inventory.coroutines

import app.model.GearResponse
import inventory.data.InventoryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.response.GearPage
import network.request.GearsRequest

/**
 * Only gears are fetched. The gem page always starts empty.
 */
fun InventoryRepository.getGearsAtFirstTime() : Flow<InventoryData> = flow{
    // coroutineScope ties the async request to this flow, so cancelling collection also cancels
    // the request.
    coroutineScope {
        val gearsRequest = GearsRequest()
        val gearData = async { apiInterface.getGears(gearsRequest.toMap()) }

        val gemData = GearPage<GearResponse>()
        // A null data field falls back to an empty page.
        val data = InventoryData(gearData.await().data ?: GearPage() ,gemData)
        emit(data)
    }
}.flowOn(Dispatchers.IO)
