/*
 * Shows a level-up dialog for one gear item and routes its buttons and view model states. Gear
 * comes from the activity-shared InventoryDetailViewModel and is written into the title bar's
 * levelInfo, which the confirm button passes to levelUp; the boost button passes the record card's
 * userData to boost. Cancelled or Dismissed states close the dialog, and onLevelUpConfirmed
 * requests fresh profile and gear data.
 */
package app.ui.levelup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.android.runningapp.ui.profile.ProfileViewModel
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailViewModel
import com.android.runningapp.ui.tabInventory.shoeDetail.levelUp.LevelUpViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.internal.n
import io.go2e.android.R
import app.databinding.GearItemBinding2 as GearItemBinding
import androidx.databinding.ViewDataBinding
import ui.base.BaseViewModel
import ui.base.BaseViewModelDialogFragment
import androidx.lifecycle.Observer
import app.callbacks.CallbackDispatcher
import app.model.GearResponse
import app.splash.MultiCallback

class LevelUpDialogFragment : HiltLevelUpDialogBase(R.layout.dialog_level_up) {

    /**
     * Scoped to the activity, so this dialog reads and refreshes the same gear data the hosting
     * screens hold, while levelUpViewModel below is scoped to the fragment and starts fresh for
     * each dialog.
     */
    val inventoryViewModel by activityViewModels<InventoryDetailViewModel>()
    private val profileViewModel by activityViewModels<ProfileViewModel>()
    val levelUpViewModel: LevelUpViewModel by viewModels()

    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)
        with(inventoryViewModel) {
            // Tied to viewLifecycleOwner, so updates stop when the dialog's view is destroyed.
            gearLiveData.observe(viewLifecycleOwner) { gear ->
                // Update UI
                with(binding as GearItemBinding) {
                    titleBar.levelInfo = gear
                }
            }
        }
        // The gear goes to the binding and to the dialog's own LevelUpViewModel (MultiCallback 4);
        // its state to the binding, refreshing the gear after a level-up or boost (CallbackDispatcher 7).
        @Suppress("UNCHECKED_CAST")
        inventoryViewModel.gearLiveData.observe(viewLifecycleOwner, MultiCallback(this, 4) as Observer<GearResponse?>)
        levelUpViewModel.state.observe(viewLifecycleOwner, CallbackDispatcher(this, 7))
        with(levelUpViewModel) {
            // This observer closes the dialog for Cancelled and Dismissed and ignores every other
            // state.
            state.observe(viewLifecycleOwner) { levelUpState ->
                when (levelUpState) {
                    LevelUpState.Closed -> {}
                    is LevelUpState.Leveling -> {}
                    is LevelUpState.LevelUpConfirm -> {}
                    is LevelUpState.Idle -> {}
                    is LevelUpState.Cancelled,
                    LevelUpState.Dismissed -> dismiss()
                }
            }
        }
    }

    override fun setupViews() {
        (binding as GearItemBinding).titleBar.apply {
            btnCancel.n {
                dismiss()
            }
            btnConfirm.n {
                // A tap before any gear has arrived finds levelInfo null and does nothing.
                levelInfo?.let {
                    levelUpViewModel.levelUp(it)
                }
            }
        }
        (binding as GearItemBinding).recordCard.apply {
            btnCancel.n {
                dismiss()
            }
            btnBoost.n {
                // Same guard: no boost request is made while userData is null.
                userData?.let {
                    levelUpViewModel.boost(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val nameScreen = getString(R.string.screen_tracking_level_screen)
        val classScreen = getString(R.string.screen_tracking_level_class)
        val analytics: FirebaseAnalytics = Firebase.analytics
        // Logged on every view creation, so a recreated dialog, for example after rotation,
        // reports another screen view.
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, nameScreen)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, classScreen)
        })
    }

    override fun createViewModel(): BaseViewModel {
        // The viewModels delegate caches the instance, so the base class receives the same view
        // model observed above.
        return levelUpViewModel
    }

    override fun getWidthPercent(): Int = 80
    override fun getHeightPercent(): Int = 92

    override fun getBackgroundResource(): Int = R.drawable.bg_top_running_item

    fun onLevelUpConfirmed() {
        // Requests the user's profile info again, then the gear detail, from the two
        // activity-scoped view models.
        profileViewModel.getUserInfo()
        // Reload the shown gear, or gear 0 when none is loaded
        with(inventoryViewModel) {
            getDetailGear(gearLiveData.value?.id ?: 0)
        }
    }

}
