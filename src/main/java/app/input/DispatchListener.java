/*
 * Routes LiveData emissions, pull-to-refresh, activity results and task successes to
 * screen-specific handling by casting the stored owner to the screen type the callback expects.
 * Only onChanged reads kind, and it picks one branch per owner type. Any kind without its own case
 * falls to the ZalneVikShareFragment branch. The other callbacks always assume one fixed owner
 * type. Each branch pulls view models, bindings or the map from the owner and pushes the emitted
 * value into them: adapter lists, data-binding variables, route polylines, navigation or an error
 * dialog.
 */
package app.input;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.GemsAdapter;
import app.model.ApiError;
import app.databinding.BaseStatsBinding;
import app.databinding.EditUserInfoBinding;
import app.databinding.FragmentEditUserInfoBinding;
import app.databinding.InventoryBinding;
import app.databinding.ItemDetailBinding2;
import app.databinding.MainActivityBinding;
import app.databinding.RunningBaseBinding;
import app.databinding.RunNowBinding;
import app.databinding.ToolbarDialogBinding;
import app.gems.GemsFragment;
import app.model.RunningHistoryItem;
import app.model.UserInfoResponse;
import app.splash.ForceSyncLogsContinuation;
import app.splash.LoadState;
import app.ui.base.AvatarDialogFragment;
import app.ui.levelup.LevelUpState;
import dialog.AlertDialogs;
import dialog.DialogButtonListener;
import dialog.DialogCancelListener;
import dialog.DialogDismissListener;
import app.navigation.AppNavigation;
import model.TrackingEntity;
import ui.base.App;
import ui.breeding.pickgear.PickGearDialog;

import com.android.runningapp.service.BackgroundTrackingService;
import com.android.runningapp.shareData.ShareViewModel;
import com.android.runningapp.ui.home.HomeFragment;
import com.android.runningapp.ui.splash.SplashFragment;
import com.android.runningapp.ui.splash.SplashViewModel;
import com.android.runningapp.ui.tabBreeding.BreedingFragment;
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment;
import com.android.runningapp.ui.tabInventory.shoePage.InventoryFragment;
import com.android.runningapp.ui.tabProfile.edit.EditUserInfoFragment;
import com.android.runningapp.ui.tabRunning.map.RunningMapFragment;
import com.android.runningapp.ui.tabRunning.result.RunningResultFragment;
import com.android.runningapp.ui.tabRunning.start.RunningStartFragment;
import com.android.runningapp.ui.tabRunning.top.RunningTopFragment;
import com.android.runningapp.ui.tabRunning.tracker.RunningTrackerFragment;
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnSuccessListener;

import io.go2e.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * One listener type that serves many callback interfaces for many owners. Each callback casts
 * owner to the type it expects, so an instance only works for the callbacks matching the owner it
 * was built with.
 */
// Library lambdas cut (InputConnectionCompat commit-content, Crashlytics breadcrumb and report-enqueued continuation,
// ExoPlayer listener event, FLAC seek converter); NavigationBarView.OnItemSelectedListener was declared without a body.
public final class DispatchListener implements
        OnSuccessListener, Observer, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    /**
     * Chooses the onChanged branch. onActivityResult, onRefresh and onSuccess never read it.
     */
    public final int kind;
    /**
     * Host that the callbacks act on. Each callback casts it to one concrete type, so it has to
     * agree with kind.
     */
    public final Object owner;

    /**
     * Nothing here checks that kind and owner agree. A mismatch only shows up as a
     * ClassCastException when a callback fires.
     */
    public DispatchListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    // Cut: a() Crashlytics breadcrumb handler, b() ExoPlayer ListenerSet event (library lambdas).

    @Override
    public void onActivityResult(Object it) {
        // The ActivityResult itself is not inspected. Whatever the launched screen returned, only
        // the current location setting decides whether updates start or the notice dialog appears.
        RunningStartFragment this$0 = (RunningStartFragment) this.owner;
        ActivityResult it1 = (ActivityResult) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.isLocationEnabled2()) {
            this$0.requestLocationUpdates();
        } else {
            this$0.showLocationNoticeDialog2(R.string.location_of_notice);
        }
    }

    @Override
    public void onRefresh() {
        InventoryFragment this$0 = (InventoryFragment) this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((InventoryBinding) this$0.getBinding()).swipeRefresh.setRefreshing(false);
        // The spinner has already been stopped, so a refresh made while a load is running simply
        // ends without reloading.
        if (!Intrinsics.areEqual(this$0.getInventoryViewModel().isLoading().getValue(), Boolean.TRUE)) {
            // Only tab values 1 and 3 cause a reload, each passing true. A null tab or any other
            // value leaves the list untouched.
            Integer numm = this$0.getInventoryViewModel().selectedTab.getValue();
            if (numm == null || numm.intValue() != 1) {
                if (numm == null) {
                } else if (numm.intValue() == 3) {
                    this$0.getInventoryViewModel().reloadThirdTab(true);
                }
            } else {
                this$0.getInventoryViewModel().reloadFirstTab(true);
            }
        }
    }

    // Cut: e() Crashlytics report-enqueued Task continuation, f() FLAC seek timestamp converter (library lambdas).

    @Override
    public void onChanged(Object it) {
        String eventAction;
        // Each case casts owner and the emitted value to one screen's types. Values with no case,
        // such as 0 to 2, 9, 14 or anything above 16, go to default.
        switch (kind) {
            case 3:
                HomeFragment this$0 = (HomeFragment) this.owner;
                eventAction = (String) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Each known action string selects the matching bottom navigation item. Null and
                // unrecognised strings select nothing.
                if (eventAction != null) {
                    switch (eventAction) {
                        case "tab_inventory":
                            ((MainActivityBinding) this$0.getBinding()).bottomNav.setSelectedItemId(R.id.inventory);
                            break;
                        case "tab_ranking":
                            ((MainActivityBinding) this$0.getBinding()).bottomNav.setSelectedItemId(R.id.ranking);
                            break;
                        case "tab_quest":
                            ((MainActivityBinding) this$0.getBinding()).bottomNav.setSelectedItemId(R.id.quest);
                            break;
                        case "tab_sport_log":
                            ((MainActivityBinding) this$0.getBinding()).bottomNav.setSelectedItemId(R.id.zalneVik);
                            break;
                        case "tab_home":
                            ((MainActivityBinding) this$0.getBinding()).bottomNav.setSelectedItemId(R.id.home);
                            break;

                    }
                }

                // The shared keyword is reset after every emission, whether or not it matched a
                // tab, so the request does not stay pending in the shared view model.
                this$0.getShareViewModel().setKeyword("");
                break;
            case 4:
                SplashFragment this$1 = (SplashFragment) this.owner;
                LoadState it2 = (LoadState) it;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                // Idle starts the forced log sync on a newly created IO-dispatched scope, which is
                // not bound to the fragment's lifecycle.
                if (it2 instanceof LoadState.Idle) {
                    SplashViewModel viewModel = this$1.getSplashViewModel();
                    Objects.requireNonNull(viewModel);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new
                            ForceSyncLogsContinuation(viewModel).run(continuation));
                } else if (it2 instanceof LoadState.Loading) {
                    AppNavigation id = this$1.appNavigation;
                    if (id == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appNavigation");
                        throw null;
                    }

                    // Navigation happens only while the splash screen is still the current
                    // destination. A Loading emission that arrives after it has been left does
                    // nothing.
                    Integer num = id.getCurrentDestinationId();
                    if (num != null && num.intValue() == R.id.splashFragment) {
                        AppNavigation navigation = this$1.appNavigation;
                        if (navigation == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appNavigation");
                            throw null;
                        }

                        navigation.navigateToNext(new Bundle());
                    }

                } else if (it2 instanceof LoadState.Close) {
                    String string;
                    // The message is picked in priority order. No network wins over a timeout, a
                    // timeout wins over the server error, and a missing error or missing error
                    // message falls back to the generic text. For example, a timeout while offline
                    // still shows the network message.
                    if (!App.isNetworkAvailable()) {
                        string = this$1.getString(R.string.network_unavailable);
                    } else {
                        LoadState.Close close = (LoadState.Close) it2;
                        if (close.isTimeout) {
                            string = this$1.getString(R.string.request_time_out);
                        } else {
                            ApiError error = close.error;
                            if (error == null) {
                                string = this$1.getString(R.string.unknown_error);
                            } else {
                                string = error.getErrorMessage();
                                if (string == null) {
                                    string = this$1.getString(R.string.unknown_error);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unknown_error)");
                                }
                            }
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(string, "if (!BaseApplication.isNetworkConnected()) {\n                            getString(R.string.network_unavailable)\n                        } else if (it.isTimeout) {\n                            getString(R.string.request_time_out)\n                        } else if (it.error == null) {\n                            getString(R.string.unknown_error)\n                        } else {\n                            it.error.errorMessage ?: getString(R.string.unknown_error)\n                        }");
                    Activity activity = this$1.getActivity();
                    // A null activity compares unequal to TRUE, so the dialog is skipped only when
                    // an attached activity is finishing.
                    if (!Intrinsics.areEqual(activity == null ? null : Boolean.valueOf(activity.isFinishing()), Boolean.TRUE)) {
                        Context context = this$1.requireContext();
                        // The dialog is made non-cancelable and, further down, ignores outside
                        // touches, so the OK button is the way to close it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context).setOnDismissListener(DialogDismissListener.INSTANCE);
                        Intrinsics.checkNotNullExpressionValue(builder, "Builder(context)\n            .setOnDismissListener { initialize() }");
                        builder.setMessage(string);
                        builder.setCancelable(false);
                        builder.setOnCancelListener(DialogCancelListener.INSTANCE);
                        builder.setPositiveButton(R.string.ok, new DialogButtonListener(null, 0));
                        // AlertDialogs.isShowing is a shared static flag that keeps a second error
                        // dialog from stacking on top of a shown one. This branch sets it to true
                        // only after show().
                        if (!AlertDialogs.isShowing) {
                            AlertDialog it3 = builder.create();
                            Intrinsics.checkNotNullExpressionValue(it3, "builder.create()");
                            it3.setCanceledOnTouchOutside(false);
                            Window window = it3.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawableResource(R.drawable.bg_alert_dialog_custom);
                            }

                            it3.show();
                            AlertDialogs.isShowing = true;
                            // Text sizes are applied after show() because the dialog's buttons are
                            // only created when it is shown. The message and both buttons use the
                            // same dimension.
                            float f = it3.getContext().getResources().getDimension(R.dimen.text_size_18);
                            ((TextView) it3.findViewById(android.R.id.message)).setTextSize(f);
                            it3.getButton(-1).setTextSize(f);
                            it3.getButton(-2).setTextSize(f);
                        }
                    }
                }

                break;
            case 5:
                BreedingFragment this$3 = (BreedingFragment) this.owner;
                UserInfoResponse it5 = (UserInfoResponse) it;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                // Both coin balances from each user info emission are copied into the breeding
                // view model.
                this$3.getBreedingViewModel().setCurrentValueA(it5.getOtmCoin());
                this$3.getBreedingViewModel().setCurrentValueB(it5.getGteCoin());

                break;
            case 6:
                PickGearDialog this$4 = (PickGearDialog) this.owner;
                List it6 = (List) it;
                Intrinsics.checkNotNullParameter(this$4, "this$0");
                this$4.getGearAdapter().submitList(it6);

                break;
            case 7:
                GemsFragment this$5 = (GemsFragment) this.owner;
                List it7 = (List) it;
                Intrinsics.checkNotNullParameter(this$5, "this$0");
                Integer num8 = this$5.getInventoryViewModel().selectedTab.getValue();
                // Gems are submitted only while the selected inventory tab is 2 or 4. Emissions on
                // any other tab, or with no tab set, are dropped rather than kept for later.
                if (num8 != null && num8.intValue() == 4 || num8 != null && num8.intValue() == 2) {
                    Intrinsics.checkNotNullExpressionValue(it7, "it");
                    this$5.getGemsAdapter().submitList(it7);
                }

                break;
            case 8:
                InventoryDetailFragment this$6 = (InventoryDetailFragment) this.owner;
                LevelUpState it8 = (LevelUpState) it;
                // Setting the binding variable and then calling executePendingBindings applies the
                // level state to the views immediately rather than on the next frame. The other
                // binding branches below follow the same pattern.
                Intrinsics.checkNotNullParameter(this$6, "this$0");
                ((ItemDetailBinding2) this$6.getBinding()).setLevel(it8);
                ((ItemDetailBinding2) this$6.getBinding()).executePendingBindings();

                break;
            case 10:
                EditUserInfoFragment this$8 = (EditUserInfoFragment) this.owner;
                UserInfoResponse it9 = (UserInfoResponse) it;
                Intrinsics.checkNotNullParameter(this$8, "this$0");
                ((FragmentEditUserInfoBinding) this$8.getBinding()).setUserInfo(it9);
                ((FragmentEditUserInfoBinding) this$8.getBinding()).executePendingBindings();

                break;
            case 11:
                AvatarDialogFragment this$9 = (AvatarDialogFragment) this.owner;
                List it10 = (List) it;
                Intrinsics.checkNotNullParameter(this$9, "this$0");
                this$9.getAvatarListAdapter().submitList(it10);

                break;
            case 12:
                RunningMapFragment this$10 = (RunningMapFragment) this.owner;
                List it11 = (List) it;
                Intrinsics.checkNotNullParameter(this$10, "this$0");
                Intrinsics.checkNotNullExpressionValue(it11, "it");
                // If the map is not ready yet, the emission is dropped and nothing is drawn until
                // a later one arrives.
                GoogleMap map = this$10.mMap;
                if (map != null) {
                    // Map and stored options are both cleared first, so every emission redraws the
                    // whole route from scratch instead of appending to it.
                    map.clear();
                    this$10.polylineOptions.clear();
                    if (!it11.isEmpty()) {
                        // Points flagged with marker == 1 start a new segment
                        List fullMarkers = new ArrayList<>();
                        // A point counts as a marker only when startPointState is exactly 1. Null
                        // and any other value mark ordinary points.
                        for (Object next1 : it11) {
                            TrackingEntity trackingEntityMarker = (TrackingEntity) next1;

                            Integer marker = trackingEntityMarker.startPointState;
                            boolean mapFirstMarker = marker != null && marker == 1;
                            if (mapFirstMarker) {
                                fullMarkers.add(next1);
                            }

                        }

                        // One polyline per segment, from its marker up to the next one
                        int indexEndFullM = 0;
                        // With 5 points and markers at indexes 0 and 3, the first pass takes
                        // subList(0, 3) and the second takes subList(3, 5), giving two polylines.
                        // Points before the first marker belong to no segment, and with no markers
                        // the loop is skipped and nothing is drawn.
                        if (fullMarkers.size() - 1 >= 0) {
                            int indexFullM = 0;
                            do {
                                indexEndFullM++;
                                // indexOf returns the position of the first element equal to the
                                // marker, and that position becomes the segment's start.
                                int indexMap = it11.indexOf(fullMarkers.get(indexFullM));
                                List pathsFullM;

                                // Every segment except the last ends before the next marker. The
                                // last one runs to the end of the list (subList's end is exclusive).
                                if (indexFullM < fullMarkers.size() - 1) {
                                    int endIndex = it11.indexOf(fullMarkers.get(indexEndFullM));
                                    pathsFullM = it11.subList(indexMap, endIndex);
                                } else {
                                    int endIndex = it11.size();
                                    pathsFullM = it11.subList(indexMap, endIndex);
                                }


                                PolylineOptions lastLatLng = new PolylineOptions();
                                for (Object point : pathsFullM) {
                                    LatLng latLng = ((TrackingEntity) point).getLatLng();
                                    lastLatLng.add(latLng);
                                }

                                this$10.polylineOptions.add(lastLatLng);
                                // Moves on to the next marker. The loop ends once every marker has
                                // started a segment.
                                indexFullM = indexEndFullM;
                            } while (indexEndFullM <= fullMarkers.size() - 1);
                        }

                        // Each stored option becomes one polyline on the map, one per segment.
                        for (PolylineOptions option : this$10.polylineOptions) {
                            GoogleMap mMap = this$10.mMap;
                            if (mMap == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mMap");
                                throw null;
                            }

                            mMap.addPolyline(option);
                        }
                    }
                }

                break;
            case 13:
                RunningResultFragment this$11 = (RunningResultFragment) this.owner;
                Bitmap it12 = (Bitmap) it;
                Intrinsics.checkNotNullParameter(this$11, "this$0");
                // A null bitmap leaves the current shoe image in place.
                if (it12 != null) {
                    ((RunningBaseBinding) this$11.getBinding()).ivShoe.setImageBitmap(it12);
                }

                break;
            case 15:
                RunningTopFragment this$13 = (RunningTopFragment) this.owner;
                Long it15 = (Long) it;
                Intrinsics.checkNotNullParameter(this$13, "this$0");
                TextView nextRefill = ((RunNowBinding) this$13.getBinding()).tvNextRefillTime;
                // A null Long fails this check before it can be unboxed. Otherwise the millisecond
                // value and the view's own context go to the helper whose result becomes the label
                // text.
                Intrinsics.checkNotNullExpressionValue(it15, "nextRefillTimeInMillis");
                long l = it15;
                Context c_ = nextRefill.getContext();
                Intrinsics.checkNotNullExpressionValue(c_, "context");
                nextRefill.setText(com.google.gson.internal.d_2.g(l, c_));

                break;
            case 16:
                RunningTrackerFragment this$14 = (RunningTrackerFragment) this.owner;
                Float it16 = (Float) it;
                // The ratio is handed to the binding as is, null included, and applied
                // immediately.
                Intrinsics.checkNotNullParameter(this$14, "this$0");
                ((BaseStatsBinding) this$14.getBinding()).setRatio(it16);
                ((BaseStatsBinding) this$14.getBinding()).executePendingBindings();

                break;
            default:
                // The history item is bound to the toolbar dialog layout and applied at once.
                ZalneVikShareFragment this$15 = (ZalneVikShareFragment) this.owner;
                RunningHistoryItem it17 = (RunningHistoryItem) it;
                Intrinsics.checkNotNullParameter(this$15, "this$0");
                ((ToolbarDialogBinding) this$15.getBinding()).setZalneVik(it17);
                ((ToolbarDialogBinding) this$15.getBinding()).executePendingBindings();

                break;
        }
    }

    // Cut: h() InputConnectionCompat commit-content listener (library lambda; the jar has it).

    @Override
    public void onSuccess(Object obj) {
        BackgroundTrackingService this$0 = (BackgroundTrackingService) this.owner;
        Void it = (Void) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
    }
}
