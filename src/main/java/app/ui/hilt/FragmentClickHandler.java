/*
 * A second click listener uses the same scheme: the action number passed to the constructor picks
 * a branch in onClick, and that branch casts the owner to its screen class. The branches cancel a
 * confirm dialog, open the web view, start social login, dismiss or reset dialogs, refresh the
 * inventory, open the repair dialog with an analytics event, open the share screen, or hide the
 * share bottom sheet. Each branch checks that the owner is non-null first. If the action number
 * and the owner's class don't match, a ClassCastException is thrown at click time.
 */
package app.ui.hilt;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.runningapp.ui.howToPlay.HowToPlayFragment;
import com.android.runningapp.ui.login.LoginFragment;
import com.android.runningapp.ui.tabInventory.TabInventoryFragment;
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment;
import com.android.runningapp.ui.tabZalneVik.detail.ZalneVikDetailFragment;
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.model.GearResponse;
import app.repair.RepairDialogFragment;
import filter.FilterDialogFragment;
import app.navigation.AppNavigation;
import ui.breeding.pickgear.PickGearDialog;
import com.google.firebase.FirebaseApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickHandler implements View.OnClickListener {
    public final int action;
    public FragmentClickHandler(Fragment owner, int action) {
        this.action = action; this.owner = owner;
    }
    public final Object owner;

    @Override
    public final void onClick(View view) {
        // The action value selects which screen's click handling runs.
        switch (action) {
            case 0: {
                ConfirmDialogFragment dialog = (ConfirmDialogFragment) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                // cancelCallback is a static field shared by all ConfirmDialogFragment instances
                // and read at click time. When it is null, the click only dismisses.
                Function0<Unit> dismissAction = ConfirmDialogFragment.cancelCallback;
                if (dismissAction != null) {
                    dismissAction.invoke();
                }
                break;
            }
            case 1: {
                HowToPlayFragment fragment = (HowToPlayFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppNavigation appNavigation = fragment.getAppNavigation();
                Bundle bundle = new Bundle();
                // Same key as the other web view branches; only the page passed differs.
                bundle.putString("url_web_view", "https://whitepaper.runner.example/");
                appNavigation.openWebView(bundle);
                break;
            }
            case 2: {
                LoginFragment fragment = (LoginFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().startSocialLogin();
                break;
            }
            case 3: {
                // Declared as DialogFragment but cast to PickGearDialog, so an owner of any other
                // dialog class fails here.
                DialogFragment dialog = (PickGearDialog) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            case 4: {
                TabInventoryFragment fragment = (TabInventoryFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getTabViewModel().refresh();
                break;
            }
            case 5: {
                FilterDialogFragment dialog = (FilterDialogFragment) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The seek bar is reset on screen and the view model's filter is reset as well, so
                // the visible control and the stored state both go back to zero.
                dialog.getBinding().filterLayout.seekBar.setProgress(0);
                dialog.getViewModel().resetFilter();
                break;
            }
            case 6: {
                InventoryDetailFragment fragment = (InventoryDetailFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Nothing happens when the gear, its durability or permission to run is missing.
                // Durability is truncated by intValue, so 99.6 becomes 99 and opens the repair
                // dialog, while 100.4 becomes 100 and does not.
                GearResponse gear = fragment.getInventoryDetailViewModel().gear.getValue();
                if (gear != null) {
                    Number durability = gear.getDurability();
                    if (durability != null) {
                        int durabilityValue = durability.intValue();
                        if (fragment.isRunningAllowed()) {
                            if (durabilityValue != 100) {
                                // The repair dialog is shown on the child fragment manager under
                                // the tag RepairDialog.
                                new RepairDialogFragment().show(fragment.getChildFragmentManager(), "RepairDialog");
                            }

                            // The event is logged whenever running is allowed, even at full
                            // durability when no dialog opens. The field is re-checked inside the
                            // lock so only one analytics instance is created.
                            // Firebase.analytics: the analytics instance of the default Firebase app.
                            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
                            Bundle bundle = new Bundle();
                            bundle.putString("action_name", "click_btn_repair");
                            analytics.logEvent("action_click", bundle);
                        }
                    }
                }
                break;
            }
            case 7: {
                ZalneVikDetailFragment fragment = (ZalneVikDetailFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppNavigation appNavigation = fragment.appNavigation;
                if (appNavigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appNavigation");
                    throw null;
                }
                // The share screen is opened with no arguments.
                appNavigation.openShareScreen(null);
                break;
            }
            // Every action value above 7 lands here, so owner must then be a
            // ZalneVikShareFragment.
            default: {
                ZalneVikShareFragment fragment = (ZalneVikShareFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BottomSheetBehavior<ConstraintLayout> behavior = fragment.bottomSheetBehavior;
                if (behavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }

                // Hides the sheet (STATE_HIDDEN) and then sets isImageReady; the first branch sets
                // a different flag.
                behavior.setState(5);
                fragment.isImageReady = true;
            }
        }

    }
}
