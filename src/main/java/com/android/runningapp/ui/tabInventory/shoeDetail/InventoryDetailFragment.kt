/*
 * Shows one piece of gear in detail, taking its id from the "gears_id" argument and asking the
 * activity-shared detail view model to load it. initViews binds observers and setupViews binds
 * click handlers, each built with this fragment and a number. observeLiveData copies the
 * "start_running"/"running" arguments into the view model's toggleState, and onDestroyView resets
 * it to (false, false). Helpers here compute whether running is allowed, draw three-part attribute
 * bars, pick lock or inactive ability icons and deduct coins from the shared profile.
 */
package com.android.runningapp.ui.tabInventory.shoeDetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ui.base.BaseViewModel
import app.ui.callbacks.ActionClickListener
import app.ui.callbacks.FragmentClickListener
import app.ui.callbacks.HiltBaseFragment
import app.ui.callbacks.InventoryClickListener
import app.ui.callbacks.InventoryObserver
import clicks.ViewClickListener
import com.android.runningapp.shareData.ShareViewModel
import com.android.runningapp.ui.customView.ProgressView
import com.android.runningapp.ui.profile.ProfileViewModel
import com.android.runningapp.ui.tabInventory.shoeDetail.levelUp.LevelUpViewModel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import app.data.CallbackDispatcher as FragmentObserver
import app.data.UiCallbackAdapter
import app.databinding.ItemDetailBinding2 as ItemDetailBinding
import app.ui.hilt.ConfirmDialogFragment
import app.ui.hilt.FragmentClickHandler
import app.ui.hilt.FragmentNavClickListener
import app.dispatch.CallbackDispatcher as EventObserver
import app.callbacks.CallbackDispatcher
import app.input.DispatchListener
import io.go2e.android.R
import app.navigation.AppNavigation
import app.navigation.RunningNavigation

class InventoryDetailFragment:
    HiltBaseFragment<ItemDetailBinding, BaseViewModel>(R.layout.fragment_inventory_detail) {
    /**
     * Stays -1 unless setArguments finds "gears_id", and observeLiveData skips the gear fetch
     * while it is -1.
     */
    @JvmField var gearsId = -1
    lateinit var appNavigation: AppNavigation
    lateinit var runningNavigation: RunningNavigation


    private val MAX_LEVEL = 30
    private val ABILITY_COUNT = 4
    /**
     * These three are scoped to the activity, so the same instances outlive this fragment's view,
     * while levelUpViewModelLazy is scoped to this fragment.
     */
    private val inventoryViewModelLazy: Lazy<InventoryDetailViewModel> = activityViewModels()
    private val profileViewModelLazy: Lazy<ProfileViewModel> = activityViewModels()
    private val shareViewModelLazy: Lazy<ShareViewModel> = activityViewModels()
    @JvmField val levelUpViewModelLazy: Lazy<LevelUpViewModel> = viewModels()

    val profileViewModel get() = profileViewModelLazy.value
    val inventoryDetailViewModel get() = inventoryViewModelLazy.value
    private val levelUpViewModel get() = levelUpViewModelLazy.value
    /**
     * One flag per ability, cleared in observeLiveData, and handed out as runeUnlocked, which is
     * this same array rather than a copy.
     */
    private val abilityUnlocked = BooleanArray(4)

    override fun createViewModel(): BaseViewModel = inventoryDetailViewModel

    /**
     * If "start_running" is absent, toggleState keeps its value. Otherwise it becomes (start,
     * false), or (start, running) when "running" is also given. For example, start_running=true
     * alone gives (true, false).
     */
    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)

        val screenClass = InventoryDetailFragment::class.java.name
        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", "InventoryDetailFragment")
            param("screen_class", screenClass)
        }
        abilityUnlocked.fill(false)
        if (gearsId != -1) {
            inventoryDetailViewModel.getDetailGear(gearsId)
        }
        shareViewModelLazy.value.isSearching = true

        arguments?.let {
            if (it.containsKey("start_running")) {
                val startRunning = it.getBoolean("start_running")
                inventoryDetailViewModel.toggleState = Pair(startRunning, false)
                if (it.containsKey("running")) {
                    val running = it.getBoolean("running")
                    inventoryDetailViewModel.toggleState = Pair(startRunning, running)
                }
            }
        }
    }

    /**
     * The callbacks are static and are cleared before showing, so this confirm-only notice cannot
     * run a callback left by an earlier dialog.
     */
    fun showNoticeDialog(@StringRes messageResId: Int) {
        val message = getString(messageResId)

        ConfirmDialogFragment.confirmationCallback = null
        ConfirmDialogFragment.cancelCallback = null

        val dialog = ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putString("MESSAGE", message)
                putBoolean("IS_ONLY_CONFIRM", true)
                putBoolean("IS_GRAVITY_MESSAGE_START", false)
                putInt("START_SPAN_TEXT", 0)
                putInt("END_SPAN_TEXT", 0)
                putInt("STYLE", 0)
            }
        }
        dialog.show(childFragmentManager, "NoticeDialog")
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // Set up listeners
        profileViewModel.profileState.observe(viewLifecycleOwner, InventoryObserver(this, 0))
        // Every observer is tied to viewLifecycleOwner, so it stops receiving updates once this
        // fragment's view is destroyed.
        inventoryDetailViewModel.gearLiveData.observe(viewLifecycleOwner, CallbackDispatcher(this, 5))
        inventoryDetailViewModel.isEditMode.observe(viewLifecycleOwner, UiCallbackAdapter(this, 8))
        inventoryDetailViewModel.isDeleting.observe(viewLifecycleOwner, FragmentObserver(this, 7))
        inventoryDetailViewModel.gearListLiveData.observe(viewLifecycleOwner, EventObserver(this, 3))
        levelUpViewModel.state.observe(viewLifecycleOwner, DispatchListener(this, 8))
        inventoryDetailViewModel.isRefreshing.observe(viewLifecycleOwner, InventoryObserver(this, 1))
    }

    override fun setupViews() {
        binding.apply {
            titleBar.backButton.setOnClickListener(InventoryClickListener(this@InventoryDetailFragment, 0))
            titleBar.editButton.setOnClickListener(FragmentClickHandler(this@InventoryDetailFragment, 6))
            titleBar.deleteButton.setOnClickListener(FragmentNavClickListener(this@InventoryDetailFragment, 6))
            titleBar.closeButton.setOnClickListener(ActionClickListener(this@InventoryDetailFragment, 0))
            statusView.button.setOnClickListener(FragmentClickListener(this@InventoryDetailFragment, 0))
            contentView.primaryButton.setOnClickListener(ViewClickListener(this@InventoryDetailFragment, 2))
            contentView.secondaryButton.setOnClickListener(InventoryClickListener(this@InventoryDetailFragment, 1))
        }
    }

    /**
     * The view model belongs to the activity, so without this reset the next opening without
     * start_running arguments would inherit the old toggle state.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Reset to defaults
        inventoryDetailViewModel.toggleState = Pair(false, false)
    }

    /**
     * Returns false when the gear's status is 2, when toggleState.second is set, or when
     * isFavorite is true. A null gear, status or isFavorite never blocks on its own.
     */
    fun isRunningAllowed(): Boolean {
        val isRetired: Boolean = inventoryDetailViewModel.gearLiveData.value?.status?.toInt() == 2
        val isPendingRunning: Boolean = inventoryDetailViewModel.toggleState.second
        val isFavorite = inventoryDetailViewModel.isFavorite.value

        return !(isRetired) &&
            !(isPendingRunning) &&
            isFavorite != true
    }

    /**
     * requireContext throws when the fragment is not attached, so call this only while it is.
     */
    fun getColorCompat(colorRes: Int): Int {
        return ContextCompat.getColor(requireContext(), colorRes)
    }

    /**
     * This runs when the arguments are assigned, before observeLiveData, so the id is already in
     * place when the fetch happens.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        if (args != null && args.containsKey("gears_id")) {
            gearsId = args.getInt("gears_id")
        }
    }

    /** One attribute's bar and total, as the attribute observer (CallbackDispatcher kind 3) calls it. */
    fun bindAttribute(progressBar: ProgressView, abilities: List<Float>, defaultMaxValue: Float, totalText: TextView, speedValue: Float) =
        updateProgressBars(progressBar, abilities, defaultMaxValue, totalText, speedValue)

    /**
     * Draws a bar only for exactly three values, in the order efficiency, luck and comfort. Values
     * of 0 or below get no segment. For example, [5, 0, 2] draws a blue 5 and a red 2. The text
     * shows speedValue as given, not the sum of the segments.
     */
    fun updateProgressBars(
        progressBar: ProgressView,
        abilities: List<Float>,
        defaultMaxValue: Float,
        totalText: TextView,
        speedValue: Float
    ) {
        // A list of any other length leaves both the bar and the text unchanged.
        val difficultyBounds = 3
        if (abilities.size == difficultyBounds) {
            val efficiency = abilities[0]
            val luck = abilities[1]
            val comfort = abilities[2]
            val segments = listOf(
                Pair(efficiency, getColorCompat(R.color.color_03A9F4)),
                Pair(luck, getColorCompat(R.color.color_4CAF50)),
                Pair(comfort, getColorCompat(R.color.red))
            ).filter { it.first > 0 }
            progressBar.setData(
                maxValue = defaultMaxValue,
                segments = segments
            )
            totalText.text = speedValue.toString()
        }
    }

    /**
     * Indices 1 to 4 map to the four abilities, and any other index gives -1 for both drawables.
     * An unlocked ability shows its inactive drawable, and a locked one shows its lock drawable.
     */
    fun setAbilityIcon(index: Int, icon: AppCompatImageView, unlocked: Boolean) {
        val (inactive, unlockIcon) = when (index) {
            1 -> R.drawable.ic_efficiency_inactive to R.drawable.ic_efficiency_lock
            2 -> R.drawable.ic_luck_inactive to R.drawable.ic_luck_lock
            3 -> R.drawable.ic_resilience_inactive to R.drawable.ic_resilience_lock
            4 -> R.drawable.ic_comfort_inactive to R.drawable.ic_comfort_lock
            else -> -1 to -1
        }
        if (unlocked) {
            icon.setImageResource(inactive)
        } else {
            icon.setImageResource(unlockIcon)
        }
    }

    /**
     * Does nothing while no profile is loaded. The balance is floored at zero, so 3.0 minus 5.0
     * gives 0.0. The same user object is set back only so that observers are notified, and
     * LiveData requires this setter to run on the main thread.
     */
    fun deductDistance(amount: Double) {
        profileViewModel.profileState.value?.let { user ->
            user.otmCoin = (user.otmCoin - amount).coerceAtLeast(0.0)
            profileViewModel.profileState.value = user
        }
    }

    companion object {
        private val TAG_INDEX = 0
    }

    // Names the gear observer (app.callbacks.CallbackDispatcher kind 5) uses.
    @JvmField val runeUnlocked = abilityUnlocked
    /**
     * Copies of the private constants, so reading them never touches the view models.
     */
    @JvmField val maxLevel = MAX_LEVEL
    @JvmField val runeCount = ABILITY_COUNT
    fun setRuneState(index: Int, icon: AppCompatImageView, unlocked: Boolean) = setAbilityIcon(index, icon, unlocked)
    val detailViewModel get() = inventoryDetailViewModel
    /** The gear's actions can be edited unless the screen was opened to pick a gear for a run. */
    fun isEditable() = !inventoryDetailViewModel.toggleState.first
}
