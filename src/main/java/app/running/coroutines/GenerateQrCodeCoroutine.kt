/*
 * Encodes routeGuid as a square QR code sized from a dimension resource, turns its modules into
 * opaque black and white ARGB pixels and posts the bitmap to mapSnapshot; postValue lets this run
 * off the main thread.
 */
package app.running.coroutines

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat as BarcodeKind
import com.android.runningapp.ui.tabRunning.RunningViewModel
import io.go2e.android.R
import com.google.zxing.qrcode.QRCodeWriter as QrEncoder

fun generateQrCodeCoroutine(context: Context, routeGuid: String, viewModel: RunningViewModel){
    val resolution = context.resources.getDimensionPixelSize(R.dimen.dimen_47)
    val matrix = QrEncoder().encode(routeGuid,
        BarcodeKind.QR_CODE,
        resolution,
        resolution,
        null)

    val width = matrix.width
    val height = matrix.height
    val pixels = IntArray(width * height)

    for (y in 0 until height) {
        for (x in 0 until width) {
            // Row-major index matching the stride given to setPixels: in a 100-wide matrix, (3, 2)
            // lands at 203.
            pixels[y * width + x] = if (matrix.get(x, y)) {
                0xFF000000.toInt() // Black
            } else {
                0xFFFFFFFF.toInt() // White
            }
        }
    }

    // Create a Bitmap and set the pixel data
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    viewModel.mapSnapshot.postValue(bitmap)
}
