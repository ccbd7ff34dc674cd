/*
 * Routes LiveData updates and one activity result to fragment screens through a single class whose
 * integer kind picks the branch. The creator pairs a target fragment with a kind. onChanged casts
 * both the target and the emitted value to the types its branch expects, so a mismatched pair
 * fails with ClassCastException. Branches update data bindings, reset view-model state, show
 * dialogs or toasts, or navigate. onActivityResult ignores kind and always treats the target as a
 * RunningTopFragment, and kind 12 shares its branch with every unlisted kind.
 */
package app.splash;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.gems.GemsFragment;
import images.ImageLoader;
import app.inventory2.InventoryAdapter;
import app.model.BreedResponse;
import app.model.GearResponse;
import app.model.UserInfoResponse;
import app.databinding.BaseStatsBinding;
import app.databinding.ShoeCardBinding;
import app.databinding.GearItemBinding2;
import app.databinding.EditUserInfoBinding;
import app.databinding.EditUserInfoBinding2;
import app.databinding.AddPointBinding3;
import app.databinding.FragmentEditUserInfoBinding;
import app.databinding.InventoryListBinding;
import app.databinding.RunningResultBinding;
import app.databinding.ProfileBinding;
import app.databinding.ToolbarDialogBinding;
import app.databinding.MetricsBinding;
import app.navigation.AppNavigation;
import app.repair.RepairDialogFragment;
import app.runnable.MultiRunnable;
import app.ui.levelup.LevelUpDialogFragment;
import app.ui.base.AvatarDialogFragment;
import app.profile.edit.UpdateState;
import ui.base.BaseViewModelFragment;

import com.android.runningapp.ui.profile.ProfileViewModel;
import com.android.runningapp.ui.splash.SplashFragment;
import com.android.runningapp.ui.tabBreeding.BreedingFragment;
import com.android.runningapp.ui.tabBreeding.BreedingViewModel;
import com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointFragment;
import com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointViewModel;
import com.android.runningapp.ui.tabInventory.shoeDetail.levelUp.LevelUpViewModel;
import com.android.runningapp.ui.tabInventory.shoePage.InventoryFragment;
import com.android.runningapp.ui.tabProfile.edit.EditUserInfoFragment;
import com.android.runningapp.ui.tabProfile.userInfo.UserInfoFragment;
import com.android.runningapp.ui.tabRunning.result.RunningResultFragment;
import com.android.runningapp.ui.tabRunning.start.RunningStartFragment;
import com.android.runningapp.ui.tabRunning.top.RunningTopFragment;
import com.android.runningapp.ui.tabRunning.tracker.RunningTrackerFragment;
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment;

import io.go2e.android.R;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Shared callback object; {@code kind} selects which behaviour runs on {@code target}.
 */
// Library lambdas cut (datatransport SynchronizationGuard/SQLiteEventStore/CctTransportBackend, Crashlytics analytics
// receiver, Facebook LoginFragment, ExoPlayer ListenerSet events): no such artifact is served and they used private members.
public final class MultiCallback implements Observer, ActivityResultCallback {
    /**
     * Chosen once at construction. onChanged switches on it, and the other callbacks ignore it.
     */
    public final int kind;
    /**
     * The screen each branch acts on. Every branch casts it to its own fragment type, so it must
     * match the kind passed alongside it.
     */
    public final Object target;

    /**
     * Keeps both values as given. Nothing ties the target's type to the kind until a callback
     * casts it.
     */
    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result object is cast but never read. Whatever the launched activity returned, the
        // only action is to show the location notice if location is still off afterwards.
        RunningTopFragment runningTopFragment = (RunningTopFragment) target;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(runningTopFragment, "this$0");
        if (!runningTopFragment.isLocationEnabled()) {
            runningTopFragment.showLocationNoticeDialog(R.string.location_of_notice);
        }
    }

    @Override
    public void onChanged(Object obj) {
        int currentKind = kind;
        // Starts empty, so the toast branch shows nothing unless a string or a resolvable resource
        // id supplies text.
        String message = "";
        // Only the inventory branch reads this. It stays 1, meaning skip, unless the selected tab
        // lets the list through.
        int skipList = 1;
        switch (currentKind) {
            case 0:
                // The value is a Pair whose first element says whether an update is needed and
                // whose second is the link handed to the OK button's listener. A false first
                // element returns without showing anything.
                SplashFragment splashFragment = (SplashFragment) target;
                Pair updateInfo = (Pair) obj;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                if (((Boolean) updateInfo.getFirst()).booleanValue()) {
                    String updateMessage = splashFragment.getString(R.string.update_app);
                    Intrinsics.checkNotNullExpressionValue(updateMessage, "getString(R.string.update_app)");
                    String updateLink = (String) updateInfo.getSecond();
                    View dialogView = View.inflate(splashFragment.requireContext(), R.layout.dialog_update_app, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(splashFragment.requireContext());
                    builder.setView(dialogView);
                    final AlertDialog dialog = builder.create();
                    // Not cancelable, so back press or an outside touch cannot close it; only the
                    // OK button's listener can act on it.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Both window lookups are null-checked before the transparent background
                        // and layout size are applied.
                        window.setBackgroundDrawableResource(R.color.transparent);
                    }
                    Window layoutWindow = dialog.getWindow();
                    if (layoutWindow != null) {
                        layoutWindow.setLayout(-2, -2);
                    }
                    // The dialog is shown before its text and click listener are set. The views
                    // already exist from the inflate above, so the lookups still find them.
                    dialog.show();
                    ((TextView) dialogView.findViewById(R.id.tvMessage)).setText(updateMessage);
                    ((TextView) dialogView.findViewById(R.id.btnOk)).setOnClickListener(new UpdateDialogClickListener(dialog, splashFragment, updateLink));
                    return;
                }
                return;
            case 1:
                // Null means no breed result and nothing happens. A result navigates to the result
                // screen, charges the breed cost locally and clears the breeding selection.
                BreedingFragment breedingFragment = (BreedingFragment) target;
                BreedResponse breedResponse = (BreedResponse) obj;
                Intrinsics.checkNotNullParameter(breedingFragment, "this$0");
                if (breedResponse != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("breed_result", breedResponse);
                    AppNavigation appNavigation = breedingFragment.appNavigation;
                    // An unset navigation property throws before any navigation or coin change
                    // happens.
                    if (appNavigation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appNavigation");
                        throw null;
                    }
                    appNavigation.navigateToBreedResult(bundle);
                    ProfileViewModel profileViewModel = (ProfileViewModel) breedingFragment.profileViewModel.getValue();
                    UserInfoResponse currentUser = profileViewModel.getProfileState().getValue();
                    // Subtracts the configured breed costs, clamped at zero: with 3.0 GTE coins
                    // and a cost of 5.0, the balance becomes 0.0, not -2.0. If no profile is
                    // loaded, no balance changes.
                    if (currentUser != null) {
                        currentUser.setGteCoin(RangesKt.coerceAtLeast(currentUser.getGteCoin() - profileViewModel.getPreferences().getSystemConfig().getBreedCost().getSpe(), 0.0d));
                        currentUser.setOtmCoin(RangesKt.coerceAtLeast(currentUser.getOtmCoin() - profileViewModel.getPreferences().getSystemConfig().getBreedCost().getSet(), 0.0d));
                        // Sets the same mutated object again so profile observers are notified of
                        // the new balances.
                        profileViewModel.getProfileState().setValue(currentUser);
                    }
                    BreedingViewModel breedingViewModel = breedingFragment.getBreedingViewModel();
                    // Clears the message and both chosen gears and marks breeding unavailable, so
                    // the screen starts empty for another breed.
                    breedingViewModel.message.setValue(null);
                    breedingViewModel.firstGear.setValue(null);
                    breedingViewModel.secondGear.setValue(null);
                    androidx.lifecycle.MutableLiveData<Boolean> canBreedData = breedingViewModel.canBreed;
                    Boolean falseValue = Boolean.FALSE;
                    canBreedData.setValue(falseValue);
                    breedingViewModel.hasBothGears.setValue(falseValue);
                    return;
                }
                return;
            case 2:
                GemsFragment gemsFragment = (GemsFragment) target;
                Integer state = (Integer) obj;
                Intrinsics.checkNotNullParameter(gemsFragment, "this$0");
                // State 2 turns pull-to-refresh on and state 4 turns it off. Null or any other
                // state leaves it as it is.
                if (state != null && state.intValue() == 2) {
                    ((InventoryListBinding) gemsFragment.getBinding()).swipeRefresh.setEnabled(true);
                    return;
                } else if (state != null && state.intValue() == 4) {
                    ((InventoryListBinding) gemsFragment.getBinding()).swipeRefresh.setEnabled(false);
                    return;
                } else {
                    return;
                }
            case 3:
                // Binds the gear and applies the binding at once, so the views reflect it before
                // the view model is reset.
                AddPointFragment addPointFragment = (AddPointFragment) target;
                GearResponse addPointGear = (GearResponse) obj;
                Intrinsics.checkNotNullParameter(addPointFragment, "this$0");
                ((AddPointBinding3) addPointFragment.getBinding()).setShoeModel(addPointGear);
                ((AddPointBinding3) addPointFragment.getBinding()).executePendingBindings();
                AddPointViewModel addPointViewModel = addPointFragment.getAddPointViewModel();
                Number addPoint = addPointGear.getAddPoint();
                // Throws NullPointerException if the fragment returns no view model.
                Objects.requireNonNull(addPointViewModel);
                // A gear without an add-point value is still bound, but the view model keeps its
                // previous counters.
                if (addPoint != null) {
                    int intValue = addPoint.intValue();
                    // Zeroes the saving flag and every point counter before publishing the
                    // available points. Observers of pointsLiveData therefore see an addPoint of 7
                    // arrive with nothing selected and no bonus.
                    addPointViewModel.isSaving.setValue(Boolean.FALSE);
                    addPointViewModel.pointsValue = 0;
                    addPointViewModel.selectedPoints = 0;
                    addPointViewModel.bonusPoints = 0;
                    addPointViewModel.totalPoints = 0;
                    addPointViewModel.pointsLiveData.setValue(intValue);
                    return;
                }
                return;
            case 4:
                // Binds the gear, applies the binding, then passes the same gear to the level-up
                // view model's onUpdate.
                LevelUpDialogFragment levelUpDialogFragment = (LevelUpDialogFragment) target;
                GearResponse levelUpGear = (GearResponse) obj;
                Intrinsics.checkNotNullParameter(levelUpDialogFragment, "this$0");
                ((GearItemBinding2) levelUpDialogFragment.getBinding()).setGear(levelUpGear);
                ((GearItemBinding2) levelUpDialogFragment.getBinding()).executePendingBindings();
                LevelUpViewModel levelUpViewModel = levelUpDialogFragment.getLevelUpViewModel();
                // The gear is bound before this check, so a null value updates the binding and
                // only then throws.
                Intrinsics.checkNotNullExpressionValue(levelUpGear, "shoeDetail");
                levelUpViewModel.onUpdate(levelUpGear);
                return;
            case 5:
                // Only rebinds the shoe card with the emitted gear.
                RepairDialogFragment confirmDialogFragment = (RepairDialogFragment) target;
                GearResponse confirmGear = (GearResponse) obj;
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");
                ((ShoeCardBinding) confirmDialogFragment.getBinding()).setShoeItem(confirmGear);
                ((ShoeCardBinding) confirmDialogFragment.getBinding()).executePendingBindings();
                return;
            case 6:
                InventoryFragment inventoryFragment = (InventoryFragment) target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(inventoryFragment, "this$0");
                // Reads the tab at the moment the list arrives. A list emitted while another tab
                // is selected is dropped, not queued.
                Integer tab = inventoryFragment.getInventoryViewModel().selectedTab.getValue();
                // The list is only shown for tabs 1 and 3
                if ((tab != null && tab.intValue() == 1) || (tab != null && tab.intValue() == 3)) {
                    skipList = 0;
                }
                if (skipList == 0) {
                    // A null list on an eligible tab throws here instead of clearing the adapter.
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    inventoryFragment.getAdapter().setItems(list);
                    return;
                }
                return;
            case 7:
                EditUserInfoFragment editUserInfoFragment = (EditUserInfoFragment) target;
                Boolean passwordVisible = (Boolean) obj;
                Intrinsics.checkNotNullParameter(editUserInfoFragment, "this$0");
                FragmentEditUserInfoBinding binding = (FragmentEditUserInfoBinding) editUserInfoFragment.getBinding();
                // A null visibility value throws here, before either field changes.
                Intrinsics.checkNotNullExpressionValue(passwordVisible, "it");
                EditUserInfoBinding passwordLayout = binding.passwordLayout;
                // The password and confirm fields switch together, to 144 when the value is true
                // and 129 when false, so both always share the same state.
                if (passwordVisible.booleanValue()) {
                    passwordLayout.emailInput.setInputType(144);
                    binding.confirmPasswordLayout.emailInput.setInputType(144);
                } else {
                    passwordLayout.emailInput.setInputType(129);
                    binding.confirmPasswordLayout.emailInput.setInputType(129);
                }
                // After the input type change, each field takes the typeface of a sibling input in
                // its own layout, so the password text matches the other fields.
                EditUserInfoBinding passwordFields = binding.passwordLayout;
                passwordFields.emailInput.setTypeface(passwordFields.nicknameInput.getTypeface());
                EditUserInfoBinding2 confirmFields = binding.confirmPasswordLayout;
                confirmFields.emailInput.setTypeface(confirmFields.nameInput.getTypeface());
                return;
            case 8:
                AvatarDialogFragment avatarDialogFragment = (AvatarDialogFragment) target;
                UpdateState updateState = (UpdateState) obj;
                Intrinsics.checkNotNullParameter(avatarDialogFragment, "this$0");
                // Success reloads the user info and closes the dialog. A failure shows its message
                // only when one is present, and any other state, including null, does nothing.
                if (Intrinsics.areEqual(updateState, UpdateState.UpdateSuccess.INSTANCE)) {
                    avatarDialogFragment.getProfileViewModel().getUserInfo();
                    avatarDialogFragment.dismiss();
                    return;
                } else if (updateState instanceof UpdateState.UpdateFailed) {
                    String errorMessage = ((UpdateState.UpdateFailed) updateState).getErrorMessage();
                    if (errorMessage != null) {
                        avatarDialogFragment.showToastDialog(errorMessage);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 9:
                UserInfoFragment userInfoFragment = (UserInfoFragment) target;
                UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
                // Binds the user info and applies it immediately. Kind 10 does the same for the
                // running result screen.
                Intrinsics.checkNotNullParameter(userInfoFragment, "this$0");
                ((ProfileBinding) userInfoFragment.getBinding()).setUserInfo(userInfoResponse);
                ((ProfileBinding) userInfoFragment.getBinding()).executePendingBindings();
                return;
            case 10:
                RunningResultFragment runningResultFragment = (RunningResultFragment) target;
                UserInfoResponse resultUserInfo = (UserInfoResponse) obj;
                Intrinsics.checkNotNullParameter(runningResultFragment, "this$0");
                ((RunningResultBinding) runningResultFragment.getBinding()).setUserInfo(resultUserInfo);
                ((RunningResultBinding) runningResultFragment.getBinding()).executePendingBindings();
                return;
            case 11:
                RunningStartFragment runningStartFragment = (RunningStartFragment) target;
                UserInfoResponse startUserInfo = (UserInfoResponse) obj;
                Intrinsics.checkNotNullParameter(runningStartFragment, "this$0");
                // Null user info throws here, before any running data is bound.
                Intrinsics.checkNotNullExpressionValue(startUserInfo, "it");
                runningStartFragment.bindRunningData(startUserInfo);
                return;
            case 12:
            // Kind 12 and any unmatched kind land here, so an unexpected kind also casts the
            // target to BaseViewModelFragment.
            default:
                BaseViewModelFragment baseViewModelFragment = (BaseViewModelFragment) target;
                Intrinsics.checkNotNullParameter(baseViewModelFragment, "this$0");
                // A String is shown as is and an Integer is treated as a string resource id. Any
                // other type, or null, yields no toast.
                if (obj instanceof String) {
                    message = (String) obj;
                } else if (obj instanceof Integer) {
                    try {
                        String resolvedString = baseViewModelFragment.getString(((Number) obj).intValue());
                        Intrinsics.checkNotNullExpressionValue(resolvedString, "getString(it)");
                        message = resolvedString;
                    } catch (Exception ignored) {
                    }
                }
                if (!TextUtils.isEmpty(message)) {
                    baseViewModelFragment.showToastDialog(message);
                    return;
                }
                return;
            case 13:
                RunningTrackerFragment runningTrackerFragment = (RunningTrackerFragment) target;
                Float speed = (Float) obj;
                Intrinsics.checkNotNullParameter(runningTrackerFragment, "this$0");
                MetricsBinding layoutRunningInfo = ((BaseStatsBinding) runningTrackerFragment.getBinding()).layoutRunningInfo;
                Intrinsics.checkNotNullExpressionValue(layoutRunningInfo, "binding.layoutRunningInfo");
                TextView runningSpeed = layoutRunningInfo.runningSpeed;
                Intrinsics.checkNotNullExpressionValue(runningSpeed, "runningSpeed");
                // A null speed is formatted as 0.
                String formattedSpeed = runningSpeed.getResources().getString(R.string.format_speed, Float.valueOf(speed == null ? 0.0f : speed.floatValue()));
                Intrinsics.checkNotNullExpressionValue(formattedSpeed, "resources.getString(R.string.format_speed, (runningSpeed ?: 0f))");
                String comma = runningSpeed.getResources().getString(R.string.comma);
                Intrinsics.checkNotNullExpressionValue(comma, "resources.getString(R.string.comma)");
                String dot = runningSpeed.getResources().getString(R.string.dot);
                Intrinsics.checkNotNullExpressionValue(dot, "resources.getString(R.string.dot)");
                // Replaces the comma string resource with the dot string resource, then removes
                // every ".0", so a formatted 12.0 displays as 12.
                runningSpeed.setText(StringsKt.replace(StringsKt.replace(formattedSpeed, comma, dot, false), ".0", "", false));
                // Posts a follow-up on the main thread 10 ms later with the same layout and speed,
                // after the text above has been set.
                new Handler(Looper.getMainLooper()).postDelayed(new MultiRunnable(layoutRunningInfo, speed, 1), 10L);
                return;
            case 14:
                ZalneVikShareFragment zalneVikShareFragment = (ZalneVikShareFragment) target;
                GearResponse shareGear = (GearResponse) obj;
                Intrinsics.checkNotNullParameter(zalneVikShareFragment, "this$0");
                // Loads the emitted gear's image into the share card's gear view. getImage is
                // called directly on the value, so a null gear throws.
                AppCompatImageView ivGear = ((ToolbarDialogBinding) zalneVikShareFragment.getBinding()).layoutShareEarned.ivGear;
                Intrinsics.checkNotNullExpressionValue(ivGear, "binding.layoutShareEarned.ivGear");
                ImageLoader.loadImage(ivGear, shareGear.getImage(), false, 2);
                return;
        }
    }

    // Cut: library lambdas a() SynchronizationGuard critical section, f() Crashlytics analytics event, onCompleted() Facebook
    // LoginFragment, d() datatransport CctTransportBackend POST, e() SQLiteEventStore transaction, b() ExoPlayer listener events.
}
