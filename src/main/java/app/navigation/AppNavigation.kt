/*
 * Navigator contract for the main screens. It has one abstract method per route, plus default
 * aliases that forward to those routes under the names callers use, so an implementation only
 * supplies the routes.
 */
package app.navigation

import android.os.Bundle
import app.core.Navigator

interface AppNavigation : Navigator {
    fun navigateToLogin(bundle: Bundle?)
    fun navigateToUserInfo(bundle: Bundle?)
    fun navigateToRun(bundle: Bundle?)
    /**
     * The null default also applies to overrides, since Kotlin does not let an override redeclare
     * it.
     */
    fun navigateToEdit(bundle: Bundle? = null)
    fun navigateToHowToPlay(bundle: Bundle?)
    fun navigateToZalneVikShare(bundle: Bundle?)
    fun navigateToBreedResult(bundle: Bundle?)
    fun navigateToWebView(bundle: Bundle?)
    fun navigateToAddPoint(bundle: Bundle?)
    fun navigateHomeToWebView(bundle: Bundle?)
    fun navigateToInventoryDetail(bundle: Bundle?)
    fun navigateFromSplashToLogin(bundle: Bundle?)
    fun navigateToZalneVikDetail(bundle: Bundle?)
    fun navigateToHome(bundle: Bundle?)
    fun navigateToChangePassword(bundle: Bundle?)
    fun navigateToProfile(bundle: Bundle?)

    // Names other screens call these routes by.
    fun openLoginScreen(bundle: Bundle?) = navigateToLogin(bundle)
    fun openMain(bundle: Bundle?) = navigateToHome(bundle)
    fun openWebView(bundle: Bundle?) = navigateToWebView(bundle)
    fun openShareScreen(bundle: Bundle?) = navigateToZalneVikShare(bundle)
    fun openZalneVikDetail(bundle: Bundle?) = navigateToZalneVikDetail(bundle)
    /**
     * Opens user info, not navigateToProfile.
     */
    fun navigateToProfileInfo(bundle: Bundle?) = navigateToUserInfo(bundle)
    /**
     * Goes from splash to login.
     */
    fun navigateToNext(bundle: Bundle?) = navigateFromSplashToLogin(bundle)
    /**
     * The no-argument navigate opens edit with no bundle, while the one-argument overload opens
     * add point.
     */
    fun navigate() = navigateToEdit(null)

    /** The detail screen's add-point button: opens add point with the bundle. */
    fun navigate(bundle: Bundle?) = navigateToAddPoint(bundle)
}
