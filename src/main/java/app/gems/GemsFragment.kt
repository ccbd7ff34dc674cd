/*
 * Shows the gems list in a RecyclerView and logs screen views and item selections to Firebase
 * Analytics. It shares the activity-scoped InventoryViewModel and ShareViewModel with other
 * screens in the same activity, so list, tab and error state come from there. initViews sets up
 * the list, its adapter and a load-more scroll listener. observeLiveData binds the view model and
 * reacts to list, tab and error changes. setupViews wires pull-to-refresh, and onDestroyView
 * detaches the adapter from the view.
 */
package app.gems

import app.input.DispatchListener
import app.data.UiCallbackAdapter
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.adapter.GemsAdapter
import app.databinding.BaseInventoryListBinding
import app.inventory.coroutines.LoadMoreGemsTask
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import androidx.databinding.ViewDataBinding
import ui.base.BaseViewModel
import ui.base.BaseViewModelFragment
import app.recycler.ListSetup
import app.recycler.LoadMoreScrollListener
import com.android.runningapp.shareData.ShareViewModel
import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import io.go2e.android.R
import kotlinx.coroutines.launch

class GemsFragment : HiltGemsFragmentBase<ViewDataBinding, BaseViewModel>(R.layout.fragment_gems) {

    /**
     * activityViewModels returns the instance owned by the activity, so this fragment reads and
     * writes the same state as its sibling fragments.
     */
    val inventoryViewModel: InventoryViewModel by activityViewModels()
    val shareViewModel: ShareViewModel by activityViewModels()

    /**
     * Built lazily because requireContext() throws before the fragment is attached; the first
     * access in this class is in initViews.
     */
    val gemsAdapter: GemsAdapter by lazy {
        GemsAdapter(requireContext()) { item ->
            if (item.id != -1) {
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, item.id.toString())
                    // The content type is always the fixed "shoe_box" label, whatever the item is.
                    putString(FirebaseAnalytics.Param.CONTENT_TYPE, "shoe_box")
                }
                Firebase.analytics
                    .logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            }
        }
    }

    /**
     * The base class gets the same activity-scoped instance that the binding and observers below
     * use.
     */
    override fun createViewModel(): BaseViewModel = inventoryViewModel

    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)
        (binding as BaseInventoryListBinding).run {
            viewModel = inventoryViewModel
            // The as? cast turns this into a no-op unless the layout manager is a
            // CustomLayoutManager.
            inventoryViewModel.shownGears.observe(viewLifecycleOwner) {
                (recyclerView.layoutManager as? CustomLayoutManager)?.resumeScroll()
            }
            // Any tab change, including the first value delivered on observe, stops the refresh
            // spinner.
            inventoryViewModel.selectedTab.observe(viewLifecycleOwner) {
                swipeRefresh.isRefreshing = false
            }
        }
        // The shown list goes to the adapter on the gems tabs (2, 4): DispatchListener 7.
        inventoryViewModel.shownGears.observe(viewLifecycleOwner, DispatchListener(this, 7))
        shareViewModel.errorState.observe(viewLifecycleOwner) {
            // A toast is shown only for true; false emissions are ignored.
            if (it) {
                showToast(getString(R.string.share_failure))
            }
        }
    }

    override fun initViews() {
        val screenName = GemsFragment::class.java.simpleName
        Firebase.analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                // The screen name is the short class name, while SCREEN_CLASS gets the fully
                // qualified name.
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, GemsFragment::class.java.name)
            }
        )
        (binding as BaseInventoryListBinding).recyclerView.run {
            // A null animator turns off item change animations.
            itemAnimator = null
            ListSetup.setupRecycleView(this, R.layout.item_gems, gemsAdapter)
            addOnScrollListener(LoadMoreScrollListener(this, 5) {
                // More gems load only while tab 2 is selected; on other tabs the scroll trigger
                // does nothing.
                if (inventoryViewModel.selectedTab.value == 2) {
                    // The task runs in viewModelScope, so it is not cancelled when this view is
                    // destroyed.
                    inventoryViewModel.viewModelScope.launch {
                        LoadMoreGemsTask(inventoryViewModel).run()
                    }
                }
            })
        }
    }

    override fun setupViews() {
        (binding as BaseInventoryListBinding).swipeRefresh.setOnRefreshListener {
            onReceiveNumOfShoeBox(0)
            // The pull's body: reload the gems and stop the spinner (UiCallbackAdapter.onRefresh).
            UiCallbackAdapter(this, 0).onRefresh()
        }
    }

    override fun onDestroyView() {
        (binding as BaseInventoryListBinding).recyclerView.adapter = null
        super.onDestroyView()
    }
}
