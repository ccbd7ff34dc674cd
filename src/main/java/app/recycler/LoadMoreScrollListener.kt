package app.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore while scrolling down once the last visible item is within threshold items of
 * the end of the list. Needs a LinearLayoutManager (or a GridLayoutManager, which extends it).
 */
class LoadMoreScrollListener(
    private val recyclerView: RecyclerView,
    private val threshold: Int,
    private val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = this.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = layoutManager.itemCount
        if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() + threshold >= itemCount) {
            onLoadMore()
        }
    }
}
