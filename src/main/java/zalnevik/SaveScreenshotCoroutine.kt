/*
 * Saves a bitmap as a JPEG and picks the storage route by API level. Both routes end in one
 * OutputStream that the shared code below compresses into, and whether that stream is null decides
 * the reported state.
 */
package zalnevik

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.android.runningapp.ui.tabZalneVik.ZalneVikViewModel
import java.io.File
import java.io.File as FilePaths
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Writes the bitmap as a JPEG into Pictures/Stridely/ZalneVikDownload and reports the result
 * through viewModel.shareType.
 */
internal fun saveScreenshot(
    context: Context,
    image: Bitmap,
    viewModel: ZalneVikViewModel,
) {
    // The millisecond timestamp keeps each save's file name distinct.
    val imageName = "sport_log" + System.currentTimeMillis() + ".jpg"
    try {
        var fos: OutputStream? = null

        // Android 10 and later write through MediaStore using RELATIVE_PATH; older versions write
        // a File directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.contentResolver?.also { resolver ->

                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/Stridely/ZalneVikDownload"
                    )
                }

                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                imageUri?.path
                // A null resolver or a failed insert leaves fos null, which later reports
                // DOWNLOAD_FAILED.
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, "/Stridely/ZalneVikDownload" + FilePaths.separator + imageName)
            // Replaces any earlier file of the same name; mkdirs below creates any missing
            // folders.
            if (image.exists()) {
                image.delete()
            }
            image.parentFile?.mkdirs()

            val imagePath = image.absolutePath
            fos = FileOutputStream(image)
        }

        fos?.use {
            // Here image is the Bitmap parameter, because the File of that name exists only inside
            // the else branch. Quality 100 is the maximum.
            image.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
            it.close()
        }
        // Only whether fos is non-null is checked, so a false return from compress still reports
        // completed.
        viewModel.shareType.value = if (fos != null) {
            ShareDownloadState.DOWNLOAD_COMPLETED
        } else {
            ShareDownloadState.DOWNLOAD_FAILED
        }

    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        viewModel.shareType.value = ShareDownloadState.DOWNLOAD_FAILED
    }
}
