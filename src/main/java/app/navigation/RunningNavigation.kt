package app.navigation

import android.os.Bundle
import app.core.Navigator

/**
 * Navigation inside the running flow. Inventory detail is reached from both the start screen and
 * the tracker.
 */
interface RunningNavigation : Navigator {
    fun navigateTrackerToResult(bundle: Bundle?)
    fun navigateTrackerToMap(bundle: Bundle?)
    fun navigateCountDownToTracker(bundle: Bundle?)
    fun navigateStartToInventoryDetail(bundle: Bundle?)
    fun navigateStartToCountDown(bundle: Bundle?)
    fun navigateInventoryDetailToAddPoint(bundle: Bundle?)
    fun navigateTrackerToInventoryDetail(bundle: Bundle?)

    // Names other screens call these routes by.
    fun start(bundle: Bundle?) = navigateStartToCountDown(bundle)
    fun navigateNext(bundle: Bundle?) = navigateCountDownToTracker(bundle)
    fun openRunningScreen(bundle: Bundle?) = navigateCountDownToTracker(bundle)
    fun openShoeDetail(bundle: Bundle?) = navigateStartToInventoryDetail(bundle)

    /** Back to the running screen: pops this running graph's back stack (from the map or a detail). */
    fun navigateToRunning() { navigateBack() }

    /** The running detail screen's add-point button: opens add point with the bundle. */
    fun navigate(bundle: Bundle?) = navigateInventoryDetailToAddPoint(bundle)
}
