/*
 * Click handler that moves the inventory screen to its first tab, keeping the TabLayout selection
 * and the tab view model in step.
 */
package app.tabinventory;

import android.view.View;

import app.databinding.TabsBindingBase;

import com.android.runningapp.ui.tabInventory.TabInventoryFragment;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener
{
    public final TabsBindingBase binding;
    public final TabInventoryFragment fragment;
    public TabClickListener(TabsBindingBase binding,TabInventoryFragment fragment)
    {
        this.binding =binding;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View it) {
        TabsBindingBase $this_apply = this.binding;
        TabInventoryFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter($this_apply,"$this_apply");
        Intrinsics.checkNotNullParameter(this$0,"this$0");
        TabLayout.Tab mTabOne = $this_apply.tabLayout.getTabAt(0);
        if (mTabOne != null) {
            mTabOne.select();
        }
        // Runs whether or not tab 0 exists, so the view model holds 0 even if no TabLayout tab was
        // selected.
        this$0.getTabViewModel().setTab(0);
    }



}
