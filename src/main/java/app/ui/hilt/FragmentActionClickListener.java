/*
 * A single click listener class serves several unrelated screens. The owner and action number
 * passed to the constructor decide, in onClick, which branch runs and what owner is cast to. Each
 * branch checks that the owner is non-null and then dismisses a dialog, navigates, logs a Firebase
 * Analytics event or launches suspend work in a view model's scope. If the action number and the
 * owner's class don't match, the cast throws ClassCastException at click time. The listener holds
 * no state beyond its two final fields.
 */
package app.ui.hilt;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.android.runningapp.ui.howToPlay.HowToPlayFragment;
import com.android.runningapp.ui.login.LoginFragment;
import com.android.runningapp.ui.tabBreeding.BreedingFragment;
import com.android.runningapp.ui.tabBreeding.BreedingViewModel;
import com.android.runningapp.ui.tabInventory.TabInventoryFragment;
import com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointFragment;
import com.android.runningapp.ui.tabInventory.shoeDetail.repair.RepairViewModel;
import com.android.runningapp.ui.tabRunning.result.RunningResultFragment;
import com.android.runningapp.ui.tabZalneVik.detail.ZalneVikDetailFragment;
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.breeding.hilt.BreedShoesViewModelCoroutine;
import app.model.GearResponse;
import app.model.Rank;
import app.model.SpeedType;
import app.repair.RepairCoroutineKt;
import app.repair.RepairDialogFragment;
import app.tabinventory.GearRequestListener;
import app.databinding.EditPointBinding;
import filter.FilterDialogFragment;
import app.navigation.AppNavigation;
import app.navigation.AppNavigator;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import com.google.firebase.FirebaseApp;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FragmentActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 select named branches; any other value, negatives included, runs the default
     * branch.
     */
    public final int action;
    public FragmentActionClickListener(Fragment owner, int action) {
        this.action = action; this.owner = owner;
    }
    /**
     * Kept as Object so one listener type can serve many fragment classes; each branch casts it to
     * the class it needs.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        // The action value selects which screen's click handling runs.
        switch (action) {
            case 0: {
                // Dismissing first means the dialog is already on its way out when the callback
                // runs.
                ConfirmDialogFragment dialog = (ConfirmDialogFragment) this.owner;
                // Throws if the owner is null, before any dialog or navigation call is made.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                // confirmCallback is a static field, so all ConfirmDialogFragment instances share
                // it. It is read at click time, not when the listener is built. When it is null,
                // the click only dismisses.
                Function0<Unit> confirmAction = ConfirmDialogFragment.confirmCallback;
                if (confirmAction != null) {
                    confirmAction.invoke();
                }
                break;
            }
            case 1: {
                HowToPlayFragment fragment = (HowToPlayFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppNavigation appNavigation = fragment.getAppNavigation();
                Bundle bundle = new Bundle();
                // The url_web_view key tells the web view screen that openWebView opens which page
                // to load.
                bundle.putString("url_web_view", "https://whitepaper.runner.example/how-to-play");
                appNavigation.openWebView(bundle);
                break;
            }
            case 2: {
                LoginFragment fragment = (LoginFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // String.valueOf turns null text into the string "null" instead of throwing, so
                // login always gets a non-null name.
                String name = String.valueOf(((EditPointBinding) fragment.getBinding()).inputName.getText());
                fragment.getViewModel().login(name);
                // The event is logged right after login starts, so it counts taps, not successful
                // logins.
                // Firebase.analytics: the analytics instance of the default Firebase app.
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
                Bundle bundle = new Bundle();
                bundle.putString("action_name", "click_btn_login");
                analytics.logEvent("action_click", bundle);
                break;
            }
            case 3: {
                BreedingFragment fragment = (BreedingFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Each logged number falls back to 0 when the gear, its type or rank, or the id is
                // missing. For example, a first gear with id 7, a type with id 2 and no rank logs
                // breed_shoe1 "7", breed_shoe1_type "2" and breed_shoe1_rank "0".
                GearResponse firstGear = fragment.getBreedingViewModel().firstGear.getValue();
                int firstGearId = firstGear == null ? 0 : firstGear.getId();

                GearResponse firstGearForType = fragment.getBreedingViewModel().firstGear.getValue();
                SpeedType firstType;
                if (firstGearForType == null) {
                    firstType = null;
                } else {
                    firstType = firstGearForType.getType();
                }

                Integer firstTypeId;
                int firstTypeValue;
                // The assignment inside the condition lets the Integer be unboxed only once it is
                // known to be non-null.
                if (firstType != null && (firstTypeId = firstType.getId()) != null) {
                    firstTypeValue = firstTypeId;
                } else {
                    firstTypeValue = 0;
                }

                GearResponse firstGearForRank = fragment.getBreedingViewModel().firstGear.getValue();
                Rank firstRank;
                if (firstGearForRank == null) {
                    firstRank = null;
                } else {
                    firstRank = firstGearForRank.getRank();
                }

                Integer firstRankId;
                int firstRankValue;
                if (firstRank != null && (firstRankId = firstRank.getId()) != null) {
                    firstRankValue = firstRankId;
                } else {
                    firstRankValue = 0;
                }

                GearResponse secondGear = fragment.getBreedingViewModel().secondGear.getValue();
                int secondGearId = secondGear == null ? 0 : secondGear.getId();

                GearResponse secondGearForType = fragment.getBreedingViewModel().secondGear.getValue();
                SpeedType secondType;
                if (secondGearForType == null) {
                    secondType = null;
                } else {
                    secondType = secondGearForType.getType();
                }

                Integer secondTypeId;
                int secondTypeValue;
                if (secondType != null && (secondTypeId = secondType.getId()) != null) {
                    secondTypeValue = secondTypeId;
                } else {
                    secondTypeValue = 0;
                }

                GearResponse secondGearForRank = fragment.getBreedingViewModel().secondGear.getValue();
                Rank secondRank;
                if (secondGearForRank == null) {
                    secondRank = null;
                } else {
                    secondRank = secondGearForRank.getRank();
                }

                // The same zero fallback, written as nested checks instead of an assignment inside
                // the condition.
                int secondRankValue = 0;
                if (secondRank != null) {
                    Integer secondRankId = secondRank.getId();
                    if (secondRankId != null) {
                        secondRankValue = secondRankId;
                    }
                }

                // Both costs are read before the breed coroutine is launched, so the event records
                // them as they stood at the click.
                double costSet = fragment.getBreedingViewModel().getBreedCostSet();
                double costSpe = fragment.getBreedingViewModel().getBreedCostSpe();
                // Firebase.analytics: the analytics instance of the default Firebase app.
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
                Bundle bundle = new Bundle();
                // Gear, type and rank ids go into the bundle as strings; the two costs go in as
                // doubles.
                bundle.putString("breed_shoe1", String.valueOf(firstGearId));
                bundle.putString("breed_shoe1_type", String.valueOf(firstTypeValue));
                bundle.putString("breed_shoe1_rank", String.valueOf(firstRankValue));
                bundle.putString("breed_shoe2", String.valueOf(secondGearId));
                bundle.putString("breed_shoe2_type", String.valueOf(secondTypeValue));
                bundle.putString("breed_shoe2_rank", String.valueOf(secondRankValue));
                bundle.putDouble("breed_cost_set", costSet);
                bundle.putDouble("breed_cost_spe", costSpe);
                // The event is logged before breeding is launched, so it records every tap that
                // reaches this point, not the result of the breed.
                analytics.logEvent("breed", bundle);
                BreedingViewModel model = fragment.getBreedingViewModel();
                // Throws NullPointerException here if the getter returns null, before the model is
                // captured by the lambda below.
                Objects.requireNonNull(model);
                // The breed work runs as a coroutine in the view model's scope with the default
                // context and start mode, so onClick returns at once. The job is cancelled when
                // the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BreedShoesViewModelCoroutine(model).invoke(continuation));
                break;
            }
            case 4: {
                TabInventoryFragment fragment = (TabInventoryFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The filter dialog opens only when the selected tab is 1 or 3. A null value or
                // any other tab, such as 2, leaves showFilter false and the click does nothing.
                Integer selectedTab = fragment.getInventoryViewModel().selectedTab.getValue();
                boolean showFilter;
                if ((selectedTab == null || selectedTab.intValue() != 1) && (selectedTab == null || selectedTab.intValue() != 3)) {
                    showFilter = false;
                } else {
                    showFilter = true;
                }

                if (showFilter) {
                    // The dialog gets a GearRequestListener bound to this fragment and is shown on
                    // the child fragment manager under the tag FilterGearDialog.
                    new FilterDialogFragment(new GearRequestListener(fragment)).show(fragment.getChildFragmentManager(), "FilterGearDialog");
                }
                break;
            }
            case 5: {
                AddPointFragment fragment = (AddPointFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // isRunning chooses between going back through the running navigation and moving
                // up the main NavController.
                if (fragment.isRunning) {
                    app.navigation.RunningNavigation runningNavigation = fragment.runningNavigation;
                    if (runningNavigation == null) {
                        // Throws UninitializedPropertyAccessException naming the field. The throw
                        // null after it is never reached, because the call always throws.
                        Intrinsics.throwUninitializedPropertyAccessException("runningNavigation");
                        throw null;
                    }
                    runningNavigation.goBack();
                } else {
                    AppNavigation appNavigation = fragment.appNavigation;
                    if (appNavigation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appNavigation");
                        throw null;
                    }
                    NavController navController = appNavigation.getNavController();
                    // If no NavController is available, the click does nothing.
                    if (navController != null) {
                        navController.navigateUp();
                    }
                }
                break;
            }
            case 6: {
                RepairDialogFragment dialog = (RepairDialogFragment) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                GearResponse gear = dialog.getDetailViewModel().gear.getValue();
                // -1 is passed to repair when the detail view model holds no gear.
                int gearId = gear == null ? -1 : gear.getId();

                RepairViewModel model = dialog.getRepairViewModel();
                // Both costs are read now and captured by the lambda, so later changes to the
                // dialog's fields don't affect this repair call.
                double extraCost = dialog.extraCost;
                double costPerUnit = dialog.costPerUnit;
                Objects.requireNonNull(model);
                // repair runs as a suspend call in the repair view model's scope with the
                // arguments gearId, costPerUnit, extraCost, in that order.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RepairCoroutineKt.repair(model, gearId, costPerUnit, extraCost, continuation));
                break;
            }
            case 7: {
                RunningResultFragment fragment = (RunningResultFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Setting showResult to false lets observers of that LiveData react; this branch
                // does nothing else.
                fragment.getRunningViewModel().showResult.setValue(Boolean.FALSE);
                break;
            }
            case 8: {
                Fragment fragment = (ZalneVikDetailFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity is null once the fragment is detached, and then the back press is
                // skipped.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            // Every action value above 8 lands here, so owner must then be a
            // ZalneVikShareFragment.
            default: {
                ZalneVikShareFragment fragment = (ZalneVikShareFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BottomSheetBehavior<ConstraintLayout> behavior = fragment.bottomSheetBehavior;
                if (behavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }

                // State 5 is BottomSheetBehavior.STATE_HIDDEN, so the share sheet is hidden before
                // isLoaded is set.
                behavior.setState(5);
                fragment.isLoaded = true;
            }
        }

    }
}
