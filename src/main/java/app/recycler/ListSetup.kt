package app.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Attaches an adapter whose view type is its item layout id (itemLayout): a vertical list unless
 * the layout already set a layout manager, and a larger recycled-view pool for that view type.
 */
object ListSetup {
    private const val MAX_RECYCLED_VIEWS = 20

    @JvmStatic
    fun setupRecycleView(recyclerView: RecyclerView, itemLayout: Int, adapter: RecyclerView.Adapter<*>) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        recyclerView.recycledViewPool.setMaxRecycledViews(itemLayout, MAX_RECYCLED_VIEWS)
        recyclerView.adapter = adapter
    }
}
