/*
 * Handles clicks for several screens through a single listener whose kind picks the behaviour, and
 * target holds the fragment that behaviour acts on. Each branch casts target to the fragment class
 * it expects, so the kind and the fragment passed to the constructor must match. The branches go
 * back, validate and submit a login, open inventory or shoe-detail screens, dismiss a dialog,
 * start a screenshot share, or hide a bottom sheet. Several branches also log an "action_click"
 * analytics event whose "action_name" identifies the button.
 */
package app.ui.base2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.runningapp.ui.howToPlay.HowToPlayFragment;
import com.android.runningapp.ui.login.LoginFragment;
import com.android.runningapp.ui.login.LoginViewModel;
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment;
import com.android.runningapp.ui.tabRunning.result.RunningResultFragment;
import com.android.runningapp.ui.tabRunning.start.RunningStartFragment;
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.go2e.android.R;

import app.databinding.EditPointBinding;

import java.util.Objects;
import java.util.regex.Pattern;

import app.navigation.AppNavigation;
import app.navigation.RunningNavigation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.login.flow.LoginUiState;
import app.login.flow.HandleLoginPasswordKt;
import app.login.flow.HandleLoginPasswordStage;

import androidx.lifecycle.ViewModelKt;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Intrinsics;

import app.ui.hilt.ConfirmDialogFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 select explicit branches; any other value falls into the default branch, which
     * expects a ZalneVikShareFragment.
     */
    public final int kind;
    public final Object target;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                HowToPlayFragment howToPlayFragment = (HowToPlayFragment) this.target;
                // Throws if the fragment is null, before any of its members are used.
                Intrinsics.checkNotNullParameter(howToPlayFragment, "this$0");
                howToPlayFragment.getAppNavigation().navigateBack();
                return;
            case 1:
                LoginFragment loginFragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // The email comes from the binding's inputName field and the password from
                // inputValue; String.valueOf turns a null text into the string "null".
                String email = String.valueOf(((EditPointBinding) loginFragment.getBinding()).inputName.getText());
                String password = String.valueOf(((EditPointBinding) loginFragment.getBinding()).inputValue.getText());
                boolean isTestAccount = Intrinsics.areEqual("qa_account1@mail.example", email);
                Integer invalidEmail = Integer.valueOf(R.string.invalid_email);
                Integer invalidCode = Integer.valueOf(R.string.invalid_code);
                Integer emptyPassword = Integer.valueOf(R.string.empty_password);
                // The exact-address test is also covered by the contains test. The two branches
                // differ only in how the password step is launched: through a
                // HandleLoginPasswordStage object here, or through handleLoginPassword directly in
                // the other branch.
                if (isTestAccount || StringsKt.contains(email, "qa_account", false)) {
                    LoginViewModel viewModel = loginFragment.getViewModel();
                    String otpCode = loginFragment.getOtpCode();
                    Objects.requireNonNull(viewModel);
                    // Flag 2 is Pattern.CASE_INSENSITIVE, so [A-Z]{2,8} also accepts a lowercase
                    // top-level part such as "example"; "user@host" fails because at least one
                    // "label." must come before that part.
                    if (!Pattern.compile("^[\\w.+-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$", 2).matcher(email).matches()) {
                        viewModel.getErrorMessage().setValue(invalidEmail);
                    } else {
                        // A Failure state leads to the one-time-code step and a Loading state to
                        // the password step; in any other state, nothing is submitted and only the
                        // analytics event below is logged.
                        LoginUiState state = viewModel.mutableState.getValue();
                        if (Intrinsics.areEqual(state, LoginUiState.Failure.INSTANCE)) {
                            // The double negation reduces to: the code is not empty and contains
                            // no "-"; "1234" is submitted, while "" and "12-34" show the
                            // invalid-code message.
                            if (!(!(otpCode.length() != 0)) && !StringsKt.contains(otpCode, "-", false)) {
                                viewModel.handleLoginOtp(email, otpCode);
                            } else {
                                viewModel.getErrorMessage().setValue(invalidCode);
                            }
                        } else if (Intrinsics.areEqual(state, LoginUiState.Loading.INSTANCE)) {
                            if (!(password.length() == 0)) {
                                // The coroutine runs in the view model's scope, so it is cancelled
                                // when that view model is cleared.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HandleLoginPasswordStage(viewModel, email, password).invoke(continuation));
                            } else {
                                viewModel.getErrorMessage().setValue(emptyPassword);
                            }
                        }
                    }
                } else {
                    LoginViewModel viewModel = loginFragment.getViewModel();
                    String otpCode = loginFragment.getOtpCode();
                    Objects.requireNonNull(viewModel);
                    if (!Pattern.compile("^[\\w.+-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$", 2).matcher(email).matches()) {
                        viewModel.getErrorMessage().setValue(invalidEmail);
                    } else {
                        LoginUiState state = viewModel.mutableState.getValue();
                        if (Intrinsics.areEqual(state, LoginUiState.Failure.INSTANCE)) {
                            // Same code check as in the branch above.
                            if (!(!(otpCode.length() != 0)) && !StringsKt.contains(otpCode, "-", false)) {
                                viewModel.handleLoginOtp(email, otpCode);
                            } else {
                                viewModel.getErrorMessage().setValue(invalidCode);
                            }
                        } else if (Intrinsics.areEqual(state, LoginUiState.Loading.INSTANCE)) {
                            if (!(password.length() == 0)) {
                                // Same password step as above, called as a plain suspend function.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HandleLoginPasswordKt.handleLoginPassword(viewModel, email, password, continuation));
                            } else {
                                viewModel.getErrorMessage().setValue(emptyPassword);
                            }
                        }
                    }
                }
                // The analytics instance of the default Firebase app (Firebase.analytics), as in
                // cases 4 and 5. The click event is logged even when validation failed.
                FirebaseAnalytics loginAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
                Bundle loginEvent = new Bundle();
                loginEvent.putString("action_name", "click_btn_login");
                loginAnalytics.logEvent("action_click", loginEvent);
                return;
            case 2:
                InventoryDetailFragment inventoryDetailFragment = (InventoryDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(inventoryDetailFragment, "this$0");
                Bundle inventoryArgs = new Bundle();
                // The first part of the toggle pair selects running navigation or app navigation,
                // and the "running" argument records which one was chosen.
                if (inventoryDetailFragment.getInventoryDetailViewModel().getToggleState().getFirst().booleanValue()) {
                    inventoryArgs.putBoolean("running", true);
                    RunningNavigation runningNavigation = inventoryDetailFragment.runningNavigation;
                    if (runningNavigation != null) {
                        runningNavigation.navigate(inventoryArgs);
                        return;
                    } else {
                        // A lateinit property that was never assigned throws
                        // UninitializedPropertyAccessException here, so the throw null after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("runningNavigation");
                        throw null;
                    }
                }
                inventoryArgs.putBoolean("running", false);
                AppNavigation appNavigation = inventoryDetailFragment.appNavigation;
                if (appNavigation != null) {
                    appNavigation.navigate(inventoryArgs);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appNavigation");
                    throw null;
                }
            case 3:
                DialogFragment confirmDialogFragment = (ConfirmDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");
                confirmDialogFragment.dismiss();
                return;
            case 4:
                RunningResultFragment runningResultFragment = (RunningResultFragment) this.target;
                Intrinsics.checkNotNullParameter(runningResultFragment, "this$0");
                // The flag is set right away, and the screenshot is taken 100 ms later on the main
                // thread, after that change.
                runningResultFragment.getRunningViewModel().shareRequested.setValue(Boolean.TRUE);
                new Handler(Looper.getMainLooper()).postDelayed(runningResultFragment::shareScreenshot, 100L);
                FirebaseAnalytics shareAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
                Bundle shareEvent = new Bundle();
                shareEvent.putString("action_name", "click_btn_running_share");
                shareAnalytics.logEvent("action_click", shareEvent);
                return;
            case 5:
                RunningStartFragment runningStartFragment = (RunningStartFragment) this.target;
                Intrinsics.checkNotNullParameter(runningStartFragment, "this$0");
                // The event is logged before the gears id is checked, so it is recorded even when
                // no navigation follows.
                FirebaseAnalytics shoeDetailAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
                Bundle shoeDetailEvent = new Bundle();
                shoeDetailEvent.putString("action_name", "click_btn_running_shoe_detail");
                shoeDetailAnalytics.logEvent("action_click", shoeDetailEvent);
                int gearsId = runningStartFragment.getRunningViewModel().getGearsId();
                // A gears id of 0 ends the click without opening the shoe detail.
                if (gearsId != 0) {
                    Bundle shoeDetailArgs = new Bundle();
                    shoeDetailArgs.putInt("gears_id", gearsId);
                    shoeDetailArgs.putBoolean("start_running", true);
                    shoeDetailArgs.putBoolean("running", false);
                    RunningNavigation runningNavigation = runningStartFragment.runningNavigation;
                    if (runningNavigation != null) {
                        runningNavigation.openShoeDetail(shoeDetailArgs);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("runningNavigation");
                        throw null;
                    }
                }
                return;
            default:
                ZalneVikShareFragment zalneVikShareFragment = (ZalneVikShareFragment) this.target;
                Intrinsics.checkNotNullParameter(zalneVikShareFragment, "this$0");
                BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = zalneVikShareFragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // State 5 is BottomSheetBehavior.STATE_HIDDEN; the fragment is marked as
                    // sharing once the sheet is told to hide.
                    bottomSheetBehavior.setState(5);
                    zalneVikShareFragment.isSharing = true;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
        }
    }
}
