/*
 * A LiveData observer that does one of two jobs, picked by kind at construction. Kind 0 holds a
 * TabInventoryFragment and an InventoryViewModel. For each emitted list, it rewrites the header
 * count text using the list size and the total count of the page that matches the selected tab.
 * Any other kind holds an EventLiveData and a wrapped observer, and it forwards a value only while
 * the EventLiveData's pending flag is set, clearing the flag in the same step.
 */
package app.tabinventory;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.TabsBindingBase;
import livedata.EventLiveData;
import app.model.GearResponse;
import network.response.GearPage;

import com.android.runningapp.ui.tabInventory.TabInventoryFragment;
import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel;

import io.go2e.android.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Shared callback; kind selects which behaviour runs. Library lambdas cut: Facebook share photo JSON processor,
// gms Task result delivery, ExoPlayer listener events, datatransport invalid-payload reporter.
public final class InventoryCallback implements Observer
{
   /**
    * 0 picks the header count update; every other value picks the pending-event forwarding.
    */
   public final  int kind;
    public final Object source;
    public final Object extra;

    public InventoryCallback(  Object obj,  Object obj2,  int i) {
        this.kind = i;
        this.source = obj;
        this.extra = obj2;
    }
    // Cut: toJSONObject() Facebook OpenGraphJSONUtility photo processor, deliverResult() gms Task result (library lambdas).
    // androidx.lifecycle.Observer
    @Override
    public final void onChanged(Object obj) {
        // Used as both format arguments when no known tab is selected, so the shoes format gets 0
        // twice.
        Integer active = 0;
        switch (kind) {
            case 0: {
                TabInventoryFragment this$0 = (TabInventoryFragment) source;
                InventoryViewModel $this_apply = (InventoryViewModel) extra;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                // The tab is read from the fragment's own inventory view model, while the page
                // totals below come from the captured view model.
                Integer selectedTab = this$0.getInventoryViewModel().selectedTab.getValue();
                int size = list.size();
                TextView textView = com.android.runningapp.ui.tabInventory.TabInventoryExtKt.getCountText(((TabsBindingBase) this$0.getBinding()).headerBinding);
                Integer noTotal = null;
                String text;
                // Tab 1 uses shoesPage, 3 uses secondShoesPage, 2 uses jewelsPage and 4 uses
                // secondJewelsPage; null or any other value falls through to the zero fallback.
                // For example, tab 1 with a 5-item list and a shoes page total of 20 formats
                // format_shoes_num with 5 and 20.
                if (selectedTab == null || selectedTab.intValue() != 1) {
                    if (selectedTab == null || selectedTab.intValue() != 3) {
                        if (selectedTab == null || selectedTab.intValue() != 2) {
                            if (selectedTab == null || selectedTab.intValue() != 4) {
                                text = this$0.getString(R.string.format_shoes_num, active, active);
                            } else {
                                Object[] args = new Object[2];
                                args[0] = size;
                                GearPage<GearResponse> page = $this_apply.secondJewelsPage.getValue();
                                // When the matching page has not loaded yet, the total argument is
                                // null; the same holds in each branch.
                                args[1] = page != null ? Integer.valueOf(page.getTotalCount()) : noTotal;
                                text = this$0.getString(R.string.format_jewels_num, args);
                            }
                        } else {
                            Object[] args = new Object[2];
                            args[0] = size;
                            GearPage<GearResponse> page = $this_apply.jewelsPage.getValue();
                            args[1] = page != null ? Integer.valueOf(page.getTotalCount()) : noTotal;
                            text = this$0.getString(R.string.format_jewels_num, args);
                        }
                    } else {
                        Object[] args = new Object[2];
                        args[0] = size;
                        GearPage<GearResponse> page = $this_apply.secondShoesPage.getValue();
                        args[1] = page != null ? Integer.valueOf(page.getTotalCount()) : noTotal;
                        text = this$0.getString(R.string.format_shoes_num, args);
                    }
                } else {
                    Object[] args = new Object[2];
                    args[0] = size;
                    GearPage<GearResponse> page = $this_apply.shoesPage.getValue();
                    args[1] = page != null ? Integer.valueOf(page.getTotalCount()) : noTotal;
                    text = this$0.getString(R.string.format_shoes_num, args);
                }
                textView.setText(text);
                return;
            }
            default:
                EventLiveData this$02 = (EventLiveData) this.source;
                Observer observer = (Observer) extra;
                Object obj2 = obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(observer, "$observer");
                // compareAndSet lets one delivery through each time pending is set to true and
                // atomically turns it back to false, so later changes are dropped until it is set
                // again.
                if (this$02.pending.compareAndSet(true, false)) {
                    observer.onChanged(obj2);
                }
        }
    }
    // Cut: b() ExoPlayer ListenerSet events, a() datatransport invalid-payload reporter (library lambdas).
}
