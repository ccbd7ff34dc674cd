/*
 * Handles a click on a category filter of InventoryFilterView. Clicking a category other than
 * selectedCategory first zeroes the pace and distance progress, clears every type and ranking
 * filter and redraws all views. The clicked category's flag is then toggled and every other
 * category is cleared, so at most one category stays selected. Nothing here assigns
 * selectedCategory.
 */
package app.inventory;

import android.view.View;

import com.android.runningapp.ui.custom.InventoryFilterView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class FilterOptionClickListener implements View.OnClickListener {
    public final int position;
    public final InventoryFilterView filterView;

    @Override
    public final void onClick(View view) {
        int position = this.position;
        InventoryFilterView filterView = this.filterView;
        int NO_SELECTION = InventoryFilterView.NO_SELECTION;
        Intrinsics.checkNotNullParameter(filterView, "this$0");
        // Switching to another category resets the progress values and the type and ranking filters
        if (position != filterView.selectedCategory) {
            filterView.paceProgress = 0;
            filterView.distanceProgress = 0;
            Iterator<FilterItem> typeIterator = filterView.typeFilters.iterator();
            while (typeIterator.hasNext()) {
                typeIterator.next().selected = false;
            }
            Iterator<FilterItem> rankingIterator = filterView.rankingFilters.iterator();
            while (rankingIterator.hasNext()) {
                rankingIterator.next().selected = false;
            }
            filterView.refreshAllViews();
        }
        // Because this toggles, clicking the one selected category deselects it and leaves no
        // category selected.
        filterView.categoryFilters.get(position).selected = !filterView.categoryFilters.get(position).selected;
        // Only one category can be selected at a time
        int i = 0;
        for (Object next : filterView.categoryFilters) {
            int nextIndex = i + 1;
            // The index turns negative only after more than Integer.MAX_VALUE elements. In that
            // case throwIndexOverflow throws, and the throw after it is never reached.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FilterItem filterItem = (FilterItem) next;
            // Each other category is cleared and redrawn with 1. The clicked one is redrawn once,
            // after the loop.
            if (i != position) {
                filterView.categoryFilters.get(i).selected = false;
                filterView.updateFilterView(i, 1);
            }
            i = nextIndex;
        }
        filterView.updateFilterView(position, 1);
    }

    public FilterOptionClickListener(int position, InventoryFilterView filterView) {
        this.position = position;
        this.filterView = filterView;
    }
}
