/*
 * Implements the running-flow routes by passing one action id and the bundle to the inherited
 * two-argument navigate. RunningNavigation aliases such as start and openShoeDetail forward into
 * these.
 */
package app.navigation

import android.os.Bundle
import app.base.BaseNavigator
import io.go2e.android.R

class RunNavigator : BaseNavigator(), RunningNavigation {
    override fun navigateTrackerToResult(bundle: Bundle?) = navigate(
        R.id.action_runningTrackerFragment_to_runningResultFragment, bundle
    )

    override fun navigateTrackerToMap(bundle: Bundle?) = navigate(
        R.id.action_runningTrackerFragment_to_runningMapFragment, bundle
    )

    override fun navigateCountDownToTracker(bundle: Bundle?) = navigate(
        R.id.action_countDownFragment_to_runningTrackerFragment, bundle
    )

    /**
     * Inventory detail is reached from two screens, start here and tracker below, each with its
     * own action id.
     */
    override fun navigateStartToInventoryDetail(bundle: Bundle?) = navigate(
        R.id.action_runningStartFragment_to_inventoryDetailFragment, bundle
    )

    override fun navigateStartToCountDown(bundle: Bundle?) =
        navigate(R.id.action_runningStartFragment_to_countDownFragment, bundle)

    /**
     * Add point from the running detail uses its own action, separate from AppNavigator's.
     */
    override fun navigateInventoryDetailToAddPoint(bundle: Bundle?) = navigate(
        R.id.action_runningInventoryDetailFragment_to_addPointFragment, bundle
    )

    override fun navigateTrackerToInventoryDetail(bundle: Bundle?) = navigate(
        R.id.action_runningTrackerFragment_to_inventoryDetailFragment, bundle
    )
}
