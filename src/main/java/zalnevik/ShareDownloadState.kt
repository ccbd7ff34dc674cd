/*
 * Screenshot save outcomes; saveScreenshot reports completed or failed through shareType.
 */
package zalnevik

enum class ShareDownloadState{
    DOWNLOAD_COMPLETED,
    DOWNLOAD_FAILED,
    NONE
}
