/*
 * Requests a repair factor for a gear count and level on the IO dispatcher. It sets the loading
 * flag while the flow is collected and passes thrown errors to handleError.
 */
package app.repair

import app.model.RepairGearCalculatorResponse
import com.android.runningapp.ui.tabInventory.shoeDetail.repair.RepairViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 查詢維修計算結果，成功時存入 repairFactor（無值時為 0）
 */
suspend fun RepairViewModel.requestGetRepairGearCalculator(
    count: Int,
    gearLevel: Int
) {
    // The !! requires repository to be set before this call.
    repository!!.requestRepairGearCalculator(count, gearLevel).flowOn(Dispatchers.IO)
        .onStart { mutableLoading.value = true }
        .onCompletion { mutableLoading.value = false }
        .catch { handleError(it) }
        .collect { result ->
            val data = result.data as RepairGearCalculatorResponse?
            if (result.isSuccess && data != null) {
                // A null calculator is stored as 0.0. A failed or empty result leaves the previous
                // repairFactor unchanged.
                repairFactor = data.calculator ?: 0.0
            }
        }
}
