/*
 * Handles two inventory detail clicks by mode: level-up and refresh. Mode 0 may open the level-up
 * dialog and logs the click, while any other mode flips the refreshing flag and reloads gear with
 * its new value.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.model.GearResponse;
import app.ui.levelup.LevelUpDialogFragment;

import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment;
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Intrinsics;

public final class InventoryClickListener implements View.OnClickListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ InventoryDetailFragment fragment;

    public InventoryClickListener(InventoryDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentMode = this.mode;
        if (currentMode == 0) {
            InventoryDetailFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            GearResponse gear = fragment.getInventoryDetailViewModel().gearLiveData.getValue();
            // When no gear is loaded the click does nothing, and no analytics event is logged.
            if (gear != null) {
                int level = gear.getLevel();
                if (fragment.isRunningAllowed()) {
                    // The dialog opens only below level 30, but the event is logged whenever
                    // running is allowed: level 29 shows the dialog and logs, while level 30 only
                    // logs.
                    if (level < 30) {
                        new LevelUpDialogFragment().show(fragment.getChildFragmentManager(), "LevelUpDialog");
                    }
                    // The analytics instance of the default Firebase app (Firebase.analytics).
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
                    Bundle bundle = new Bundle();
                    bundle.putString("action_name", "click_btn_level_up");
                    analytics.logEvent("action_click", bundle);
                    return;
                }
                return;
            }
        } else {
            InventoryDetailFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            InventoryDetailViewModel inventoryDetailViewModel = fragment.getInventoryDetailViewModel();
            // The refresh flag is read, flipped and re-read through the view model's LiveData, so
            // its observers see the new state before loading starts.
            MutableLiveData<Boolean> refreshing = inventoryDetailViewModel.isRefreshing;
            Boolean current = refreshing.getValue();
            Object obj = Boolean.TRUE;
            // Flips the flag and treats null as false: null or false becomes true, and true
            // becomes false. Example: null gives true, and loadGears is then called with true.
            refreshing.setValue(Intrinsics.areEqual(current, obj) ^ true);
            Boolean isRefresh = inventoryDetailViewModel.isRefreshing.getValue();
            if (isRefresh == null) {
                isRefresh = Boolean.FALSE;
            }
            inventoryDetailViewModel.loadGears(isRefresh);
        }
    }
}
