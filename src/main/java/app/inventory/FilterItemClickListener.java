/*
 * One click listener serving two owners, chosen by the type field that each constructor sets. Type
 * 0 belongs to an InventoryFilterView: it flips one type filter's selected flag and redraws that
 * entry. Type 1 belongs to a PickGearAdapter: it keeps at most one gear row selected and passes
 * the clicked item to the adapter's gear callback. The position is fixed at construction, so it
 * must still index the owner's list when the click arrives.
 */
package app.inventory;

import android.view.View;

import com.android.runningapp.ui.custom.InventoryFilterView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.breeding.pickgear.PickGearAdapter;

public final class FilterItemClickListener implements View.OnClickListener {
    public final int type;
    public final int position;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        // Any type other than 0 falls to the default branch, which treats owner as a
        // PickGearAdapter.
        switch (type) {
            case 0: {
                // Toggles a type filter of the inventory filter view
                InventoryFilterView filterView = (InventoryFilterView) owner;
                int position = this.position;
                int NO_SELECTION = InventoryFilterView.NO_SELECTION;
                Intrinsics.checkNotNullParameter(filterView, "this$0");
                filterView.typeFilters.get(position).selected = !filterView.typeFilters.get(position).selected;
                // Type filters are redrawn with 2; category clicks pass 1 and ranking clicks pass
                // 3.
                filterView.updateFilterView(position, 2);
                return;
            }
            default: {
                // Selects the clicked gear, or clears the selection when it is clicked again
                int position = this.position;
                PickGearAdapter adapter = (PickGearAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                if (position != adapter.selectedPosition) {
                    adapter.selectedPosition = position;
                    // highlightedPosition remembers the last highlighted row, and -1 means none.
                    // For example, with row 2 selected, clicking row 5 redraws rows 2 and 5 and
                    // leaves both fields at 5.
                    int previous = adapter.highlightedPosition;
                    if (previous >= 0) {
                        adapter.notifyItemChanged(previous);
                    }
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    adapter.highlightedPosition = adapter.selectedPosition;
                } else {
                    // Clicking the selected row again clears both fields to -1 and redraws only
                    // that row.
                    adapter.selectedPosition = -1;
                    adapter.highlightedPosition = -1;
                    adapter.notifyItemChanged(position);
                }
                // The callback gets the clicked item even when this click cleared the selection.
                Function1 function1 = adapter.getOnGearClick();
                Object item = adapter.getCurrentList().get(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
                function1.invoke(item);
                return;
            }
        }
    }

    /**
     * The argument order, adapter second, selects the gear-picker branch.
     */
    public FilterItemClickListener(int position, PickGearAdapter owner) {
        this.type = 1;
        this.position = position;
        this.owner = owner;
    }

    /**
     * Owner first selects the type filter branch.
     */
    public FilterItemClickListener(InventoryFilterView owner, int position) {
        this.type = 0;
        this.owner = owner;
        this.position = position;
    }
}
