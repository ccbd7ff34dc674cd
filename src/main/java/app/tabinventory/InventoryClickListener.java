package app.tabinventory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TabsBindingBase;
import app.model.RunningHistoryItem;
import app.lorredex.RunningRecordViewHolder;

import com.android.runningapp.ui.tabInventory.TabInventoryFragment;
import com.google.android.material.tabs.TabLayout;

import app.functions.p_2;

import xh.l_2;

// Shared click listener; mode selects which behaviour runs.
public final class InventoryClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object argument;
    public final int mode;
    /**
     * Argument order is owner, argument, mode. Mode 0 expects a TabsBindingBase and a
     * TabInventoryFragment. Any other mode expects a RunningRecordViewHolder and a
     * RunningHistoryItem, and wrong types throw ClassCastException.
     */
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
                int i = TabInventoryFragment.DEFAULT_TAB_INDEX;
                z4.c_2.s(this_apply, "$this_apply");
                z4.c_2.s(inventoryFragment, "this$0");
                // The view model is set to 1 even when tab 1 is missing.
                TabLayout.Tab mTabTwo = this_apply.tabLayout.getTabAt(1);
                if (mTabTwo != null) {
                    mTabTwo.a();

                }
                inventoryFragment.getTabViewModel().setTab(1);

                return;
            }
            default: {
                RunningRecordViewHolder this$0 = (RunningRecordViewHolder)this.owner;
                RunningHistoryItem historyItem = (RunningHistoryItem)this.argument;
                int i = RunningRecordViewHolder.VIEW_TYPE;
                z4.c_2.s(this$0, "this$0");
                z4.c_2.s(historyItem, "$data");
                p_2<Integer, RunningHistoryItem, l_2> function2 = this$0.onClickListener;

                RecyclerView.Adapter<?> adapter = this$0.mBindingAdapter;
                // The position stays -1 unless all of these hold: the holder is bound, it sits in
                // a RecyclerView with an adapter, and that adapter is the binding adapter. For
                // example, a holder inside a nested adapter reports -1.
                int adapterPosition = -1;
                if (adapter != null) {
                    RecyclerView recyclerView = this$0.mOwnerRecyclerView;
                    if (recyclerView != null) {
                        RecyclerView.Adapter<?> adapter2 = recyclerView.getAdapter();
                        if (adapter2 != null) {
                            int globalPosition = this$0.mOwnerRecyclerView.getAdapterPositionInRecyclerView(this$0);
                            if (globalPosition != -1 && this$0.mBindingAdapter == adapter2) {
                                adapterPosition = globalPosition;
                            }
                        }
                    }
                }
                // The handler can receive -1 and must allow for it.
                function2.j(adapterPosition, historyItem);
                return;
            }

        }
    }


}
