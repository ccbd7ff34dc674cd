package app.core

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

/**
 * A navigator fires navigation actions on the NavController it is bound to. Until bind is called
 * every call does nothing.
 */
interface Navigator {
    fun bind(navController: NavController)

    fun setNavController(navController: NavController) = bind(navController)

    fun getNavController(): NavController?

    fun navigate(@IdRes action: Int, args: Bundle?)

    /**
     * The id of the current destination, null while unbound.
     */
    val currentDestinationId: Int?

    /**
     * Pops the back stack; false when unbound or nothing was popped.
     */
    fun navigateBack(): Boolean

    fun navigateBack(bundle: Bundle?): Boolean = navigateBack()

    fun popBack(): Boolean = navigateBack()

    fun goBack(): Boolean = navigateBack()
}
