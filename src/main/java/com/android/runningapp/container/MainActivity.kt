/*
 * Hosts the navigation host and the side filter drawer, and runs the logout flow. onCreate binds
 * the nav host's controller to appNavigation, lets content draw behind a transparent status bar,
 * and wires the filter view so each change is posted to shareViewModel as an InventoryPage. It
 * also registers a local broadcast receiver and an EventBus subscription, and onDestroy removes
 * both. Logout can start from a broadcast or a direct call; it notifies every registered
 * PermissionCallback, clears view model error data, filters and stored user data, then opens the
 * login screen.
 */
package com.android.runningapp.container

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityMainBinding
import com.android.runningapp.shareData.ShareViewModel
import com.android.runningapp.ui.profile.ProfileViewModel
import com.android.runningapp.ui.tabInventory.filter.InventoryFilterViewModel
import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel
import com.android.runningapp.ui.tabRunning.RunningFragment
import com.android.runningapp.ui.tabZalneVik.ZalneVikViewModel
import io.go2e.android.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.base.BaseActivity
import app.inventory.FilterItem
import app.inventory.FilterChangeListener as OnFilterListener
import app.ui.hilt.NoticeDialogFragment
import inventory.data.InventoryPage
import inventory.data.ServiceEvent
import data.prefs.PreferenceStore
import app.navigation.AppNavigation
import timber.log.Timber
import javax.inject.Inject
import java.util.ArrayList
import kotlin.collections.List

class MainActivity : Hilt_MainActivity() {
    override val layoutId = R.layout.activity_main
    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var preferences: PreferenceStore
    val shareViewModel: ShareViewModel by viewModels()
    private val inventoryViewModel: InventoryViewModel by viewModels()
    private val zalneVikViewModel: ZalneVikViewModel by viewModels()
    private val inventoryFilterViewModel: InventoryFilterViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    lateinit var navHostFragment: NavHostFragment
    companion object {
        /**
         * Index into the nav host's child fragment list that onBackPressed treats as the displayed
         * fragment.
         */
        internal const val DEFAULT_INDEX = 0
    }

    /**
     * Objects added through callbacks receive every permission result and a notice when logout
     * begins.
     */
    interface PermissionCallback {
        fun onPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
        fun onLogout()
    }
    private val permissionCallbacks = ArrayList<PermissionCallback>()
    /**
     * Returns the backing list itself, so adding or removing here changes who is notified; nothing
     * prevents duplicates, so a callback added twice is called twice.
     */
    val callbacks: MutableList<PermissionCallback> get() = permissionCallbacks
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every callback gets every result whatever the requestCode, so each one must check the
        // code itself.
        permissionCallbacks.forEach { callback ->
            callback.onPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        // With the drawer closed, back is ignored while the first child fragment is a
        // RunningFragment, and passed to the default handling otherwise.
        val currentFragment = navHostFragment.childFragmentManager.fragments[DEFAULT_INDEX]
        if (currentFragment != null && currentFragment !is RunningFragment)
            super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before onBackPressed can run, since that method reads its child
        // fragments.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        appNavigation.bind(navHostFragment.navController)

        // Draw the content behind a transparent status bar
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // Turns off fitsSystemWindows on the root content child and requests insets again so the
        // layout re-dispatches them after the full-screen flags above.
        val contentView = window.findViewById<View>(android.R.id.content) as ViewGroup
        contentView.getChildAt(0)?.apply {
            fitsSystemWindows = false
            ViewCompat.requestApplyInsets(this)
        }
        // Each filter change closes the drawer and maps the values into InventoryPage: the three
        // lists go to gears, gems and extras, minStar to tab and maxStar to page (minStar 2,
        // maxStar 5 gives tab 2, page 5).
        binding.filterView.setOnFilterListener(object : OnFilterListener {
            override fun onFiltersChanged(
                typeFilters: List<FilterItem>,
                customerFilters: List<FilterItem>,
                conditionFilters: List<FilterItem>,
                minStar: Int,
                maxStar: Int
            ) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                shareViewModel.resultEvents.setValue(
                    InventoryPage(
                        gears = typeFilters,
                        gems = customerFilters,
                        extras = conditionFilters,
                        tab = minStar,
                        page = maxStar
                    )
                )
            }

            // Clearing filters only shows a dismissible notice dialog; no filter state is changed
            // here.
            override fun onClear() {
                val dialog = NoticeDialogFragment.newInstance(
                    message = getString(R.string.coming_soon),
                    canDismissed = true
                )
                dialog.show(supportFragmentManager, "NoticeDialog")
            }

        })
        // Listens for the logout and error-code actions handled by logoutReceiver; onDestroy
        // unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, IntentFilter().apply {
            addAction("com.android.running.BROADCAST_LOGOUT")
            addAction("com.android.running.BROADCAST_ERROR_CODE")
        })
        // Locked closed, so a swipe gesture cannot open the filter drawer.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The isRegistered check matters because EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver)
        super.onDestroy()
    }

    /**
     * ServiceEvents are delivered on the main thread and only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ServiceEvent) {
        Timber.d("onMessageEvent: $event")
    }

    /**
     * A logout action always logs out; an error-code action does so only when the error_code extra
     * matches the code below and stored user info is non-empty, so a repeat of that error after
     * the user data is cleared does nothing.
     */
    private val logoutReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    "com.android.running.BROADCAST_LOGOUT" -> {
                        logout()
                    }

                    "com.android.running.BROADCAST_ERROR_CODE" -> {
                        val errorCode = it.getStringExtra("error_code")
                        // Log out on this error code only while a user is still stored
                        "E00011".let { code ->
                            if(errorCode == code){
                                val userInfo = preferences.getUserInfo()
                                if(!userInfo.isNullOrEmpty()){
                                    logout()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Callbacks run first, while the session still exists; user data is cleared and isCleared is
     * set before the login screen opens.
     */
    fun logout() {
        permissionCallbacks.forEach{it.onLogout()}
        clearViewModels()
        this.hideLoading()
        binding.filterView.clearAllFilters()
        preferences.clearUserData()
        shareViewModel.isCleared = true
        appNavigation.openLoginScreen(null)
    }

    /** Hides the loading overlay (the login observer's name for it). */
    fun dismissLoading() = hideLoading()

    /**
     * Calls clearErrorData on each of the five view models this activity holds.
     */
    fun clearViewModels() {
        inventoryFilterViewModel.clearErrorData()
        inventoryViewModel.clearErrorData()
        zalneVikViewModel.clearErrorData()
        profileViewModel.clearErrorData()
        shareViewModel.clearErrorData()
    }
}
