/*
 * Submits a repair for one gear on the IO dispatcher, with the same loading and error handling as
 * the calculator request.
 */
package app.repair

import com.android.runningapp.ui.tabInventory.shoeDetail.repair.RepairViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 維修鞋子
 */
suspend fun RepairViewModel.repair(
    gearId: Int,
    costPerUnit: Double,
    extraCost: Double
) {
    // Each emitted result sets mutableRepairing to true only when it is non-null and successful,
    // and to false otherwise.
    repository!!.repair(gearId, costPerUnit, extraCost).flowOn(Dispatchers.IO)
        .onStart { mutableLoading.value = true }
        .onCompletion { mutableLoading.value = false }
        .catch { handleError(it) }
        .collect { result ->
            mutableRepairing.value = result?.isSuccess == true
        }
}
