package com.android.runningapp.ui.tabRunning.countdown

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.running.inject.HiltCountDownFragmentBase as BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CountDownBinding as FragmentCountDownBinding
import io.go2e.android.R
import javax.inject.Inject
import app.navigation.RunningNavigation

@AndroidEntryPoint
class CountDownFragment : BaseFragment<FragmentCountDownBinding>(R.layout.fragment_count_down) {

    @Inject
    lateinit var runningNavigation: RunningNavigation

    private lateinit var tvCountDownNumber: AppCompatTextView
    private val animatorSet = AnimatorSet()
    private var remainingCount = 3

    /**
     * remainingCount is shown and then decremented, so 3 appears first, and the first end callback
     * sees 2.
     */
    override fun startCountDown(savedInstanceState: Bundle?) {
        tvCountDownNumber = binding.tvCountDownNumber

        // Start the countdown animation
        animateNumber(remainingCount--)

        // Set up listener for next counts
        animatorSet.addListener(countDownListener)
    }

    // Animate reversed zoom-hide effect based on current count
    @SuppressLint("SetTextI18n")
    private fun animateNumber(number: Int) {
        // Set the number text in the center
        tvCountDownNumber.text = "$number"

        // Create animations for zoom and fade out
        val fadeOutAnimation =
            ObjectAnimator.ofFloat(tvCountDownNumber, View.ALPHA, 1f, 0f).apply {
                duration = 1000 // 1 second fade-out
            }

        val zoomInX =
            ObjectAnimator.ofFloat(tvCountDownNumber, View.SCALE_X, 0.5f, 0f).apply {
                duration = 1000 // 1 second shrink
            }

        val zoomInY =
            ObjectAnimator.ofFloat(tvCountDownNumber, View.SCALE_Y, 0.5f, 0f).apply {
                duration = 1000 // 1 second shrink
            }

        // Play all animations together
        animatorSet.playTogether(fadeOutAnimation, zoomInX, zoomInY)
        // Each number runs for 1000 ms. Three numbers plus the final end callback give about 3
        // seconds before navigation.
        animatorSet.start()
    }

    // Listener to handle the end of each animation for the next count
    private val countDownListener =
        object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // With a start of 3 the numbers 3, 2 and 1 appear. The end after 1 sees 0 and
                // navigates instead.
                if (remainingCount >= 1) {
                    // Continue to the next number
                    animateNumber(remainingCount--)
                } else {
                    // Countdown finished, navigate to the running map
                    gotoRunningMap()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        }

    override fun setupClickListeners() {
        // Skip the countdown and go to the running map
        binding.backButton.setOnClickListener {
            gotoRunningMap()
        }
    }

    private fun gotoRunningMap() {
        // Check current destination and navigate to running map if valid
        val currentDestination: Int? = runningNavigation.currentDestinationId()
        // Both the back button and the last animation end can lead here, so navigation happens
        // only while this fragment is still the current destination.
        if (currentDestination != null && currentDestination == R.id.countDownFragment) {
            runningNavigation.navigateNext(null)
        }
    }

    override fun onDestroyView() {
        // Cancel the running animation and drop its listeners
        if (animatorSet.isRunning) {
            animatorSet.cancel()
        }
        // With the listener gone, no later end callback can start a number or navigate once the
        // view is torn down.
        animatorSet.removeAllListeners()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (animatorSet.isRunning) {
            // Pausing keeps the current progress, so a return to the screen continues the same
            // number rather than restarting it.
            animatorSet.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a set that was started and then paused is resumed. A set that never started stays
        // idle.
        if (animatorSet.isStarted && animatorSet.isPaused) {
            animatorSet.resume()
        }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
