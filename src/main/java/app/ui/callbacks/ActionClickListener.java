/*
 * Dispatches a click to one of several screens, chosen by the mode given with the target at
 * construction. Each case casts the stored target and checks that it is non-null, then acts on
 * that screen. The actions are a coming-soon notice on inventory detail, dismissing two dialogs,
 * starting a run, expanding a share sheet, or forwarding to a toolbar listener. Starting a run
 * reads the profile and running view models and then either navigates or shows a notice dialog.
 * The same target and mode pair is read on every click, so the listener must be built with a
 * target that matches its mode.
 */
package app.ui.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.databinding.ToolbarDialogBinding;
import app.model.GearResponse;
import app.model.UserInfoResponse;
import app.music.select.SelectMusicDialog;
import app.ui.base.AvatarDialogFragment;

import kotlin.collections.ArraysKt;

import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment;
import com.android.runningapp.ui.tabRunning.start.RunningStartFragment;
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment;
import com.example.core.utils.custom.ToolBarCommon;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.FirebaseApp;

import io.go2e.android.R;

import app.navigation.RunningNavigation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Modes 0 to 5 cast target to a fixed type each. The higher modes were Facebook DeviceAuthDialog's
 * click (library lambda, cut). A mismatched target throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; values outside 0 to 5 reach the default branch and do nothing.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ Object target;

    public ActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                InventoryDetailFragment fragment = (InventoryDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only when running is allowed does the click show the coming-soon notice;
                // otherwise the click is silently ignored.
                if (fragment.isRunningAllowed()) {
                    fragment.showNoticeDialog(R.string.coming_soon);
                    return;
                }
                return;
            }
            case 1:
                // Modes 1 and 2 do the same thing, dismissing a dialog, and differ only in the
                // class the target must have.
                DialogFragment activity = (AvatarDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.dismiss();
                return;
            case 2:
                DialogFragment activity1 = (SelectMusicDialog) this.target;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                activity1.dismiss();
                return;
            case 3:
                RunningStartFragment fragment3 = (RunningStartFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // The analytics instance of the default Firebase app (Firebase.analytics).
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
                // The click event is logged before any check, so clicks that end in a toast or a
                // notice are counted too.
                Bundle bundle = new Bundle();
                bundle.putString("action_name", "click_btn_start");
                analytics.logEvent("action_click", bundle);
                GearResponse equipped = fragment3.getProfileViewModel().equippedGear.getValue();
                Integer status = equipped == null ? null : equipped.getStatus();
                GearResponse equipped2 = fragment3.getProfileViewModel().equippedGear.getValue();
                Integer durability = equipped2 == null ? null : equipped2.getDurability();
                // Gear is usable when its status is neither 3 nor 2 and its durability is at least
                // 20. Example: status 1 with durability 25 gives true, while status 2 or
                // durability 19 gives false; with no equipped gear both values are null and the
                // result is false.
                boolean z = !ArraysKt.contains(new Integer[]{3, 2}, status) && durability != null && durability.intValue() >= 20;
                Context requireContext = fragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // When this returns false, a long toast (1 is Toast.LENGTH_LONG) with the
                // disconnect text is shown, and the click ends before any start or notice logic.
                if (!com.google.gson.internal.b_2.h(requireContext)) {
                    Toast.makeText(fragment3.requireContext(), fragment3.getString(R.string.network_disconnect_toast), 1).show();
                    return;
                }
                // A run starts only with a selected shoe (id not 0), stamina above 0 and usable
                // gear. Missing user info or stamina does not start it.
                if (fragment3.getRunningViewModel().getSelectedShoeId() != 0) {
                    UserInfoResponse userInfo = fragment3.getProfileViewModel().userInfo.getValue();
                    Double currentStamina = userInfo == null ? null : userInfo.getCurrentStamina();
                    if (currentStamina != null && currentStamina.doubleValue() > 0.0d && z) {
                        RunningNavigation runningNavigation = fragment3.runningNavigation;
                        // A runningNavigation that was never assigned throws here instead of
                        // returning, so the throw null after it is never reached.
                        if (runningNavigation != null) {
                            runningNavigation.start(null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("runningNavigation");
                            throw null;
                        }
                    }
                }
                // Every refused start lands here: with a shoe selected the run-to-earn notice is
                // shown with true, and without one the no-shoe notice is shown with false.
                if (fragment3.getRunningViewModel().getSelectedShoeId() != 0) {
                    fragment3.showNoticeDialog(R.string.notice_run_to_earn, true);
                    return;
                } else {
                    fragment3.showNoticeDialog(R.string.notice_run_to_earn_without_shoe, false);
                    return;
                }
            case 4:
                ZalneVikShareFragment fragment = (ZalneVikShareFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = fragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // The sheet is expanded (state 3) and the confirm button is hidden (4 is
                    // View.INVISIBLE). Mode 4 of FragmentClickListener undoes this.
                    bottomSheetBehavior.setState(3);
                    ((ToolbarDialogBinding) fragment.getBinding()).confirmButton.setVisibility(4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }

            case 5:
                ToolBarCommon toolBarCommon = (ToolBarCommon) this.target;
                Intrinsics.checkNotNullParameter(toolBarCommon, "this$0");
                // A missing listener makes the action click a no-op rather than an error.
                ToolBarCommon.ToolbarListener listener = toolBarCommon.toolbarListener;
                if (listener != null) {
                    listener.onAction();
                    return;
                }
                return;
            default:
                // Cut: Facebook DeviceAuthDialog's click (library lambda).
                return;
        }
    }
}
