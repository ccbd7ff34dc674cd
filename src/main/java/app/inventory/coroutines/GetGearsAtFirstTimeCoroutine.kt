/*
 * Builds a one-shot flow on the IO dispatcher. It requests the first gear page, using a default
 * GearsRequest, and the gems concurrently, then emits both pages together as one InventoryData.
 */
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
 * The first page of gears and the first page of gems, fetched side by side.
 */
fun InventoryRepository.getGearsAtFirstTime() : Flow<InventoryData> = flow{
    coroutineScope {
        val gearsRequest = GearsRequest()
        val gearData = async { apiInterface.getGears(gearsRequest.toMap()) }

        val gemData = async { apiInterface.getGems() }
        // A null data in either response becomes an empty GearPage(), so neither field is ever
        // null. If either call throws, coroutineScope cancels the other and the flow fails.
        val data = InventoryData(gearData.await().data ?: GearPage() ,gemData.await().data ?: GearPage())
        emit(data)
    }
}.flowOn(Dispatchers.IO)
