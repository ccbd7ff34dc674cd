/*
 * Wraps ApiInterface calls in flows. getGears converts the request to a query map, makes one API
 * call on the IO dispatcher, and emits its single result to the collector.
 */
package app.inventory.coroutines

import app.model.GearResponse
import com.example.core.network.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.response.GearPageResult
import network.request.GearsRequest

class InventoryRepository (
    val apiInterface: ApiInterface
) {
    fun getGears(gearsRequest: GearsRequest) : Flow<GearPageResult<GearResponse>> =
       flow{
           emit(apiInterface.getGears(gearsRequest.toMap()))
       }.flowOn(Dispatchers.IO)
}
