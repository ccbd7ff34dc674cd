/*
 * Handles back and close clicks for several screens; the mode given at construction decides which
 * screen the stored target is and what the click does. Most modes navigate, either up through the
 * app-level NavController or to the running screen through the running navigation. The share-sheet
 * mode collapses the sheet that ActionClickListener's mode 4 expands, and the default only
 * validates a toolbar target. Navigation fields are checked before use, and an unassigned one
 * throws instead of being skipped.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import app.databinding.ToolbarDialogBinding;

import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment;
import com.android.runningapp.ui.tabRunning.map.RunningMapFragment;
import com.android.runningapp.ui.tabRunning.result.RunningResultFragment;
import com.android.runningapp.ui.tabRunning.start.RunningStartFragment;
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment;
import com.example.core.utils.custom.ToolBarCommon;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.navigation.AppNavigator;
import app.navigation.AppNavigation;
import app.navigation.RunningNavigation;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Picks the case in onClick: modes 0 to 4 have their own behaviour, and every other value
     * takes the default branch.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ Object target;

    /**
     * The target is stored as Object, so the type it must have is fixed by the mode and is not
     * checked here.
     */
    public FragmentClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                InventoryDetailFragment fragment = (InventoryDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The first value of the toggle pair decides the route: false goes back up the app
                // back stack, and true jumps to the running screen through navigateToRunning.
                if (!fragment.getInventoryDetailViewModel().getToggleState().getFirst().booleanValue()) {
                    AppNavigation appNavigator = fragment.appNavigation;
                    if (appNavigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appNavigation");
                        throw null;
                    }
                    // A null NavController makes the back click do nothing, but the appNavigation
                    // field itself must still be assigned or the throw above fires.
                    NavController navigationHandle = appNavigator.getNavController();
                    if (navigationHandle != null) {
                        navigationHandle.navigateUp();
                    }
                } else {
                    RunningNavigation appNavigator2 = fragment.runningNavigation;
                    if (appNavigator2 != null) {
                        appNavigator2.navigateToRunning();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("runningNavigation");
                        throw null;
                    }
                }
                break;

            case 1:
                // The map screen's back click always returns to the running screen rather than
                // popping the back stack.
                RunningMapFragment fragment1 = (RunningMapFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                RunningNavigation appNavigator1 = fragment1.runningNavigation;
                if (appNavigator1 != null) {
                    appNavigator1.navigateToRunning();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("runningNavigation");
                    throw null;
                }
            case 2:
                RunningResultFragment fragment2 = (RunningResultFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Modes 2 and 3 share the same logic on different screens: they require
                // appNavigation, then navigate up if a NavController exists.
                AppNavigation appNavigator3 = fragment2.appNavigation;
                if (appNavigator3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appNavigation");
                    throw null;
                }
                NavController navigationHandle3 = appNavigator3.getNavController();
                if (navigationHandle3 != null) {
                    navigationHandle3.navigateUp();
                    break;
                }
                break;

            case 3:
                RunningStartFragment fragment3 = (RunningStartFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                AppNavigation appNavigator5 = fragment3.appNavigation;
                if (appNavigator5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appNavigation");
                    throw null;
                }
                NavController navigationHandle5 = appNavigator5.getNavController();
                if (navigationHandle5 != null) {
                    navigationHandle5.navigateUp();
                    break;
                }
                break;

            case 4:
                ZalneVikShareFragment fragment4 = (ZalneVikShareFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = fragment4.bottomSheetBehavior;
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
                // The button and sheet change only when the sheet is expanded (state 3). The confirm
                // button is made visible (0 is View.VISIBLE) before the sheet is hidden (state 5).
                // Mode 4 of ActionClickListener performs the reverse.
                if (bottomSheetBehavior.getState() == 3) {
                    ((ToolbarDialogBinding) fragment4.getBinding()).confirmButton.setVisibility(0);
                    BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior2 = fragment4.bottomSheetBehavior;
                    if (bottomSheetBehavior2 != null) {
                        bottomSheetBehavior2.setState(5);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                }
                // In any other sheet state the click leaves both the sheet and the button
                // unchanged.
                break;

            default:
                // Any other mode only checks that the target is a non-null ToolBarCommon and
                // otherwise does nothing; a target of another class throws ClassCastException.
                ToolBarCommon toolBarCommon = (ToolBarCommon) this.target;
                Intrinsics.checkNotNullParameter(toolBarCommon, "this$0");
                break;
        }
    }
}
