package app.tabinventory;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.TabsBindingBase;
import livedata.EventLiveData;
import app.model.GearResponse;
import app.paging.GearPage;

import com.android.runningapp.ui.tabInventory.TabInventoryFragment;
import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel;
import com.facebook.share.internal.OpenGraphJSONUtility;
import com.facebook.share.internal.ShareInternalUtility;
import com.facebook.share.model.SharePhoto;

import d8.j_2;

import h8.o;

import io.go2e.android.R;

import jb.x;

import l6.k_2;

import org.json.JSONObject;

import q6.b0_2;
import q6.w0_2;
import q6.y0_2;

import r6.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

// Shared callback; kind selects which behaviour runs.
public final class InventoryCallback implements Observer, OpenGraphJSONUtility.PhotoJSONProcessor, n6.b_2.a_2, o.a_2
{
   public final  int kind;
    public final Object source;
    public final Object extra;

    /**
     * The types of source and extra depend on the entry point and on kind. A mismatch throws
     * ClassCastException at the cast.
     */
    public InventoryCallback(  Object obj,  Object obj2,  int i) {
        this.kind = i;
        this.source = obj;
        this.extra = obj2;
    }
    @Override
    public final JSONObject toJSONObject(SharePhoto sharePhoto) {
        // Ignores kind. Source must be a UUID and extra an ArrayList.
        return ShareInternalUtility.a((UUID) this.source, (ArrayList) this.extra, sharePhoto);

    }
    /**
     * Ignores kind. A non-null exception takes the first branch, and only a null exception passes
     * the response on.
     */
    public final void deliverResult(  Exception it) {
        q9.k_2 resultSink = (q9.k_2) this.source;
        x httpResponse = (x) this.extra;
        if (it != null) {
            resultSink.a(it);
        } else {
            resultSink.b(httpResponse);
        }
    }
    // androidx.lifecycle.Observer
    @Override
    public final void onChanged(Object obj) {
        // The fallback branch uses this zero for both format arguments.
        Integer active = 0;
        switch (kind) {
            case 0: {
                TabInventoryFragment this$0 = (TabInventoryFragment) source;
                InventoryViewModel $this_apply = (InventoryViewModel) extra;
                List list = (List) obj;
                int i = TabInventoryFragment.DEFAULT_TAB_INDEX;
                z4.c_2.s(this$0, "this$0");
                z4.c_2.s($this_apply, "$this_apply");
                Integer selectedTab = this$0.getInventoryViewModel().selectedTab.getValue();
                int size = list.size();
                TextView textView = ((TabsBindingBase) this$0.getBinding()).headerBinding.countText;
                Integer noTotal = null;
                String text;
                // Tab 1 uses shoesPage, 3 secondShoesPage, 2 jewelsPage, and 4 secondJewelsPage. A
                // null or other tab shows the shoes format with 0 and 0. Example: tab 2 with 10
                // listed items and a total of 25 formats jewels with 10 and 25.
                if (selectedTab == null || selectedTab.intValue() != 1) {
                    if (selectedTab == null || selectedTab.intValue() != 3) {
                        if (selectedTab == null || selectedTab.intValue() != 2) {
                            if (selectedTab == null || selectedTab.intValue() != 4) {
                                text = this$0.getString(R.string.format_shoes_num, active, active);
                            } else {
                                Object[] args = new Object[2];
                                args[0] = size;
                                GearPage<GearResponse> page = $this_apply.secondJewelsPage.getValue();
                                // Passes null as the total while no page has loaded.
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
                int i2 = EventLiveData.FLAGS;
                z4.c_2.s(this$02, "this$0");
                z4.c_2.s(observer, "$observer");
                // Only the call that flips pending from true to false forwards the value, so each
                // pending value reaches the observer at most once.
                if (this$02.pending.compareAndSet(true, false)) {
                    observer.onChanged(obj2);
                }
        }
    }
    @Override
    public final void b(Object obj) {
        // Only kinds 4 to 7 have their own branch. Every other kind, including 0 to 3, falls to
        // default and casts obj to l_2.
        switch (kind) {
            case 4:
                w0_2 holder = (w0_2) source;
                j_2 payload = (j_2) extra;
                y0_2.c_2 reader = (y0_2.c_2) obj;
                int i = b0_2.I;
                reader.V(holder.h, payload);
                return;
            case 5:
                ((l_2) obj).Q();
                return;
            case 6:
                ((l_2) obj).J();
                return;
            case 7:
                l_2 listener = (l_2) obj;
                listener.m();
                listener.n0();
                return;
            default:
                ((l_2) obj).e();
                return;

        }
    }

    @Override
    public final Object a() {
        // Ignores kind. Map keys must be String and values Integer. An empty map reports nothing,
        // and the method always returns null.
        k_2 errorReporter = (k_2) source;
        Map map = (Map) extra;

        Objects.requireNonNull(errorReporter);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            errorReporter.i.a(((Integer) entry.getValue()).intValue(), j6.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
