package app.data;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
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
import com.google.android.material.tabs.TabLayout;

import io.go2e.android.R;

import app.databinding.BaseInventoryListBinding;
import app.databinding.BreedDialogBinding;
import app.databinding.EditPointBinding;
import app.databinding.InventoryBinding;
import app.databinding.RunningTrackerBinding;
import app.databinding.TabProfileBinding;
import app.databinding.TabsBindingBase;
import app.databinding.ToolbarBinding3;
import app.gems.GemsFragment;
import app.model.GearResponse;
import app.model.UserInfoResponse;
import app.ui.hilt.ConfirmDialogFragment;
import filter.FilterDialogFragment;
import filter.FilterState;
import image.ImageLoader;
import result.PointResult;
import ui.base.BaseActivity;
import ui.base.BaseFragment;
import ui.base.BaseViewModelDialogFragment;
import ui.base.BaseViewModelFragment;
import ui.breeding.pickgear.PickGearDialog;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import q6.y0_2;

/**
 * One class serving many single-method callbacks. Each method casts target to its own type, so an
 * instance only works with the callback it was built for. caseId matters only in g().
 */
public final class UiCallbackAdapter implements m.a_2, q9.e_2, androidx.lifecycle.t_2, SwipeRefreshLayout.h_2, androidx.activity.result.a_2, m6.r_2.d_2, m6.r_2.b_2, h8.o.a_2, i7.r_2.g_2, q9.a_2 {

    public final Object target;
    public final int caseId;

    /**
     * caseId picks the branch in g(); ids not listed there, such as 0, 1, 7 and 12, fall to the
     * default branch.
     */
    public UiCallbackAdapter(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        m6.r_2 eventStore = (m6.r_2) this.target;
        Cursor cursor = (Cursor) obj;
        c6.a_2 encoding = m6.r_2.x;
        // Column 0 is the event id and column 1 is passed through. Each row is marked
        // MAX_RETRIES_REACHED. An empty cursor makes no calls, and the cursor is not closed here.
        while (cursor.moveToNext()) {
            int eventId = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.a(eventId, j6.c_2.a_2.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    @Override
    public final void b(Object obj) {
        // Passes player.D to the listener given as the argument.
        q6.b0_2 player = (q6.b0_2) this.target;
        ((y0_2.c_2) obj).f(player.D);
    }

    @Override
    public final void c(Object obj) {
        RunningResultFragment runningResultFragment = (RunningResultFragment) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int requestCode = RunningResultFragment.REQUEST_CODE;
        z4.c_2.s(runningResultFragment, "this$0");
        // Clears the processing flag whatever the activity result was; the result is not
        // inspected.
        runningResultFragment.getRunningViewModel().isProcessing.l(Boolean.FALSE);
    }

    @Override
    public final void d() {
        GemsFragment gemsFragment = (GemsFragment) this.target;
        int defaultState = GemsFragment.DEFAULT_STATE;
        z4.c_2.s(gemsFragment, "this$0");
        // The spinner is stopped right after refresh() returns, not on a later data callback.
        gemsFragment.getInventoryViewModel().refresh();
        ((BaseInventoryListBinding) gemsFragment.getBinding()).swipeRefresh.setRefreshing(false);
    }

    @Override
    public final Object e(q9.j_2 task) {
        q9.k_2 taskSource = (q9.k_2) this.target;
        ExecutorService executorService = jb.h0_2.a;
        // Copies the task outcome into taskSource: the result on success, otherwise its exception.
        if (task.k()) {
            taskSource.b(task.h());
        } else {
            Exception exception = task.g();
            // A failed task with no exception throws NullPointerException here, and taskSource is
            // never completed.
            Objects.requireNonNull(exception);
            taskSource.a(exception);
        }
        return null;
    }

    @Override
    public final void g(Object obj) {
        String message = "";
        xh.l_2 unit = null;
        // Each case expects its own target type and value type; a mismatched pair throws
        // ClassCastException.
        switch (this.caseId) {
            case 2: {
                BaseFragment baseFragment = (LoginFragment) this.target;
                String str = (String) obj;
                int defaultFlag = LoginFragment.DEFAULT_FLAG;
                z4.c_2.s(baseFragment, "this$0");
                ((EditPointBinding) baseFragment.getBinding()).inputName.setText(str);
                return;
            }
            case 10: {
                BaseFragment baseFragment = (InventoryFragment) this.target;
                Boolean valueOf = (Boolean) obj;
                int defaultFlag = InventoryFragment.DEFAULT_FLAG;
                z4.c_2.s(baseFragment, "this$0");
                ((InventoryBinding) baseFragment.getBinding()).setRefreshing(valueOf);
                ((InventoryBinding) baseFragment.getBinding()).executePendingBindings();
                return;
            }
            case 11: {
                BaseFragment baseFragment = (TabProfileFragment) this.target;
                UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
                int defaultId = TabProfileFragment.DEFAULT_ID;
                z4.c_2.s(baseFragment, "this$0");
                ((TabProfileBinding) baseFragment.getBinding()).setUserInfo(userInfoResponse);
                ((TabProfileBinding) baseFragment.getBinding()).executePendingBindings();
                return;
            }
            case 13: {
                BaseFragment baseFragment = (RunningTrackerFragment) this.target;
                Number steps = (Integer) obj;
                int defaultIndex = RunningTrackerFragment.DEFAULT_INDEX;
                z4.c_2.s(baseFragment, "this$0");
                TextView stepCount = ((RunningTrackerBinding) baseFragment.getBinding()).layoutRunningInfo.stepCount;
                z4.c_2.r(stepCount, "binding.layoutRunningInfo.stepCount");
                // A null value also ends with "0". unit marks that a number was written, e.g. 42
                // shows "42" and -1 shows "0".
                if (steps != null) {
                    // negative step counts are shown as "0"
                    if (steps.intValue() <= -1) {
                        steps = null;
                    }
                    if (steps != null) {
                        stepCount.setText(String.valueOf(steps.intValue()));
                        unit = xh.l_2.a;
                    }
                }
                if (unit == null) {
                    stepCount.setText("0");
                }
                return;
            }
            case 3: {
                BreedingFragment breedingFragment = (BreedingFragment) this.target;
                GearResponse gearResponse = (GearResponse) obj;
                int defaultIndex = BreedingFragment.DEFAULT_INDEX;
                z4.c_2.s(breedingFragment, "this$0");
                // A null gear resets the icon to the placeholder drawable.
                if (gearResponse != null) {
                    ImageView imageView = ((BreedDialogBinding) breedingFragment.getBinding()).gearSecondIcon;
                    z4.c_2.r(imageView, "binding.icGearSecond");
                    ImageLoader.load(imageView, gearResponse.getImage(), false, 2);
                    unit = xh.l_2.a;
                }
                if (unit == null) {
                    ((BreedDialogBinding) breedingFragment.getBinding()).gearSecondIcon.setImageResource(R.drawable.ic_gear_holder);
                    return;
                }
                return;
            }
            case 14: {
                BaseFragment baseFragment = (ZalneVikDetailFragment) this.target;
                GearResponse gearResponse = (GearResponse) obj;
                int defaultIndex = ZalneVikDetailFragment.DEFAULT_INDEX;
                z4.c_2.s(baseFragment, "this$0");
                AppCompatImageView imageView = ((ToolbarBinding3) baseFragment.getBinding()).iconView;
                z4.c_2.r(imageView, "binding.ivGear");
                // There is no null check, so a null gear throws NullPointerException here.
                ImageLoader.load(imageView, gearResponse.getImage(), false, 2);
                return;
            }
            case 15: {
                BaseViewModelDialogFragment baseViewModelDialogFragment = (BaseViewModelDialogFragment) this.target;
                int defaultValue = BaseViewModelDialogFragment.DEFAULT_VALUE;
                z4.c_2.s(baseViewModelDialogFragment, "this$0");
                // A String is shown as is, and an Integer is read as a string resource id. Any
                // other type or a failed lookup leaves message empty, and nothing is shown.
                if (obj instanceof String) {
                    message = (String) obj;
                } else if (obj instanceof Integer) {
                    try {
                        String string = baseViewModelDialogFragment.getString(((Number) obj).intValue());
                        z4.c_2.r(string, "getString(it)");
                        message = string;
                    } catch (Exception unused) {
                    }
                }
                if (!TextUtils.isEmpty(message)) {
                    baseViewModelDialogFragment.showToastDialog(message);
                    return;
                }
                return;
            }
            case 4: {
                PickGearDialog pickGearDialog = (PickGearDialog) this.target;
                Boolean bool = (Boolean) obj;
                int initialIndex = PickGearDialog.INITIAL_INDEX;
                z4.c_2.s(pickGearDialog, "this$0");
                // Acts only when hosted in a BaseActivity.
                if (pickGearDialog.getActivity() != null && (pickGearDialog.getActivity() instanceof BaseActivity)) {
                    z4.c_2.r(bool, "isShow");
                    // A null value cannot be unboxed and throws.
                    if (bool) {
                        BaseActivity baseActivity = (BaseActivity) pickGearDialog.getActivity();
                        z4.c_2.q(baseActivity);
                        baseActivity.showLoading();
                    } else {
                        BaseActivity baseActivity = (BaseActivity) pickGearDialog.getActivity();
                        z4.c_2.q(baseActivity);
                        baseActivity.hideLoading();
                    }
                }
                return;
            }
            case 5: {
                TabInventoryFragment tabInventoryFragment = (TabInventoryFragment) this.target;
                String str = (String) obj;
                int defaultTabIndex = TabInventoryFragment.DEFAULT_TAB_INDEX;
                z4.c_2.s(tabInventoryFragment, "this$0");
                // Only these two keys select a tab, 0 for gear and 1 for gems. Other strings
                // change no tab. The region is cleared after every value either way.
                if (z4.c_2.i(str, "tab_inventory_gear")) {
                    TabLayout.g_2 tab = ((TabsBindingBase) tabInventoryFragment.getBinding()).tabLayout.g(0);
                    if (tab != null) {
                        tab.a();
                    }
                    tabInventoryFragment.getTabViewModel().selectTab(0);
                } else if (z4.c_2.i(str, "tab_inventory_gems")) {
                    TabLayout.g_2 tab = ((TabsBindingBase) tabInventoryFragment.getBinding()).tabLayout.g(1);
                    if (tab != null) {
                        tab.a();
                    }
                    tabInventoryFragment.getTabViewModel().selectTab(1);
                }
                ((ShareViewModel) tabInventoryFragment.shareViewModel.getValue()).setRegion("");
                return;
            }
            case 6: {
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) this.target;
                FilterState filterState = (FilterState) obj;
                int defaultState = FilterDialogFragment.DEFAULT_STATE;
                z4.c_2.s(filterDialogFragment, "this$0");
                z4.c_2.r(filterState, "it");
                // The new state is stored before applyFilters() runs.
                filterDialogFragment.getViewModel().setFilterState(filterState);
                filterDialogFragment.getViewModel().applyFilters();
                return;
            }
            case 8: {
                InventoryDetailFragment inventoryDetailFragment = (InventoryDetailFragment) this.target;
                Boolean bool = (Boolean) obj;
                int tagIndex = InventoryDetailFragment.TAG_INDEX;
                z4.c_2.s(inventoryDetailFragment, "this$0");
                z4.c_2.r(bool, "it");
                // false does nothing. On true, if the selected gear is this one, the selection is
                // reset to 0.
                if (bool) {
                    inventoryDetailFragment.deductDistance(0);
                    inventoryDetailFragment.getInventoryDetailViewModel().loadGear(inventoryDetailFragment.gearsId);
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
                int initialState = AddPointFragment.INITIAL_STATE;
                z4.c_2.s(addPointFragment, "this$0");
                // Success shows a confirm dialog and reloads the loaded gear. Failure shows its
                // message. Any other result is ignored. Both dialogs use the tag "AddPointDialog".
                if (z4.c_2.i(pointResult, PointResult.Success.INSTANCE)) {
                    String successMessage = addPointFragment.getString(R.string.add_point_success);
                    Bundle bundle = new Bundle();
                    bundle.putString("MESSAGE", successMessage);
                    bundle.putBoolean("IS_ONLY_CONFIRM", true);
                    bundle.putBoolean("IS_GRAVITY_MESSAGE_START", false);
                    bundle.putInt("START_SPAN_TEXT", 0);
                    bundle.putInt("END_SPAN_TEXT", 0);
                    bundle.putInt("STYLE", 0);
                    // The static shared title and message are reset before each new dialog is
                    // created.
                    ConfirmDialogFragment.sharedTitle = null;
                    ConfirmDialogFragment.sharedMessage = null;
                    ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                    confirmDialogFragment.setArguments(bundle);
                    FragmentManager childFragmentManager = addPointFragment.getChildFragmentManager();
                    z4.c_2.r(childFragmentManager, "childFragmentManager");
                    confirmDialogFragment.show(childFragmentManager, "AddPointDialog");
                    // If gearDetail holds no gear yet, nothing is reloaded.
                    GearResponse gearResponse = addPointFragment.getInventoryDetailViewModel().gearDetail.d();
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
                    ConfirmDialogFragment.sharedTitle = null;
                    ConfirmDialogFragment.sharedMessage = null;
                    ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                    confirmDialogFragment.setArguments(bundle);
                    FragmentManager childFragmentManager = addPointFragment.getChildFragmentManager();
                    z4.c_2.r(childFragmentManager, "childFragmentManager");
                    confirmDialogFragment.show(childFragmentManager, "AddPointDialog");
                    return;
                } else {
                    return;
                }
            }
            default: {
                // Also reached by every caseId not matched above, so target must be a
                // BaseViewModelFragment.
                BaseFragment baseFragment = (BaseViewModelFragment) this.target;
                Boolean loading = (Boolean) obj;
                int defaultValue = BaseViewModelFragment.DEFAULT_VALUE;
                z4.c_2.s(baseFragment, "this$0");
                z4.c_2.r(loading, "it");
                baseFragment.setLoading(loading);
                return;
            }
        }
    }

    @Override
    public final int h(Object obj) {
        q6.g0_2 input = (q6.g0_2) this.target;
        i7.n_2 candidate = (i7.n_2) obj;
        Pattern pattern = i7.r_2.a;
        // Returns 1 on a match and 0 on no match. Returns -1 when e throws i7.r_2.c_2; other
        // exceptions propagate.
        int score = -1;
        try {
            score = candidate.e(input) ? 1 : 0;
        } catch (i7.r_2.c_2 e) {
        }
        return score;
    }

    @Override
    public final void i(Exception exception) {
        ii.l_2 onLocationInitialed = (ii.l_2) this.target;
        int defaultState = BackgroundTrackingService.DEFAULT_STATE;
        z4.c_2.s(onLocationInitialed, "$onLocationInitialed");
        // The exception is ignored, and the callback always receives null.
        onLocationInitialed.b(null);
    }

}
