/*
 * Implements each main-screen route by passing one navigation action id and the caller's bundle to
 * the inherited two-argument navigate. The aliases in AppNavigation, such as openMain or
 * navigate(bundle), land in these overrides, so changing an action id here changes every alias
 * that forwards to it.
 */
package app.navigation

import android.os.Bundle
import app.base.BaseNavigator
import io.go2e.android.R

class AppNavigator : BaseNavigator(), AppNavigation {
    /**
     * Unlike the others, this action id names no source screen; openLoginScreen forwards here.
     */
    override fun navigateToLogin(bundle: Bundle?) = navigate(R.id.action_to_loginFragment, bundle)
    override fun navigateToUserInfo(bundle: Bundle?) = navigate(R.id.action_profileFragment_to_userInfoFragment, bundle)
    override fun navigateToRun(bundle: Bundle?) = navigate(R.id.action_homeFragment_to_runFragment, bundle)
    /**
     * The no-argument navigate reaches this with a null bundle.
     */
    override fun navigateToEdit(bundle: Bundle?) = navigate(R.id.action_userInfoFragment_to_EditFragment, bundle)
    override fun navigateToHowToPlay(bundle: Bundle?) = navigate(R.id.action_runningTopFragment_to_howToPlayFragment,bundle)
    override fun navigateToZalneVikShare(bundle: Bundle?) = navigate(R.id.action_zalneVikDetail_to_zalneVikShareFragment, bundle)
    override fun navigateToBreedResult(bundle: Bundle?) = navigate(R.id.action_breedFragment_to_breedResultFragment, bundle)
    /**
     * Uses the how-to-play action, while navigateHomeToWebView below uses the home one;
     * openWebView forwards here.
     */
    override fun navigateToWebView(bundle: Bundle?) = navigate(R.id.action_howToPlayFragment_to_webViewFragment, bundle)
    override fun navigateToAddPoint(bundle: Bundle?) = navigate(R.id.action_inventoryDetailFragment_to_addPointFragment, bundle)
    override fun navigateHomeToWebView(bundle: Bundle?) = navigate(R.id.action_homeFragment_to_webViewFragment, bundle)
    override fun navigateToInventoryDetail(bundle: Bundle?) =
        navigate(R.id.action_inventoryFragment_to_inventoryDetailFragment, bundle)
    override fun navigateFromSplashToLogin(bundle: Bundle?) =
        navigate(R.id.action_splashFragment_to_loginFragment, bundle)

    override fun navigateToZalneVikDetail(bundle: Bundle?) = navigate(R.id.action_HomeFragment_to_zalneVikDetailFragment, bundle)
    /**
     * Home is reached through the login-to-home action, which openMain also uses.
     */
    override fun navigateToHome(bundle: Bundle?) = navigate(R.id.action_loginFragment_to_homeFragment, bundle)
    override fun navigateToChangePassword(bundle: Bundle?) = navigate(R.id.action_profileFragment_to_changePasswordFragment, bundle)
    /** The header's avatar on home opens the profile. */
    override fun navigateToProfile(bundle: Bundle?) = navigate(R.id.action_homeFragment_to_profileFragment, bundle)



}
