/*
 * Shows a full-screen dialog that lists gears, previews the chosen one, and hands the confirmed
 * pick to onGearClick. onViewCreated wires the adapter, the scroll listener and the LiveData
 * observers, and gearList is passed to the adapter through submitList. bindGear keeps the
 * selection in the view model, clears it on a second tap of the same gear, fills the preview and
 * gates the confirm button. It also starts a BreedCountDownTimer that writes the time left into
 * the view model. The scroll listeners and the timer are released in onDestroyView.
 */
package ui.breeding.pickgear

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.ListBinding as DialogBreedingPickGearBinding
import app.model.GearResponse
import com.android.runningapp.ui.tabBreeding.pickGear.PickGearViewModel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.internal.d_2
import dagger.hilt.android.AndroidEntryPoint
import io.go2e.android.R
import java.text.SimpleDateFormat
import java.util.Locale
import ui.ext.setDialogSize
import ui.image.loadImage

@AndroidEntryPoint
class PickGearDialog(
    private val gear: GearResponse?,
    private val selectedGear: GearResponse?,
    @JvmField val onGearClick: (GearResponse) -> Unit
) : HiltPickGearDialogBase() {
    // The system re-creates a shown dialog through this (after a configuration change or a process
    // restore); that copy has no slot to hand a gear to, so it closes at once.
    constructor() : this(null, null, {})

    val viewModel: PickGearViewModel by viewModels()
    /**
     * Set only in onViewCreated, so it stays uninitialized on the early-dismiss path.
     */
    lateinit var gearAdapter: PickGearAdapter

    lateinit var binding: DialogBreedingPickGearBinding

    /**
     * At most one countdown runs; bindGear cancels the old one before it starts another.
     */
    private var breedTimer: BreedCountDownTimer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        setDialogSize(100, 100)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached, because the dialog attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_breeding_pick_gear, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the listeners and the running timer so that neither outlives the view, which the
        // timer would otherwise keep writing to the view model.
        binding.recyclerView.clearOnScrollListeners()
        breedTimer?.cancel()
        breedTimer = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here skips the analytics event, the adapter and every listener, so nothing
        // else runs before the dismiss.
        if (savedInstanceState != null) return dismiss()
        val screenName = PickGearDialog::class.java.simpleName
        val screenClass = PickGearDialog::class.java.name
        val analytics = Firebase.analytics
        val params = Bundle()
        // The keys and the event name follow Firebase Analytics' screen_view event.
        params.putString("screen_name", screenName)
        params.putString("screen_class", screenClass)
        analytics.logEvent("screen_view", params)
        binding.recyclerView.setHasFixedSize(true)
        gearAdapter = PickGearAdapter(
            requireContext(),
            gear,
            selectedGear,
            onGearClick = GearSelectHandler(this)
        )
        binding.recyclerView.adapter = gearAdapter
        viewModel.gearList.observe(viewLifecycleOwner) { gearAdapter.submitList(it) }
        // Stays disabled until bindGear finds a selection that passes its checks.
        binding.confirmButton.isEnabled = false

        // A gear passed in by the caller is previewed and selected straight away.
        if (gear != null) {
            bindGear(gear)
        }
        binding.recyclerView.addOnScrollListener(GearScrollListener(this@PickGearDialog))
        viewModel.loadingLive.observe(viewLifecycleOwner, app.data.UiCallbackAdapter(this, 4))
        viewModel.gearCountLive.observe(viewLifecycleOwner, app.data.CallbackDispatcher(this, 5))


        binding.cancelButton.setOnClickListener { dismiss() }

        binding.confirmButton.setOnClickListener {
            // The button is enabled only while selectedGear is non-null, which is why the non-null
            // assertion holds here.
            onGearClick(viewModel.selectedGear!!)
            dismiss()
        }
    }

    fun bindGear(item: GearResponse) {
        with(binding.toolbar) {
            // Tapping the already selected gear clears the selection and hides the preview
            if (item.id == viewModel.selectedGear?.id) {
                viewModel.selectedGear = null
                root.visibility = View.INVISIBLE
            } else {
                viewModel.selectedGear = item
                root.visibility = View.VISIBLE
            }
            // Rank ids 1 to 5 pick badge and colour D, C, B, A, S; a null or other id leaves both
            // as they were.
            when (item.rank?.id) {
                1 -> {
                    rankBadge.setImageResource(R.drawable.bg_item_pick_gear_preview_rank_d)
                    d_2.m(typeText, R.color.color_gear_rank_d)
                }
                2 -> {
                    rankBadge.setImageResource(R.drawable.bg_item_pick_gear_preview_rank_c)
                    d_2.m(typeText, R.color.color_gear_rank_c)
                }
                3 -> {
                    rankBadge.setImageResource(R.drawable.bg_item_pick_gear_preview_rank_b)
                    d_2.m(typeText, R.color.color_gear_rank_b)
                }
                4 -> {
                    rankBadge.setImageResource(R.drawable.bg_item_pick_gear_preview_rank_a)
                    d_2.m(typeText, R.color.color_gear_rank_a)
                }
                5 -> {
                    rankBadge.setImageResource(R.drawable.bg_item_pick_gear_preview_rank_s)
                    d_2.m(typeText, R.color.color_gear_rank_s)
                }
            }
            gearImage.loadImage(item.image)
            idText.text = item.id.toString()
            levelText.text = String.format(getString(R.string.format_gear_level), item.level)
            // Shows 7 minus breed; for example, breed 2 displays 5.
            breedText.text = String.format(getString(R.string.format_breed), 7 - item.breed)
            typeText.text = item.type?.name
            val level = item.level

            // The selection must be present, with no breed end date and a level of at least 5; a
            // level-4 gear or a second tap that clears the selection leaves confirm disabled.
            binding.confirmButton.isEnabled =
                (viewModel.selectedGear != null && item.endDateBreed.isNullOrEmpty() && level >= 5)

            // Breeding countdown for the selected gear
            var show = true
            // The old timer is stopped first so that a previous gear's countdown cannot keep
            // overwriting gearCount.
            breedTimer?.cancel()
            breedTimer = null
            viewModel.selectedGear?.endDateBreed?.apply {
                val selectedGearEndDateBreedMillis =
                    if (this.isEmpty()) 0L else SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(
                        this
                    )!!.time
                // An end date 90 minutes ahead gives about 5,400,000 ms, so the timer ticks once a
                // minute for 90 minutes.
                val leftTime = selectedGearEndDateBreedMillis - System.currentTimeMillis()
                if (leftTime > 0) {
                    breedTimer = BreedCountDownTimer(viewModel, leftTime).also { it.start() }
                } else
                    show = false
            } ?: let { show = false }

            // INVISIBLE rather than GONE keeps the countdown's space in the layout.
            if (show)
                countdownText.visibility = View.VISIBLE
            else
                countdownText.visibility = View.INVISIBLE
        }
    }
}
