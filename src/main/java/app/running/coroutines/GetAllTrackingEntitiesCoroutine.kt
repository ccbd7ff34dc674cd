/*
 * Loads tracking points for the selected index into routePoints; setValue needs the main thread.
 */
package app.running.coroutines

import com.android.runningapp.ui.tabRunning.RunningViewModel

suspend fun getAllTrackingEntitiesCoroutine(viewModel: RunningViewModel) {
    viewModel.routePoints.setValue(
        viewModel.runningRepository.trackingDao.loadItems(viewModel.selectedIndex))
}
