/*
 * Sends callbacks from LiveData observers, a swipe-to-refresh gesture, an activity result and a
 * failed Play services task to the fragment, dialog or function held in target. onChanged switches
 * on caseId to decide how the observed value reaches the screen: filling a text field, toggling a
 * loading state, loading an image, selecting a tab, applying filters, reloading gear or showing a
 * confirm dialog. onActivityResult, onRefresh and onFailure ignore caseId, and each casts target
 * to one fixed type. Both fields are final, so a pairing of target and caseId is fixed at
 * construction. A non-null target of the wrong type fails with a ClassCastException on the first
 * call.
 */
package app.data;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.runningapp.service.BackgroundTrackingService;
import com.android.runningapp.shareData.ShareViewModel;
import com.android.runningapp.ui.login.LoginFragment;
import com.android.runningapp.ui.tabBreeding.BreedingFragment;
import com.android.runningapp.ui.tabInventory.TabInventoryFragment;
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment;
import com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointFragment;
import com.android.runningapp.ui.tabInventory.shoePage.InventoryFragment;
import com.android.runningapp.ui.tabProfile.TabProfileFragment;
import com.android.runningapp.ui.tabRunning.result.RunningResultFragment;
import com.android.runningapp.ui.tabRunning.tracker.RunningTrackerFragment;
import com.android.runningapp.ui.tabZalneVik.detail.ZalneVikDetailFragment;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.tabs.TabLayout;

import io.go2e.android.R;

import app.databinding.BaseInventoryListBinding;
import app.databinding.BreedDialogBinding;
import app.databinding.EditPointBinding;
import app.databinding.InventoryBinding;
import app.databinding.RunningTrackerBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.TabsBindingBase;
import app.databinding.ToolbarBinding3;
import app.gems.GemsFragment;
import app.model.GearResponse;
import app.model.UserInfoResponse;
import app.ui.hilt.ConfirmDialogFragment;
import filter.FilterDialogFragment;
import filter.FilterState;
import images.ImageLoader;
import result.PointResult;
import ui.base.BaseActivity;
import ui.base.BaseFragment;
import ui.base.BaseViewModelDialogFragment;
import ui.base.BaseViewModelFragment;
import ui.breeding.pickgear.PickGearDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serving many single-method callbacks. Each method casts target to its own type, so an
 * instance only works with the callback it was built for. caseId matters only in onChanged().
 */
// Library lambdas cut (datatransport SQLiteEventStore cursor function, ExoPlayer listener event and codec score, gms Task
// continuation).
public final class UiCallbackAdapter implements OnFailureListener, Observer, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {

    /**
     * The receiver of every callback. Each method casts it to its own type, and the Intrinsics
     * checks throw if it is null, so nothing here runs against a missing target.
     */
    public final Object target;
    /**
     * Because the field is final, one instance always takes the same onChanged branch for its
     * whole life.
     */
    public final int caseId;

    /**
     * caseId picks the branch in onChanged(); ids not listed there, such as 0, 1, 7 and 12, fall to the
     * default branch.
     */
    public UiCallbackAdapter(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    // Cut: apply() datatransport SQLiteEventStore cursor function, b() ExoPlayer ListenerSet event (library lambdas).

    @Override
    public final void onActivityResult(Object obj) {
        RunningResultFragment runningResultFragment = (RunningResultFragment) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(runningResultFragment, "this$0");
        // Any returned result, whether the activity finished or was cancelled, sets isProcessing
        // to false.
        runningResultFragment.getRunningViewModel().isProcessing().setValue(Boolean.FALSE);
    }

    @Override
    public final void onRefresh() {
        GemsFragment gemsFragment = (GemsFragment) this.target;
        Intrinsics.checkNotNullParameter(gemsFragment, "this$0");
        // The refresh indicator is turned off in the same call, right after refresh() is started,
        // instead of from a later data callback.
        gemsFragment.getInventoryViewModel().refresh();
        ((BaseInventoryListBinding) gemsFragment.getBinding()).swipeRefresh.setRefreshing(false);
    }

    // Cut: e() gms Task-to-TaskCompletionSource continuation (library lambda).

    @Override
    public final void onChanged(Object obj) {
        // Starts empty, so case 15 shows no toast unless a non-empty String or a resolvable
        // resource id replaces it.
        String message = "";
        // Stays null until a branch has shown a value. Cases 13 and 3 use a null unit to choose
        // their fallback display.
        Unit unit = null;
        switch (this.caseId) {
            case 2: {
                BaseFragment baseFragment = (LoginFragment) this.target;
                String str = (String) obj;
                // Copies the observed string into the binding's inputName field.
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ((EditPointBinding) baseFragment.getBinding()).inputName.setText(str);
                return;
            }
            case 10: {
                BaseFragment baseFragment = (InventoryFragment) this.target;
                Boolean valueOf = (Boolean) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ((InventoryBinding) baseFragment.getBinding()).setRefreshing(valueOf);
                ((InventoryBinding) baseFragment.getBinding()).executePendingBindings();
                return;
            }
            case 11: {
                BaseFragment baseFragment = (TabProfileFragment) this.target;
                UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ((ProfileSettingsBinding) baseFragment.getBinding()).setUserInfo(userInfoResponse);
                ((ProfileSettingsBinding) baseFragment.getBinding()).executePendingBindings();
                return;
            }
            case 13: {
                BaseFragment baseFragment = (RunningTrackerFragment) this.target;
                Number steps = (Integer) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                TextView stepCount = ((RunningTrackerBinding) baseFragment.getBinding()).layoutRunningInfo.stepCount;
                Intrinsics.checkNotNullExpressionValue(stepCount, "binding.layoutRunningInfo.stepCount");
                // Trace: 250 shows "250", and 0 also takes this path and shows "0". A value of -1
                // or lower is turned into null, and so is a null input, so unit stays null for
                // both.
                if (steps != null) {
                    // negative step counts are shown as "0"
                    if (steps.intValue() <= -1) {
                        steps = null;
                    }
                    if (steps != null) {
                        stepCount.setText(String.valueOf(steps.intValue()));
                        unit = Unit.INSTANCE;
                    }
                }
                // This is the fallback for null or negative counts: the text is set to "0" so the
                // field never keeps a stale number.
                if (unit == null) {
                    stepCount.setText("0");
                }
                return;
            }
            case 3: {
                BreedingFragment breedingFragment = (BreedingFragment) this.target;
                GearResponse gearResponse = (GearResponse) obj;
                Intrinsics.checkNotNullParameter(breedingFragment, "this$0");
                // With a gear, its image goes into the second gear slot of the breed dialog
                // binding.
                if (gearResponse != null) {
                    ImageView imageView = ((BreedDialogBinding) breedingFragment.getBinding()).gearSecondIcon;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.icGearSecond");
                    ImageLoader.load(imageView, gearResponse.getImage(), false, 2);
                    unit = Unit.INSTANCE;
                }
                // A null gear resets the second icon to the ic_gear_holder drawable, so an image
                // from an earlier gear does not stay on screen.
                if (unit == null) {
                    ((BreedDialogBinding) breedingFragment.getBinding()).gearSecondIcon.setImageResource(R.drawable.ic_gear_holder);
                    return;
                }
                return;
            }
            case 14: {
                BaseFragment baseFragment = (ZalneVikDetailFragment) this.target;
                GearResponse gearResponse = (GearResponse) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                AppCompatImageView imageView = ((ToolbarBinding3) baseFragment.getBinding()).iconView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivGear");
                // The observed gear's image is loaded into the toolbar icon with the same
                // ImageLoader arguments as case 3.
                ImageLoader.load(imageView, gearResponse.getImage(), false, 2);
                return;
            }
            case 15: {
                BaseViewModelDialogFragment baseViewModelDialogFragment = (BaseViewModelDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(baseViewModelDialogFragment, "this$0");
                // The value may be a ready message or a string resource id. An Integer that names
                // no resource makes getString throw; the exception is caught, message stays empty
                // and no toast appears. A null value, or a value of any other type, also leaves
                // message empty.
                if (obj instanceof String) {
                    message = (String) obj;
                } else if (obj instanceof Integer) {
                    try {
                        String string = baseViewModelDialogFragment.getString(((Number) obj).intValue());
                        Intrinsics.checkNotNullExpressionValue(string, "getString(it)");
                        message = string;
                    } catch (Exception unused) {
                    }
                }
                // Only non-empty text reaches showToastDialog, so an empty String value shows
                // nothing.
                if (!TextUtils.isEmpty(message)) {
                    baseViewModelDialogFragment.showToastDialog(message);
                    return;
                }
                return;
            }
            case 4: {
                PickGearDialog pickGearDialog = (PickGearDialog) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(pickGearDialog, "this$0");
                // The loading overlay belongs to the host activity. It is toggled only while the
                // dialog is attached to a BaseActivity; when getActivity() is null or of another
                // type, the value is dropped.
                if (pickGearDialog.getActivity() != null && (pickGearDialog.getActivity() instanceof BaseActivity)) {
                    // A null Boolean throws here, before it is unboxed in the if test.
                    Intrinsics.checkNotNullExpressionValue(bool, "isShow");
                    if (bool) {
                        BaseActivity baseActivity = (BaseActivity) pickGearDialog.getActivity();
                        Intrinsics.checkNotNull(baseActivity);
                        baseActivity.showLoading();
                    } else {
                        BaseActivity baseActivity = (BaseActivity) pickGearDialog.getActivity();
                        Intrinsics.checkNotNull(baseActivity);
                        baseActivity.hideLoading();
                    }
                }
                return;
            }
            case 5: {
                TabInventoryFragment tabInventoryFragment = (TabInventoryFragment) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(tabInventoryFragment, "this$0");
                // The two known keys map to tab positions 0 and 1. Both the TabLayout tab and the
                // tab view model are set, so the view and the stored selection agree. Any other
                // string selects nothing.
                if (Intrinsics.areEqual(str, "tab_inventory_gear")) {
                    TabLayout.Tab tab = ((TabsBindingBase) tabInventoryFragment.getBinding()).tabLayout.getTabAt(0);
                    if (tab != null) {
                        tab.select();
                    }
                    tabInventoryFragment.getTabViewModel().selectTab(0);
                } else if (Intrinsics.areEqual(str, "tab_inventory_gems")) {
                    TabLayout.Tab tab = ((TabsBindingBase) tabInventoryFragment.getBinding()).tabLayout.getTabAt(1);
                    if (tab != null) {
                        tab.select();
                    }
                    tabInventoryFragment.getTabViewModel().selectTab(1);
                }
                // The shared region is reset to "" for every observed value, whether a tab key
                // matched or not.
                tabInventoryFragment.getShareViewModel().setRegion("");
                return;
            }
            case 6: {
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) this.target;
                FilterState filterState = (FilterState) obj;
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(filterState, "it");
                // The new state is stored first, so applyFilters() runs against the state just
                // received.
                filterDialogFragment.getViewModel().setFilterState(filterState);
                filterDialogFragment.getViewModel().applyFilters();
                return;
            }
            case 8: {
                InventoryDetailFragment inventoryDetailFragment = (InventoryDetailFragment) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(inventoryDetailFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Only true does work: it calls deductDistance(0), reloads this gear by gearsId
                // and may clear the saved selection. False returns without doing anything.
                if (bool) {
                    inventoryDetailFragment.deductDistance(0);
                    inventoryDetailFragment.getInventoryDetailViewModel().loadGear(inventoryDetailFragment.gearsId);
                    // Example: if the saved selected id is 42 and gearsId is 42, the selection is
                    // reset to 0. A different saved id is left as it is.
                    if (inventoryDetailFragment.getInventoryDetailViewModel().gearPreference.getSelectedGearId() == inventoryDetailFragment.gearsId) {
                        inventoryDetailFragment.getInventoryDetailViewModel().gearPreference.setSelectedGearId(0);
                    }
                    return;
                }
                return;
            }
            case 9: {
                AddPointFragment addPointFragment = (AddPointFragment) this.target;
                PointResult pointResult = (PointResult) obj;
                Intrinsics.checkNotNullParameter(addPointFragment, "this$0");
                // Success shows the add_point_success text. Failure shows its own message. Any
                // other PointResult is ignored.
                if (Intrinsics.areEqual(pointResult, PointResult.Success.INSTANCE)) {
                    String successMessage = addPointFragment.getString(R.string.add_point_success);
                    Bundle bundle = new Bundle();
                    // The dialog arguments are the same in both branches: a confirm button only,
                    // the message not start-aligned, span offsets 0 and 0, and style 0.
                    bundle.putString("MESSAGE", successMessage);
                    bundle.putBoolean("IS_ONLY_CONFIRM", true);
                    bundle.putBoolean("IS_GRAVITY_MESSAGE_START", false);
                    bundle.putInt("START_SPAN_TEXT", 0);
                    bundle.putInt("END_SPAN_TEXT", 0);
                    bundle.putInt("STYLE", 0);
                    // The static confirm and cancel callbacks are reset before each new dialog is
                    // created.
                    ConfirmDialogFragment.confirmCallback = null;
                    ConfirmDialogFragment.cancelCallback = null;
                    ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                    confirmDialogFragment.setArguments(bundle);
                    FragmentManager childFragmentManager = addPointFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    // Both branches show the dialog under the tag "AddPointDialog" in this
                    // fragment's child fragment manager.
                    confirmDialogFragment.show(childFragmentManager, "AddPointDialog");
                    // After success, the current gear is loaded again by its id. If gearDetail
                    // holds no value yet, no reload happens.
                    GearResponse gearResponse = addPointFragment.getInventoryDetailViewModel().gearDetail.getValue();
                    if (gearResponse != null) {
                        int gearId = gearResponse.getId();
                        addPointFragment.getInventoryDetailViewModel().loadGear(gearId);
                        return;
                    }
                    return;
                } else if (pointResult instanceof PointResult.Failure) {
                    String errorMessage = ((PointResult.Failure) pointResult).message;
                    Bundle bundle = new Bundle();
                    bundle.putString("MESSAGE", errorMessage);
                    bundle.putBoolean("IS_ONLY_CONFIRM", true);
                    bundle.putBoolean("IS_GRAVITY_MESSAGE_START", false);
                    bundle.putInt("START_SPAN_TEXT", 0);
                    bundle.putInt("END_SPAN_TEXT", 0);
                    bundle.putInt("STYLE", 0);
                    ConfirmDialogFragment.confirmCallback = null;
                    ConfirmDialogFragment.cancelCallback = null;
                    ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                    confirmDialogFragment.setArguments(bundle);
                    FragmentManager childFragmentManager = addPointFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    confirmDialogFragment.show(childFragmentManager, "AddPointDialog");
                    return;
                } else {
                    return;
                }
            }
            default: {
                // This branch is reached by every caseId that has no case above. The target must
                // be a BaseViewModelFragment, and the observed Boolean drives its loading state.
                BaseFragment baseFragment = (BaseViewModelFragment) this.target;
                Boolean loading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // A null Boolean throws at this check instead of reaching setLoading.
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                baseFragment.setLoading(loading);
                return;
            }
        }
    }

    // Cut: h() ExoPlayer MediaCodecUtil decoder score (library lambda).

    @Override
    public final void onFailure(Exception exception) {
        // On a failed task, target must be a one-argument Kotlin function. It is called with null
        // in place of a result, and the Exception is not passed on.
        Function1 onLocationInitialed = (Function1) this.target;
        Intrinsics.checkNotNullParameter(onLocationInitialed, "$onLocationInitialed");
        onLocationInitialed.invoke(null);
    }

}
