package app.ui.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import analytics.AnalyticsHolder;

import app.databinding.ToolbarDialogBinding;
import app.model.GearResponse;
import app.model.UserInfoResponse;
import app.music.select.SelectMusicDialog;
import app.ui.base.AvatarDialogFragment;

import collections.ArrayUtils;

import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment;
import com.android.runningapp.ui.tabRunning.start.RunningStartFragment;
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment;
import com.example.core.utils.custom.ToolBarCommon;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

import firebase.FirebaseAppHolder;

import io.go2e.android.R;

import app.navigation.RunningNavigation;

import runtime.Intrinsics;

/**
 * Modes 0 to 5 cast target to a fixed type each. Any higher mode hands the click to
 * DeviceAuthDialog. A mismatched target throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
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
                int tagIndex = InventoryDetailFragment.TAG_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The coming-soon notice appears only when running is allowed. Otherwise the click
                // does nothing.
                if (fragment.isRunningAllowed()) {
                    fragment.showNoticeDialog(R.string.coming_soon);
                    return;
                }
                return;
            }
            case 1:
                DialogFragment activity = (AvatarDialogFragment) this.target;
                int avatarDefault = AvatarDialogFragment.DEFAULT_VALUE2;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.dismiss();
                return;
            case 2:
                DialogFragment activity1 = (SelectMusicDialog) this.target;
                int musicDefault = SelectMusicDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                activity1.dismiss();
                return;
            case 3:
                RunningStartFragment fragment3 = (RunningStartFragment) this.target;
                int startDefault = RunningStartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // The shared analytics instance is created lazily under the lock, so concurrent
                // clicks build only one.
                if (AnalyticsHolder.instance == null) {
                    synchronized (AnalyticsHolder.lock) {
                        if (AnalyticsHolder.instance == null) {
                            FirebaseAppHolder app = FirebaseAppHolder.getInstance();
                            app.checkNotDeleted();
                            AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics analytics = AnalyticsHolder.instance;
                Intrinsics.checkNotNull(analytics);
                Bundle bundle = new Bundle();
                bundle.putString("action_name", "click_btn_start");
                // The event is logged before any check, so every tap is counted even when no run
                // starts.
                analytics.logEvent("action_click", bundle);
                GearResponse equipped = fragment3.getProfileViewModel().equippedGear.d();
                Integer status = equipped == null ? null : equipped.getStatus();
                GearResponse equipped2 = fragment3.getProfileViewModel().equippedGear.d();
                Integer durability = equipped2 == null ? null : equipped2.getDurability();
                // The gear counts as usable only when status is not 2 or 3 and durability is at
                // least 20. For example, status 1 with durability 20 passes, and durability 19
                // fails. Null durability fails, while null status alone does not.
                boolean z = !ArrayUtils.contains(new Integer[]{3, 2}, status) && durability != null && durability.intValue() >= 20;
                Context requireContext = fragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // When this returns false, a long toast (1 is Toast.LENGTH_LONG) is shown and
                // nothing else runs.
                if (!com.google.gson.internal.b_2.h(requireContext)) {
                    Toast.makeText(fragment3.requireContext(), fragment3.getString(R.string.network_disconnect_toast), 1).show();
                    return;
                }
                // A run starts only with a selected shoe (id not 0), stamina above 0 and usable
                // gear. Missing user info or stamina throws at the null check.
                if (fragment3.getRunningViewModel().getSelectedShoeId() != 0) {
                    UserInfoResponse userInfo = fragment3.getProfileViewModel().userInfo.d();
                    Double currentStamina = userInfo == null ? null : userInfo.getCurrentStamina();
                    Intrinsics.checkNotNull(currentStamina);
                    if (currentStamina.doubleValue() > 0.0d && z) {
                        RunningNavigation runningNavigation = fragment3.runningNavigation;
                        if (runningNavigation != null) {
                            runningNavigation.start(null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("runningNavigation");
                            throw null;
                        }
                    }
                }
                // Every case that did not start a run falls through to a notice. The flag is true
                // with a shoe selected and false without one.
                if (fragment3.getRunningViewModel().getSelectedShoeId() != 0) {
                    fragment3.showNoticeDialog(R.string.notice_run_to_earn, true);
                    return;
                } else {
                    fragment3.showNoticeDialog(R.string.notice_run_to_earn_without_shoe, false);
                    return;
                }
            case 4:
                ZalneVikShareFragment fragment = (ZalneVikShareFragment) this.target;
                int shareDefault = ZalneVikShareFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = fragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // The value 3 is passed to E and the confirm button is hidden (4 is
                    // View.INVISIBLE). Mode 4 of FragmentClickListener undoes this.
                    bottomSheetBehavior.E(3);
                    ((ToolbarDialogBinding) fragment.getBinding()).confirmButton.setVisibility(4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }

            case 5:
                ToolBarCommon toolBarCommon = (ToolBarCommon) this.target;
                int toolbarDefault = ToolBarCommon.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(toolBarCommon, "this$0");
                ToolBarCommon.ToolbarListener listener = toolBarCommon.toolbarListener;
                // With no toolbar listener set, the click is ignored.
                if (listener != null) {
                    listener.onAction();
                    return;
                }
                return;
            default:
                DeviceAuthDialog.l((DeviceAuthDialog) this.target, view);
                return;
        }
    }
}
