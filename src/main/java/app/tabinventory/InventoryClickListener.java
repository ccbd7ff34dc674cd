/*
 * A click listener that does one of two jobs, picked by mode at construction. Mode 0 holds a
 * TabsBindingBase and a TabInventoryFragment and switches the inventory to its second tab. Any
 * other mode holds a RunningRecordViewHolder and its RunningHistoryItem, and it reports the click
 * to the holder's onClickListener along with the holder's position.
 */
package app.tabinventory;

import android.view.View;

import app.databinding.TabsBindingBase;
import app.model.RunningHistoryItem;
import app.lorredex.RunningRecordViewHolder;

import com.android.runningapp.ui.tabInventory.TabInventoryFragment;
import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; mode selects which behaviour runs.
public final class InventoryClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object argument;
    public final int mode;
    public InventoryClickListener(Object obj, Object obj2, int i) {
        this.mode = i;
        this.owner = obj;
        this.argument = obj2;
    }
    @Override // android.view.View.OnClickListener


    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TabsBindingBase this_apply = (TabsBindingBase)this.owner;
                TabInventoryFragment inventoryFragment = (TabInventoryFragment)this.argument;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(inventoryFragment, "this$0");
                // getTabAt returns null for an index the TabLayout does not have, hence the check.
                TabLayout.Tab mTabTwo = this_apply.tabLayout.getTabAt(1);
                if (mTabTwo != null) {
                    mTabTwo.select();

                }
                // The view model is told tab 1 even when the TabLayout has no such tab to select.
                inventoryFragment.getTabViewModel().setTab(1);

                return;
            }
            default: {
                RunningRecordViewHolder this$0 = (RunningRecordViewHolder)this.owner;
                RunningHistoryItem historyItem = (RunningHistoryItem)this.argument;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(historyItem, "$data");
                Function2<Integer, RunningHistoryItem, Unit> function2 = this$0.onClickListener;

                // The position is -1 (RecyclerView.NO_POSITION) unless the holder is bound and sits
                // in a RecyclerView with an adapter.
                int adapterPosition = this$0.getBindingAdapterPosition();
                // The item passed is the one captured when the listener was made, while the
                // position is read at click time.
                function2.invoke(adapterPosition, historyItem);
                return;
            }

        }
    }


}
