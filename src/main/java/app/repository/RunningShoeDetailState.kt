/*
 * Exposes the gear-detail API result as a single-emission cold flow.
 */
package app.repository

import kotlinx.coroutines.flow.flow

fun TrackingRepository.getRunningShoeDetail(gearId: Int) = flow {
    emit(apiInterface.getDetailGear(gearId))
}
