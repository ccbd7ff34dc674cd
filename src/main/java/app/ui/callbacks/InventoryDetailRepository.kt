/*
 * Wraps each ApiInterface call in a cold Flow that emits the single response. No request is sent
 * until a caller collects, and each collection repeats the call. Exceptions thrown by the api
 * reach the collector.
 */
package app.ui.callbacks

import com.example.core.network.ApiInterface
import kotlinx.coroutines.flow.flow
import network.request.AddPointRequest
import network.request.RepairGearCalculatorRequest
import network.request.RepairGearRequest

class InventoryDetailRepository (val api: ApiInterface) {

    fun addPoint(id: Int, pointType: Int, pointValueCurrent: Int, PointValueRemaining: Int, pointSource: Int) =
        flow {
            // AddPointRequest takes the values positionally: type, current, remaining, source.
            emit(api.addPoint(id, AddPointRequest(
                pointType,
                pointValueCurrent,
                PointValueRemaining,
                pointSource
            )))
        }

    fun levelUp(id: Int, armorValue: Double, gold: Double, level: Int) =
        flow {
            emit(api.levelUp(id, armorValue, gold, level))
        }

    fun getDetailGear(id: Int) =
        flow {  emit(api.getDetailGear(id)) }

    fun repair(gearId: Int, requiredMaterialQuantity: Double, cost: Double) =
        flow {
            // toInt truncates cost toward zero, so 12.9 is sent as 12.
            emit(api.repair(gearId,
                RepairGearRequest(requiredMaterialQuantity, cost.toInt())))
        }

    fun requestRepairGearCalculator(itemInventoryId: Int, level: Int) =
        flow {
            emit(api.repairGearCalculator(RepairGearCalculatorRequest(itemInventoryId, level)))
        }

    fun boost(itemId: Int, boostTime: Double) =
        flow {
            emit(api.boost(itemId, boostTime))
        }
}
