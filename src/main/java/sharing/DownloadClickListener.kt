package sharing

/**
 * The share screen's download button listener: app.ui.base2.FragmentClickListener, whose default
 * kind hides the sheet and marks the screen as sharing (BottomSheetCallback then saves the image).
 */
typealias DownloadClickListener = app.ui.base2.FragmentClickListener
