/*
 * Deletes a running log record through the repository, then removes its image,
 * running_log_<id>.jpg. On Android Q and later the image is found in MediaStore by display name
 * and relative path and deleted by content URI; on older versions it is deleted as a file under
 * the app's external pictures directory. Image errors are caught and printed, while repository
 * errors propagate.
 */
package app.running.coroutines

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.android.runningapp.ui.tabRunning.RunningViewModel
import java.io.File

suspend fun clearRunningLogCoroutine(
    viewModel: RunningViewModel,
    runningLogId: Int,
    context: Context
){
    // Runs outside the try, so the record is removed even when image deletion fails.
    viewModel.runningRepository.deleteRunningLog(runningLogId)
    val fileName = "running_log_${runningLogId}.jpg"

    try {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            context.contentResolver?.let { resolver ->
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/Go2E/RunningLog")
                }
                // Only the first matching row's _ID builds the URI; no match gives null.
                val uri = resolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media._ID),
                    "${MediaStore.Images.Media.DISPLAY_NAME}=? AND ${MediaStore.Images.Media.RELATIVE_PATH}=?",
                    arrayOf(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME), values.getAsString(MediaStore.Images.Media.RELATIVE_PATH) + "/"),
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)) else null
                }
                // A null uri from the query means nothing is deleted.
                uri?.let { mediaUri ->
                    context.contentResolver?.delete(mediaUri, null, null)
                }
            }
        }else{
            val externalDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val file = File(externalDirectory, "/Go2E/RunningLog${File.separator}${fileName}")
            if(file.exists()){
                file.delete()
            }
        }
    }catch (ex: Exception){
        ex.printStackTrace()
    }
}
