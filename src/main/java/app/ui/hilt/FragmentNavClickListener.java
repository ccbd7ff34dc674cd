/*
 * A third click listener indexed by action. Its constructor accepts any Object as owner, and
 * onClick casts it to the screen class of the chosen branch. The branches dismiss the confirm
 * dialog, open the web view, start social login, return a picked gear, go back to inventory after
 * a breed result, turn the filter dialog's bit masks into a GearsRequest, show a coming-soon
 * notice, move from the countdown to the running screen, or hide the share sheet. Action values
 * outside 0 to 8 reach an empty default, so the click does nothing.
 */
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import filter.FilterDialogFragment;
import filter.FilterState;
import io.go2e.android.R;
import app.navigation.AppNavigation;
import app.navigation.AppNavigator;
import network.request.GearsRequest;
import ui.breeding.pickgear.PickGearDialog;

import java.util.ArrayList;
import java.util.Objects;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * owner is typed Object; the default branch (a Facebook WebDialog lambda) was cut.
 */
public final class FragmentNavClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The owner is taken as Object, so a mismatched owner is caught only by the cast in onClick.
     */
    public FragmentNavClickListener(Object owner, int action) {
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
                // Unlike the other confirm-dialog branches, this one only dismisses and runs no
                // static callback.
                dialog.dismiss();
                break;
            }
            case 1: {
                HowToPlayFragment fragment = (HowToPlayFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppNavigation appNavigation = fragment.getAppNavigation();
                Bundle bundle = new Bundle();
                bundle.putString("url_web_view", "https://runner.example/");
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
                PickGearDialog dialog = (PickGearDialog) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The callback gets the view model's selected gear before dismiss, so it runs
                // while the dialog is still showing.
                dialog.onGearClick.invoke(dialog.getViewModel().selectedGear);
                dialog.dismiss();
                break;
            }
            case 4: {
                BreedResultFragment fragment = (BreedResultFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Tab, sub-tab and openInventory are set before navigating up, so observers of
                // openInventory find the target tab already chosen.
                fragment.getShareViewModel().setCurrentTab("tab_inventory");
                fragment.getShareViewModel().setCurrentSubTab("tab_inventory_gems");
                fragment.getShareViewModel().openInventory.setValue(Boolean.TRUE);
                AppNavigation appNavigation = fragment.appNavigation;
                if (appNavigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appNavigation");
                    throw null;
                }

                NavController navController = appNavigation.getNavController();
                if (navController != null) {
                    navController.navigateUp();
                }
                break;
            }
            case 5: {
                FilterDialogFragment dialog = (FilterDialogFragment) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // With no callback, no request is built, but the dialog is still dismissed.
                Function1<GearsRequest, Unit> filterCallback = dialog.filterCallback;
                if (filterCallback != null) {
                    InventoryFilterViewModel model = dialog.getViewModel();
                    Objects.requireNonNull(model);
                    ArrayList<Integer> types = new ArrayList<>();
                    ArrayList<Integer> ranks = new ArrayList<>();
                    Integer level = null;
                    FilterState state = model.filterState.getValue();
                    if (state != null) {
                        // Bits 1..4 of the type mask and 1..5 of the rank mask are the selected values.
                        for (int bit = 1; bit < 5; bit++) {
                            // For example, a typeMask of 10 has bits 1 and 3 set, giving types [1,
                            // 3]. Bit 0 and bits above the loop range are ignored.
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
                        // A level of 0 means no level filter, so the request gets null. With no
                        // filter state, types and ranks stay empty and level stays null.
                        if (stateLevel != 0) {
                            level = stateLevel;
                        }
                    }
                    filterCallback.invoke(new GearsRequest(1, types, ranks, level));
                }

                dialog.dismiss();
                break;
            }
            case 6: {
                InventoryDetailFragment fragment = (InventoryDetailFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isRunningAllowed()) {
                    // The notice is shown only when running is allowed; otherwise the click does
                    // nothing.
                    fragment.showNoticeDialog(R.string.coming_soon);
                }
                break;
            }
            case 7: {
                CountDownFragment fragment = (CountDownFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Integer destinationId = fragment.getRunningNavigation().getCurrentDestinationId();
                // The running screen opens only while the countdown is still the current
                // destination, so taps made after navigating away are ignored.
                if (destinationId != null && destinationId.intValue() == R.id.countDownFragment) {
                    fragment.getRunningNavigation().openRunningScreen(null);
                }
                break;
            }
            case 8: {
                ZalneVikShareFragment fragment = (ZalneVikShareFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BottomSheetBehavior<ConstraintLayout> behavior = fragment.bottomSheetBehavior;
                if (behavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }

                // Hides the sheet (STATE_HIDDEN) and then sets isVisible to true.
                behavior.setState(5);
                fragment.isVisible = true;
                break;
            }
            // Cut: the default branch was Facebook WebDialog's close-button click (library lambda).
            default: {
            }
        }

    }
}
