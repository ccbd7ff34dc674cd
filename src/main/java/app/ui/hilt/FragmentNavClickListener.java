package app.ui.hilt;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.runningapp.ui.howToPlay.HowToPlayFragment;
import com.android.runningapp.ui.login.LoginFragment;
import com.android.runningapp.ui.tabBreeding.result.BreedResultFragment;
import com.android.runningapp.ui.tabInventory.filter.InventoryFilterViewModel;
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment;
import com.android.runningapp.ui.tabRunning.countdown.CountDownFragment;
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment;
import com.facebook.internal.WebDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import filter.FilterDialogFragment;
import filter.FilterState;
import h1.g_2;
import app.functions.l_2;
import io.go2e.android.R;
import app.navigation.AppNavigation;
import app.navigation.AppNavigator;
import network.request.GearsRequest;
import ui.breeding.pickgear.PickGearDialog;

import java.util.ArrayList;
import java.util.Objects;

/**
 * owner is typed Object because the default branch receives a WebDialog rather than a Fragment.
 */
public final class FragmentNavClickListener implements View.OnClickListener {
    public final int action;
    public FragmentNavClickListener(Object owner, int action) {
        this.action = action; this.owner = owner;
    }
    public final Object owner;

    @Override
    public final void onClick(View view) {
        // The action value selects which screen's click handling runs.
        switch (action) {
            // This branch only dismisses, with no callback, unlike the confirm and dismiss
            // branches of the other listeners.
            case 0: {
                ConfirmDialogFragment dialog = (ConfirmDialogFragment) this.owner;
                ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.companion;
                z4.c_2.s(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            case 1: {
                HowToPlayFragment fragment = (HowToPlayFragment) this.owner;
                int defaultValue = HowToPlayFragment.defaultValue;
                z4.c_2.s(fragment, "this$0");
                AppNavigation appNavigation = fragment.getAppNavigation();
                Bundle bundle = new Bundle();
                bundle.putString("url_web_view", "https://runner.example/");
                appNavigation.openWebView(bundle);
                break;
            }
            case 2: {
                LoginFragment fragment = (LoginFragment) this.owner;
                int defaultFlag = LoginFragment.DEFAULT_FLAG;
                z4.c_2.s(fragment, "this$0");
                fragment.getViewModel().startSocialLogin();
                break;
            }
            case 3: {
                PickGearDialog dialog = (PickGearDialog) this.owner;
                int initialIndex = PickGearDialog.INITIAL_INDEX;
                z4.c_2.s(dialog, "this$0");
                // The selected gear goes to the callback before the dialog is dismissed.
                dialog.onGearClick.b(dialog.getViewModel().selectedGear);
                dialog.dismiss();
                break;
            }
            case 4: {
                BreedResultFragment fragment = (BreedResultFragment) this.owner;
                int defaultValue = BreedResultFragment.DEFAULT_VALUE;
                z4.c_2.s(fragment, "this$0");
                // Tab, sub-tab and openInventory are set before the navigation call. A null nav
                // controller skips navigation, but the values stay set.
                fragment.getShareViewModel().setCurrentTab("tab_inventory");
                fragment.getShareViewModel().setCurrentSubTab("tab_inventory_gems");
                fragment.getShareViewModel().openInventory.l(Boolean.TRUE);
                AppNavigator appNavigation = fragment.appNavigation;
                if (appNavigation == null) {
                    z4.c_2.G("appNavigation");
                    throw null;
                }

                g_2 navController = appNavigation.getNavController();
                if (navController != null) {
                    navController.n();
                }
                break;
            }
            case 5: {
                FilterDialogFragment dialog = (FilterDialogFragment) this.owner;
                int defaultValue = FilterDialogFragment.DEFAULT_VALUE;
                z4.c_2.s(dialog, "this$0");
                l_2<GearsRequest, xh.l_2> filterCallback = dialog.filterCallback;
                // With a null callback no request is built, but the dialog is still dismissed.
                if (filterCallback != null) {
                    InventoryFilterViewModel model = dialog.getViewModel();
                    Objects.requireNonNull(model);
                    ArrayList<Integer> types = new ArrayList<>();
                    ArrayList<Integer> ranks = new ArrayList<>();
                    Integer level = null;
                    FilterState state = model.filterState.d();
                    if (state != null) {
                        // Bits 1..4 of the type mask and 1..5 of the rank mask are the selected values.
                        for (int bit = 1; bit < 5; bit++) {
                            // Shift binds tighter than &. A typeMask of 22 (binary 10110) gives
                            // types [1, 2, 4]. Bit 0 is never read, so a mask of 1 gives an empty
                            // list.
                            if ((state.typeMask & 1 << bit) != 0) {
                                types.add(Integer.valueOf(bit));
                            }
                        }
                        for (int bit = 1; bit < 6; bit++) {
                            if ((state.rankMask & 1 << bit) != 0) {
                                ranks.add(Integer.valueOf(bit));
                            }
                        }
                        int stateLevel = state.level;
                        // A level of 0 is sent as null.
                        if (stateLevel != 0) {
                            level = stateLevel;
                        }
                    }
                    filterCallback.b(new GearsRequest(1, types, ranks, level, null, null, null, false, false, 0, 0, 1776));
                }

                dialog.dismiss();
                break;
            }
            case 6: {
                InventoryDetailFragment fragment = (InventoryDetailFragment) this.owner;
                int tagIndex = InventoryDetailFragment.TAG_INDEX;
                z4.c_2.s(fragment, "this$0");
                if (fragment.isRunningAllowed()) {
                    fragment.showNoticeDialog(R.string.coming_soon);
                }
                break;
            }
            case 7: {
                CountDownFragment fragment = (CountDownFragment) this.owner;
                int defaultFlags = CountDownFragment.DEFAULT_FLAGS;
                z4.c_2.s(fragment, "this$0");
                Integer destinationId = fragment.getRunningNavigation().getCurrentDestinationId();
                // The running screen opens only while the countdown is the current destination. A
                // null id, or a later tap after navigation has moved on, does nothing.
                if (destinationId != null && destinationId.intValue() == R.id.countDownFragment) {
                    fragment.getRunningNavigation().openRunningScreen(null);
                }
                break;
            }
            case 8: {
                ZalneVikShareFragment fragment = (ZalneVikShareFragment) this.owner;
                int defaultIndex = ZalneVikShareFragment.DEFAULT_INDEX;
                z4.c_2.s(fragment, "this$0");
                BottomSheetBehavior<ConstraintLayout> behavior = fragment.bottomSheetBehavior;
                if (behavior == null) {
                    z4.c_2.G("bottomSheetBehavior");
                    throw null;
                }

                behavior.E(5);
                fragment.isVisible = true;
                break;
            }
            // Every action value above 8 lands here, so owner must then be a WebDialog.
            default: {
                WebDialog.a((WebDialog) this.owner, view);
            }
        }

    }
}
