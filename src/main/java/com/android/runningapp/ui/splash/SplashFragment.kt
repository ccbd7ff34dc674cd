/*
 * Runs the splash screen's startup gate. When the base class asks it to observe live data, it
 * first checks the device for signs of root access. It then either shows a confirm-only dialog or
 * asks SplashViewModel to load the system config. initData wires the view model's loadState and
 * errorData to listener objects tied to the view lifecycle. The root check combines a build-tag
 * test, a known APK path, an installed-package lookup and a search for su binaries.
 */
package com.android.runningapp.ui.splash

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.hilt.ConfirmDialogFragment
import app.helpers.AppUtils
import io.go2e.android.R
import java.io.File
import javax.inject.Inject
import logging.Logger
import app.navigation.AppNavigation
import app.input.DispatchListener
import app.splash.FinishActivityAction
import splash.HiltSplashFragmentBase
import app.splash.MultiCallback

@AndroidEntryPoint
class SplashFragment : HiltSplashFragmentBase(R.layout.fragment_splash) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    @Inject
    lateinit var appNavigation: AppNavigation

    val splashViewModel: SplashViewModel by viewModels()

    override fun initData() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // callbacks do not reach a dead view.
        splashViewModel.loadState.observe(viewLifecycleOwner, DispatchListener(this, 4))
        splashViewModel.errorData.observe(viewLifecycleOwner, MultiCallback(this, 0))
    }

    fun isDeviceRooted(context: Context): Boolean {
        // Build.TAGS can be null, so it is checked before contains is called.
        val isTestBuild = Build.TAGS != null && Build.TAGS.contains("test-keys")


        // File access can throw, and any exception is treated as no APK found.
        val hasSuperuserAPK = try {
            File("/system/app/Superuser.apk").exists()
        } catch (e: Exception) {
            false
        }


        val hasChainFireSuperSu = run {
            val pm = context.packageManager
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, and that
                // throw is the negative answer.
                pm.getPackageInfo("eu.chainfire.supersu", PackageManager.GET_ACTIVITIES)
                true
            } catch (_: PackageManager.NameNotFoundException) {
                false
            }
        }


        fun checkRootBinaries(): Boolean {
            val paths = arrayOf(
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su"
            )
            // Stops at the first listed path that exists.
            return paths.any { File(it).exists() }
        }


        fun checkExecutionOfSu(): Boolean {
            // Files are checked first; the which commands run only if none of the listed paths
            // exist, trying the absolute path before the bare command name.
            return if (checkRootBinaries()) {
                true
            } else {
                // Thử execute su
                AppUtils.canExecuteCommand(arrayOf("/system/xbin/which", "su")) ||
                    AppUtils.canExecuteCommand(arrayOf("which", "su"))
            }
        }

        val hasSU = checkExecutionOfSu()

        // All four checks have already run, so each result is logged even when an earlier one is
        // true.
        Logger.debug("isTestBuild: $isTestBuild hasSuperuserAPK: $hasSuperuserAPK hasChainFireSuperSu: $hasChainFireSuperSu hasSU: $hasSU")

        return isTestBuild || hasSuperuserAPK || hasChainFireSuperSu || hasSU
    }

    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)

        // The check runs on the calling thread before any config load, so on a device that reports
        // root, getSystemConfig is never called.
        if (isDeviceRooted(requireContext())) {
            val message = getString(R.string.root_check_error)
            val finishCallback = FinishActivityAction(this)
            // Confirm-only dialog with no cancel callback; confirming runs FinishActivityAction.
            ConfirmDialogFragment.show(
                fragmentManager = childFragmentManager,
                message = message,
                isOnlyConfirm = true,
                cancelCallback = null,
                confirmCallback = finishCallback
            )
        } else {
            splashViewModel.getSystemConfig()
        }
    }

    override fun createViewModel() = splashViewModel

}
