package addpoint

import com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import result.PointResult

/**
 * Sends the points added to each attribute of the gear (POST api/v1/gear/{id}/add-point-shoes,
 * one request per attribute with points), then publishes Success, or Failure with the server's
 * message at the first request that fails.
 */
class SubmitPointsTask(private val shoeId: Int, private val viewModel: AddPointViewModel) {

    suspend operator fun invoke() = with(viewModel) {
        val added = listOf(1 to pointsValue, 2 to selectedPoints, 3 to bonusPoints, 4 to totalPoints)
        val remaining = pointsLiveData.value ?: 0
        for ((pointType, points) in added) {
            if (points <= 0) continue
            var failure: PointResult? = null
            repository.addPoint(shoeId, pointType, points, remaining, 0)
                .flowOn(Dispatchers.IO)
                .catch {
                    handleError(it)
                    failure = PointResult.Failure(it.message)
                }
                .collect { result ->
                    if (result?.isSuccess != true) {
                        failure = PointResult.Failure(result?.error?.message ?: result?.message)
                    }
                }
            if (failure != null) {
                pointResult.value = failure
                return@with
            }
        }
        pointResult.value = PointResult.Success
    }
}
