/*
 * Uploads the image at filePath for a running log as a multipart form request, running the upload
 * on IO. Thrown errors and unsuccessful responses are only logged through Timber; success is
 * ignored and nothing is reported to the listener.
 */
package app.repository

import com.android.runningapp.repository.SyncRunningLogUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import timber.log.Timber

internal suspend fun SyncRunningLogUseCase.uploadLogMap(logId: Int, filePath: String) {
    val multipartTypeString = "0".toRequestBody(MultipartBody.FORM)
    val runningLogId = logId.toString().toRequestBody(MultipartBody.FORM)
    val file = File(filePath)
    val body = file.asRequestBody("image/*".toMediaTypeOrNull())
    val partObj = MultipartBody.Part.createFormData("file", file.name, body)
    repository.uploadFile(multipartTypeString, runningLogId, partObj)
            .flowOn(Dispatchers.IO)
            .catch {
                Timber.d(it.errorMessage())
            }.collect {
                if (it?.isSuccess == true) {
                    //ignore success case
                } else {
                    Timber.d(it.errorMessage())
                }
            }
}
