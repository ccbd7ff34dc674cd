/*
 * A filter panel that inflates a layout and keeps three groups of toggleable filter items
 * (category, type, ranking) plus two seek-bar values, each group paired by index with a list of
 * views. Clicks and seek changes go to listener objects that receive this view and an index, and
 * rendering in this class goes through refreshAllViews or updateFilterView, which repaint from the
 * model flags. Each updateFilterView call first recomputes whether any filter is active, to enable
 * or dim the search and clear buttons. Selecting the second category item clears every filter and
 * reports it through filterListener.onClear.
 */
package com.android.runningapp.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.google.gson.internal.setDebouncedClickListener
import app.databinding.RunDetailBinding
import app.inventory.ApplyFilterAction
import app.inventory.FilterChangeListener
import app.inventory.FilterItem
import app.inventory.FilterItemClickListener
import app.inventory.FilterOptionClickListener
import app.inventory.PaceSeekListener
import app.inventory.ResetFilterAction
import app.inventory.SelectionClickListener
import app.inventory.TimeSeekListener
import io.go2e.android.R

class InventoryFilterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Seek-bar values where NO_SELECTION (0) means no filter, so a bar set back to 0 counts as
     * inactive.
     */
    @JvmField
    var distanceProgress = NO_SELECTION
    @JvmField
    var paceProgress = NO_SELECTION

    /**
     * Category selection flags; position i pairs with position i in listViewCategoryFilter, and
     * the numbers given to FilterItem are not read by this class.
     */
    @JvmField
    val categoryFilters = listOf<FilterItem>(
        FilterItem(1, false),
        FilterItem(2, false),
        FilterItem(3, false)
    )
    lateinit var listViewCategoryFilter: List<View>

    /**
     * Type flags paired by position with listViewTypeFilter (flash, sonic, mystic, astro), so
     * reordering either list changes which drawable a flag drives.
     */
    @JvmField
    val typeFilters = listOf<FilterItem>(
        FilterItem(4, false),
        FilterItem(2, false),
        FilterItem(1, false),
        FilterItem(3, false)
    )
    lateinit var listViewTypeFilter: List<ImageView>

    @JvmField
    val rankingFilters = listOf<FilterItem>(
        FilterItem(1, false),
        FilterItem(2, false),
        FilterItem(3, false),
        FilterItem(4, false),
        FilterItem(5, false)
    )
    lateinit var listViewRankingFilter: List<View>
    /**
     * Ranking selection is drawn on these border views, not on the clickable icons in
     * listViewRankingFilter; both lists share the indices of rankingFilters.
     */
    lateinit var listViewBorderRankingFilter: List<View>

    /**
     * Scratch flag recomputed by updateSearchButtons and reset to false once the buttons are
     * enabled, so it does not hold lasting filter state.
     */
    var hasActiveFilter = false
    /**
     * Index of the last category drawn as selected, set back to NO_SELECTION by clearAllFilters
     * and by the category cases that keep no selection.
     */
    @JvmField
    var selectedCategory = NO_SELECTION

    lateinit var binding: RunDetailBinding

    var filterListener: FilterChangeListener? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaches the inflated layout to this FrameLayout, so the binding's views are children of
        // this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.navigation_filter_layout, this, true)

        // The view lists must exist before refreshAllViews below, which indexes into them.
        listViewCategoryFilter = listOf(
            binding.distanceText,
            binding.titleText,
            binding.priceText
        )

        listViewTypeFilter = listOf(
            binding.btnTypeFlash,
            binding.btnTypeSonic,
            binding.btnTypeMystic,
            binding.btnTypeAstro
        )

        listViewRankingFilter = listOf(
            binding.iconL,
            binding.iconK,
            binding.iconJ,
            binding.iconI,
            binding.iconM
        )

        listViewBorderRankingFilter = listOf(
            binding.iconG,
            binding.iconF,
            binding.iconE,
            binding.iconD,
            binding.iconH
        )

        // Paints the initial all-unselected state, which also disables both buttons, before any
        // listener is attached.
        refreshAllViews()

        // Each listener receives its position, which must match the index in the corresponding
        // filter list.
        listViewCategoryFilter.forEachIndexed { index, view ->
            view.setOnClickListener(FilterOptionClickListener(index, this))
        }

        listViewTypeFilter.forEachIndexed { index, view ->
            view.setOnClickListener(FilterItemClickListener(this, index))
        }

        listViewRankingFilter.forEachIndexed { index, view ->
            view.setOnClickListener(SelectionClickListener(this, index))
        }

        binding.btnClearFilter.setDebouncedClickListener(action = ResetFilterAction(this))
        binding.btnSearch.setDebouncedClickListener(action = ApplyFilterAction(this))
        // In refreshAllViews volumeBar displays distanceProgress and progressBar displays
        // paceProgress.
        binding.volumeBar.setOnSeekBarChangeListener(PaceSeekListener(this))
        binding.progressBar.setOnSeekBarChangeListener(TimeSeekListener(this))
    }

    @SuppressLint("ResourceAsColor")
    fun updateSearchButtons() {
        // Any non-zero seek value marks a filter active, and the item lists are scanned only while
        // nothing active has been found; for example, distanceProgress 30 sets the flag and all
        // three scans are skipped.
        if (paceProgress != NO_SELECTION) {
            hasActiveFilter = true
        }
        if (distanceProgress != NO_SELECTION) {
            hasActiveFilter = true
        }
        if (!hasActiveFilter) {
            categoryFilters.forEach {
                if (it.selected) { hasActiveFilter = true }
            }
            if (!hasActiveFilter) {
                typeFilters.forEach {
                    if (it.selected) { hasActiveFilter = true }
                }
                if (!hasActiveFilter) {
                    rankingFilters.forEach {
                        if (it.selected) { hasActiveFilter = true }
                    }
                }
            }
        }

        // When active, search is enabled with black text and clear with opaque white; otherwise
        // both are disabled with grey and translucent white text. The flag is reset here so the
        // next call starts from false.
        if (hasActiveFilter) {
            binding.btnSearch.isEnabled = true
            binding.btnSearch.setTextColor(Color.parseColor("#FF000000"))
            binding.btnClearFilter.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.btnClearFilter.isEnabled = true
            hasActiveFilter = false
        } else {
            binding.btnSearch.isEnabled = false
            binding.btnSearch.setTextColor(Color.parseColor("#C5C5C5"))
            binding.btnClearFilter.setTextColor(Color.parseColor("#33FFFFFF"))
            binding.btnClearFilter.isEnabled = false
        }
    }

    /**
     * Resets every seek value and selection flag, then repaints; it does not notify filterListener
     * itself.
     */
    fun clearAllFilters() {

        distanceProgress = NO_SELECTION
        paceProgress = NO_SELECTION

        categoryFilters.forEach {
            it.selected = false
        }

        typeFilters.forEach {
            it.selected = false
        }

        rankingFilters.forEach {
            it.selected = false
        }

        // Repainting with all flags false returns each view to its unselected look, shows
        // detailGroup again through the unselected index-2 case, and disables the buttons.
        refreshAllViews()

        selectedCategory = NO_SELECTION
    }

    /**
     * Pushes the whole model into the views through 3 category, 4 type and 5 ranking updates, each
     * of which recomputes the buttons, so one refresh runs updateSearchButtons 12 times.
     */
    fun refreshAllViews() {
        binding.progressBar.progress = paceProgress
        binding.volumeBar.progress = distanceProgress
        listViewCategoryFilter.forEachIndexed { index, view ->
            updateFilterView(index, 1)
        }
        listViewTypeFilter.forEachIndexed { index, view ->
            updateFilterView(index, 2)
        }
        listViewRankingFilter.forEachIndexed { index, view ->
            updateFilterView(index, 3)
        }
    }

    // which: 1 = category, 2 = type, 3 = ranking
    fun updateFilterView(index: Int, which: Int) {
        // Button state is computed from the model flags, not from the views, so it is current no
        // matter which view is being repainted.
        updateSearchButtons()
        when (which) {
            1 -> {
                val view = listViewCategoryFilter[index]
                if (categoryFilters[index].selected) {
                    selectedCategory = index
                    view.setBackgroundResource(R.drawable.bg_btn_category_filter_selected)
                    when (index) {
                        0 -> {
                            binding.detailGroup.visibility = VISIBLE
                        }
                        1 -> {
                            // Selecting the second category acts as a reset: clearAllFilters
                            // unselects this item first, so its nested refresh takes the
                            // unselected branch instead of returning here, and afterwards the
                            // listener is told through onClear.
                            view.setBackgroundResource(R.drawable.bg_btn_category_filter)
                            clearAllFilters()
                            binding.detailGroup.visibility = VISIBLE
                            filterListener?.onClear()
                            selectedCategory = NO_SELECTION
                        }
                        2 -> {
                            // Deselecting this category later shows detailGroup again but leaves
                            // both texts invisible.
                            binding.detailGroup.visibility = GONE
                            binding.noteText.visibility = INVISIBLE
                            binding.statusText.visibility = INVISIBLE
                        }
                        else -> {
                            binding.detailGroup.visibility = VISIBLE
                            selectedCategory = NO_SELECTION
                        }
                    }
                } else {
                    view.setBackgroundResource(R.drawable.bg_btn_category_filter)
                    when (index) {
                        2 -> {
                            binding.detailGroup.visibility = VISIBLE
                            selectedCategory = NO_SELECTION
                        }
                    }
                }
            }
            2 -> {
                val view = listViewTypeFilter[index]
                when (index) {
                    0 -> {
                        if (typeFilters[index].selected) {
                            view.setImageResource(R.drawable.bg_type_flash_selected)
                        } else {
                            view.setImageResource(R.drawable.bg_type_flash)
                        }
                    }
                    2 -> {
                        if (typeFilters[index].selected) {
                            view.setImageResource(R.drawable.bg_type_mystic_selected)
                        } else {
                            view.setImageResource(R.drawable.bg_type_mystic)
                        }
                    }
                    1 -> {
                        if (typeFilters[index].selected) {
                            view.setImageResource(R.drawable.bg_type_sonic_selected)
                        } else {
                            view.setImageResource(R.drawable.bg_type_sonic)
                        }
                    }
                    3 -> {
                        if (typeFilters[index].selected) {
                            view.setImageResource(R.drawable.bg_type_astro_selected)
                        } else {
                            view.setImageResource(R.drawable.bg_type_astro)
                        }
                    }
                }
            }
            3 -> {
                // INVISIBLE hides the border while keeping its space in the layout.
                val view = listViewBorderRankingFilter[index]
                if (rankingFilters[index].selected) {
                    view.visibility = VISIBLE
                } else {
                    view.visibility = INVISIBLE
                }
            }
        }
    }

    fun setOnFilterListener(onFilterListener: FilterChangeListener) {
        filterListener = onFilterListener
    }

    companion object {
        /**
         * Shared zero sentinel for unset seek values and for selectedCategory.
         */
        const val NO_SELECTION = 0
    }
}
