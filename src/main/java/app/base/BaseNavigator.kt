package app.base

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.core.Navigator

/**
 * Holds the NavController of one nav host and runs the actions of the navigators built on it.
 */
abstract class BaseNavigator : Navigator {

    private var controller: NavController? = null

    override fun bind(navController: NavController) {
        controller = navController
    }

    override fun getNavController(): NavController? = controller

    override fun navigate(@IdRes action: Int, args: Bundle?) {
        controller?.navigate(action, args)
    }

    override val currentDestinationId: Int?
        get() = controller?.currentDestination?.id

    override fun navigateBack(): Boolean = controller?.popBackStack() ?: false
}
