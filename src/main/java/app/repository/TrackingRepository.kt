/*
 * Joins a local data source, a preference store and API calls for running sessions. The two
 * LiveData properties come from the data source when the repository is built. Each API method
 * returns a cold flow that makes one call when collected and emits its result. Only
 * uploadRunningLog moves that call to Dispatchers.IO; the others run in the collector's context.
 */
package app.repository

import app.model.RunningSessionResponse
import app.tracking.dao.InventoryDataSource
import com.example.core.network.ApiInterface
import data.prefs.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.request.RunningLogRequest
import app.network.ApiResult
import androidx.lifecycle.LiveData
import model.TrackingEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TrackingRepository (
    val trackingDao: InventoryDataSource,
    val apiInterface: ApiInterface,
    val rxPreferences: PreferenceStore) {
    val runningLive: LiveData<TrackingEntity?> = trackingDao.observeSelected()
    fun getGearId(): Int {
        return rxPreferences.getDefaultGearId()

    }

    val distanceLive: LiveData<Float> = trackingDao.observeValue()


    fun uploadRunningLog(runningLog: RunningLogRequest): Flow<ApiResult<RunningSessionResponse>> =
        flow { emit(apiInterface.uploadRunningLog(runningLog)) }.flowOn(Dispatchers.IO)
    /**
     * gear_id is sent only when the stored default is non-zero, so a default of 0 starts the run
     * with an empty map.
     */
    fun startRunning(): Flow<ApiResult<RunningSessionResponse>> = flow {
        val params = HashMap<String, Int>()
        val gearId = rxPreferences.getDefaultGearId()
        if(gearId!=0) params["gear_id"] = gearId
        emit(apiInterface.startRunningLog(params))
    }
    /**
     * Removes the record only from the local data source; no API call is made.
     */
    suspend fun deleteRunningLog(id: Int) {
        trackingDao.removeItem(id)
    }

    fun stopRunning(runningLogId: Int): Flow<ApiResult<RunningSessionResponse>> =
        flow { emit(apiInterface.stopRunningLog(runningLogId)) }

    fun uploadFile(userId: RequestBody,runningLogId: RequestBody, file: MultipartBody.Part )
    : Flow<ApiResult<*>?> =
        flow { emit(apiInterface.uploadFile(userId,runningLogId,file)) }
}
