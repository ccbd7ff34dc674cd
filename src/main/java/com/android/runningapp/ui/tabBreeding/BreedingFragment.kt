/*
 * Runs the breeding tab: two gear slots and a breed button are bound to a fragment-scoped
 * BreedingViewModel, while coin balances come from the activity-scoped ProfileViewModel. Tapping a
 * slot opens PickGearDialog, and the chosen gear goes to selectGear. That call updates firstGear,
 * secondGear, canBreed and hasBothGears, and the observers registered in initViews then redraw the
 * slot icons and the button state.
 */
package com.android.runningapp.ui.tabBreeding

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ui.base.BaseViewModel
import app.breeding.hilt.BaseBreedingFragment
import com.android.runningapp.ui.profile.ProfileViewModel
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.internal.n
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BreedDialogBinding
import extensions.playGifOnce
import extensions.setGradientColors
import io.go2e.android.R
import app.navigation.AppNavigation
import androidx.databinding.ViewDataBinding
import ui.breeding.pickgear.PickGearDialog
import app.ui.hilt.FragmentActionClickListener
import app.splash.MultiCallback
import app.dispatch.CallbackDispatcher

@AndroidEntryPoint
class BreedingFragment : BaseBreedingFragment<ViewDataBinding, BaseViewModel>(R.layout.fragment_tab_breeding) {
    /**
     * Activity-scoped, so this fragment reads the same profile instance as the rest of the host
     * activity.
     */
    @JvmField val profileViewModel: Lazy<ProfileViewModel> = activityViewModels()
    val breedingViewModel: BreedingViewModel by viewModels()
    fun breedingViewModel(): BreedingViewModel = breedingViewModel
    /**
     * Returns the same instance this fragment observes, so the base class and the fragment share
     * one view model.
     */
    override fun createViewModel(): BaseViewModel = breedingViewModel
    lateinit var appNavigation: AppNavigation
    override fun initViews() {
        // A bred box opens the result screen, takes the fee off the shown coins and clears both slots.
        breedingViewModel.message.observe(viewLifecycleOwner, MultiCallback(this, 1))
        // A null gear is skipped by let, so the old icon stays in place rather than being cleared.
        breedingViewModel.firstGear.observe(viewLifecycleOwner) { gear ->
            gear?.let {
                Glide.with(requireContext()).load(it.image)
                    .into((binding as BreedDialogBinding).icGearFirst)
            }
        }
        breedingViewModel.secondGear.observe(viewLifecycleOwner) { gear ->
            gear?.let {
                Glide.with(requireContext()).load(it.image)
                    .into((binding as BreedDialogBinding).icGearSecond)
            }
        }
        // canBreed is recomputed only inside selectGear, so the button changes only after a slot
        // pick.
        breedingViewModel.canBreed.observe(viewLifecycleOwner) { canBreed ->
            (binding as BreedDialogBinding).breedButton.isEnabled = canBreed
        }
        breedingViewModel.hasBothGears.observe(viewLifecycleOwner, CallbackDispatcher(this, 2))
        // The balances are stored but not re-checked here. For example, if otmCoin rises from 5 to
        // 12 against a set cost of 10, the button stays disabled until the next gear pick.
        profileViewModel.value.profileState.observe(viewLifecycleOwner) { profile ->
            profile?.let {
                breedingViewModel.currentValueA = it.otmCoin
                breedingViewModel.currentValueB = it.gteCoin
            }
        }
    }
    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)
        val screenClass = BreedingFragment::class.java.name
        val analytics: FirebaseAnalytics = Firebase.analytics
        val bundle = Bundle()
        // Logs a screen_view analytics event carrying this fragment's name and class.
        bundle.putString("screen_name", "BreedingFragment")
        bundle.putString("screen_class", screenClass)
        analytics.logEvent("screen_view", bundle)
        (binding as BreedDialogBinding).tvTitle.setGradientColors(resources.getIntArray(R.array.arrMyGear))
        (binding as BreedDialogBinding).bgGearBreed.playGifOnce(
            R.drawable.gif_breed_set_gear,
        ) {
            (binding as BreedDialogBinding).bgGearBreed.setImageResource(R.drawable.bg_gear_breed)
        }
    }
    override fun setupViews() {
        (binding as BreedDialogBinding).icGearFirst.n {
            // The dialog gets this slot's gear and the other slot's gear, and its choice is
            // written to the first slot.
            val current = breedingViewModel.firstGear.value
            val other = breedingViewModel.secondGear.value
            PickGearDialog(current, other) { gear ->
                breedingViewModel.selectGear(gear, isFirst = true)
            }.show(childFragmentManager, "BreedingPickGearDialog")
        }
        (binding as BreedDialogBinding).icGearSecond.n {
            // Same as the first slot with the roles swapped, so the choice is written to the
            // second slot.
            val current = breedingViewModel.secondGear.value
            val other = breedingViewModel.firstGear.value
            PickGearDialog(current, other) { gear ->
                breedingViewModel.selectGear(gear, isFirst = false)
            }.show(childFragmentManager, "BreedingPickGearDialog")
        }
        (binding as BreedDialogBinding).breedButton.setOnClickListener(FragmentActionClickListener(this, 3))
    }
}
