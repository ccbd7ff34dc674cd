/*
 * Shows the gear list in a RecyclerView backed by an InventoryViewModel kept in the activity's
 * store, alongside a ShareViewModel from the same store. onCreate starts the first gear load
 * unless the view model's busy flag is already set. observeLiveData redraws the adapter when the
 * shown list or the selected tab changes, and mirrors the loading flag onto the swipe-refresh
 * spinner. initViews logs a screen view, reloads tab 1 or 3 after a search, and attaches a
 * load-more scroll listener, which onDestroyView removes again.
 */
package com.android.runningapp.ui.tabInventory.shoePage

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import com.android.runningapp.shareData.ShareViewModel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import io.go2e.android.R
import app.databinding.InventoryBinding
import javax.inject.Inject
import ui.base.BaseViewModel
import kotlinx.coroutines.launch
import androidx.databinding.ViewDataBinding
import ui.base.BaseViewModelFragment
import app.inventory.coroutines.FragmentRefreshAction
import app.inventory.coroutines.getGearAtFirstTime
import app.navigation.AppNavigation
import app.inventory2.InventoryAdapter as GearAdapter
import app.ui.hilt.ConfirmDialogFragment
import app.recycler.LoadMoreScrollListener
import app.recycler.ListSetup
import app.model.GearResponse
import app.splash.MultiCallback
import app.input.DispatchListener
import androidx.lifecycle.Observer

class InventoryFragment : HiltInventoryFragmentBase<ViewDataBinding, BaseViewModel>(
    R.layout.fragment_inventory
) {

    /**
     * Scoped to the activity, so the busy flag, the selected tab and the list survive this
     * fragment's view being recreated.
     */
    val inventoryViewModel by createViewModelLazy(
        InventoryViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    @Inject lateinit var appNavigation: AppNavigation

    val shareViewModel by createViewModelLazy(
        ShareViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )



    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)

        (binding as InventoryBinding).viewModel = inventoryViewModel

        // Each new list redraws the whole adapter; the observer below receives the same list.
        inventoryViewModel.shownGears.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        // The list goes to the adapter (tabs 1 and 3) through MultiCallback kind 6.
        @Suppress("UNCHECKED_CAST")
        inventoryViewModel.shownGears.observe(viewLifecycleOwner, MultiCallback(this, 6) as Observer<List<GearResponse>>)

        inventoryViewModel.selectedTab.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        // The spinner follows loading for every load, not only for loads started by a pull.
        inventoryViewModel.loading.observe(viewLifecycleOwner) { loading ->
            (binding as InventoryBinding).swipeRefresh.isRefreshing = loading
        }


    }

    /**
     * Lazy, so requireContext() is only called on first use, after the fragment is attached.
     */
    val adapter: GearAdapter by lazy {
        GearAdapter(
            requireContext(),
            GearClickHandler(this),
            GearActionLambda(this))

    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Shows a dialog with only a confirm button for the given string resource, with span
         * bounds and style all set to DEFAULT_FLAG.
         */
        fun showNoticeDialog(fragment: InventoryFragment, string: Int)
        {
            val message = fragment.getString(string)
            val bundle = Bundle()
            bundle.putString("MESSAGE", message)
            bundle.putBoolean("IS_ONLY_CONFIRM", true)
            bundle.putBoolean("IS_GRAVITY_MESSAGE_START", false)
            bundle.putInt("START_SPAN_TEXT", DEFAULT_FLAG)
            bundle.putInt("END_SPAN_TEXT", DEFAULT_FLAG)
            bundle.putInt("STYLE", DEFAULT_FLAG)
            // These callbacks are static, so they are cleared to stop a handler left by an earlier
            // dialog from firing for this notice.
            ConfirmDialogFragment.onConfirm = null
            ConfirmDialogFragment.onCancel = null
            val dialog = ConfirmDialogFragment()
            dialog.arguments = bundle
            dialog.show(fragment.childFragmentManager, "NoticeDialog")
        }
    }

    override fun createViewModel(): BaseViewModel = inventoryViewModel

    override fun setupViews() {
        // The pull's body (stop the spinner, skip while loading, reload tab 1 or 3) is DispatchListener.onRefresh.
        (binding as InventoryBinding).swipeRefresh.setOnRefreshListener(DispatchListener(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // busy is set before launching, so a repeated onCreate against the same activity-scoped
        // view model does not start a second first load while the flag stays set.
        with(inventoryViewModel){
            if(busy.not()){
                busy = true
                viewModelScope.launch { getGearAtFirstTime() }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        val screenClass = InventoryFragment::class.java.name
        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", "InventoryFragment")
            param("screen_class", screenClass)
        }

        // The flag is consumed here, so the reload happens once per search; only tab 3 (filtered
        // gears) and tab 1 reload, and other tabs do nothing.
        if(shareViewModel.isSearching){
            shareViewModel.isSearching = false  // reset flag searching

            when(inventoryViewModel.selectedTab.value){
                3 ->{
                    inventoryViewModel.getFilterGears(true)
                }
                1 ->{
                    inventoryViewModel.getGears(true)
                }
            }
        }

        (binding as InventoryBinding).recyclerView.apply {
            // With no item animator, no item animations run when the list is redrawn.
            itemAnimator = null
            ListSetup.setupRecycleView(this, R.layout.item_inventory, this@InventoryFragment.adapter)
            // Near the end of the list, the listener calls FragmentRefreshAction bound to this
            // fragment.
            addOnScrollListener(
                LoadMoreScrollListener(this, 5, FragmentRefreshAction(this@InventoryFragment)))
        }

    }

    /**
     * Clears the listeners while binding is still reachable, before super tears the view down.
     */
    override fun onDestroyView() {
        (binding as InventoryBinding).recyclerView.clearOnScrollListeners()

        super.onDestroyView()
    }

}
