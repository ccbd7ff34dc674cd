package app.input;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.GemsAdapter;
import api.ApiError;
import app.databinding.BaseStatsBinding;
import app.databinding.EditUserInfoBinding;
import app.databinding.InventoryBinding;
import app.databinding.ItemDetailBinding2;
import app.databinding.MainActivityBinding;
import app.databinding.RunningBaseBinding;
import app.databinding.RunningTopBinding;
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
import navigator.SplashNavigator;
import tracking.TrackingEntity;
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
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.navigation.NavigationBarView;

import f9.k_2;

import h8.o;

import io.go2e.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jb.f0_2;
import jb.x;

import k0.z;

import app.input.e_2;
import app.input.f_2;

import app.repository.l_2;

import q6.b0_2;
import q6.w0_2;
import q6.y0_2;

import q9.j_2;

import si.m0_2;

/**
 * One listener type that serves many callback interfaces for many owners. Each callback casts
 * owner to the type it expects, so an instance only works for the callbacks matching the owner it
 * was built with.
 */
public final class DispatchListener implements e_2, NavigationBarView.c_2,
        q9.f_2, Observer, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, o.a_2, x6.a_2.d_2,
        ib.b_2, q9.a_2 {
    /**
     * Read only by onChanged, where it selects the owner type and payload type. Every other
     * callback ignores it.
     */
    public final int kind;
    public final Object owner;

    public DispatchListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public void a(ib.a_2 prompt) {
        fb.a_2 session = (fb.a_2) this.owner;

        // Locking on the session keeps adding to d and forwarding to c atomic with respect to
        // other code that locks on the same session.
        synchronized (session) {
            // Prompts are also kept in d only while c is an ib.c_2. The prompt is always forwarded
            // to c either way.
            if (session.c instanceof ib.c_2) {
                session.d.add(prompt);
            }

            session.c.a(prompt);
            return;
        }
    }

    @Override
    public void b(Object it) {
        w0_2 this$0 = (w0_2) this.owner;
        y0_2.c_2 the = (y0_2.c_2) it;
        int i = b0_2.I;
        the.o(this$0.i.d);
    }

    @Override
    public void onActivityResult(Object it) {
        RunningStartFragment this$0 = (RunningStartFragment) this.owner;
        ActivityResult it1 = (ActivityResult) it;
        int i = RunningStartFragment.DEFAULT_VALUE;
        z4.c_2.s(this$0, "this$0");
        if (this$0.isLocationEnabled2()) {
            this$0.requestLocationUpdates();
        } else {
            this$0.showLocationNoticeDialog2(R.string.location_of_notice);
        }
    }

    @Override
    public void onRefresh() {
        InventoryFragment this$0 = (InventoryFragment) this.owner;
        int i = InventoryFragment.DEFAULT_FLAG;
        z4.c_2.s(this$0, "this$0");
        ((InventoryBinding) this$0.getBinding()).swipeRefresh.setRefreshing(false);
        // A pull while a load is already running does nothing, so loads never overlap.
        if (!z4.c_2.i(this$0.getInventoryViewModel().isLoading.d(), Boolean.TRUE)) {
            Integer numm = this$0.getInventoryViewModel().currentTab.d();
            // Only tabs 1 and 3 reload here. A null tab or any other tab makes the pull a no-op.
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

    @Override
    public Object e(j_2 task) {
        f0_2 this$0 = (f0_2) this.owner;
        boolean z;
        // Returns true only when the enqueue task succeeded. Whether the local report file was
        // deleted does not change the result.
        if (task.k()) {
            x x = (x) task.h();
            gb.e_2 e_ = gb.e_2.a;
            e_.i("Crashlytics report successfully enqueued to DataTransport: " + x.c());
            File c_ = x.b();
            // The report file is removed only after a successful enqueue, so a failed enqueue
            // leaves it on disk.
            if (c_.delete()) {
                StringBuilder append = new StringBuilder().append("Deleted report file: ").append
                        (c_.getPath());
                e_.i(append.toString());
            } else {
                StringBuilder a = android.support.v4.media.c_2.a("Crashlytics could not delete report file: ");
                StringBuilder append = a.append(c_.getPath());
                e_.o(append.toString());
            }
            z = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to " +
                    "DataTransport", task.g());
            z = false;
        }

        return z;
    }

    @Override
    public long f(long j) {
        return ((x6.p_2) this.owner).g(j);
    }

    @Override
    public void onChanged(Object it) {
        String eventAction;
        int i = 0;
        switch (kind) {
            case 3:
                HomeFragment this$0 = (HomeFragment) this.owner;
                eventAction = (String) it;
                i = HomeFragment.defaultValue;
                z4.c_2.s(this$0, "this$0");
                // A null or unrecognised action leaves the selected tab unchanged.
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

                ((ShareViewModel) this$0.shareViewModel.getValue()).setKeyword("");
                break;
            case 4:
                SplashFragment this$1 = (SplashFragment) this.owner;
                LoadState it2 = (LoadState) it;
                int i1 = SplashFragment.DEFAULT_INDEX;
                z4.c_2.s(this$1, "this$0");
                // Idle starts the log sync on a coroutine and does not navigate yet.
                if (it2 instanceof LoadState.Idle) {
                    SplashViewModel viewModel = this$1.getSplashViewModel();
                    Objects.requireNonNull(viewModel);
                    m0_2 i2 = m0_2.a;
                    si.f_2.d(k_2.c(m0_2.c), null, 0, new
                            ForceSyncLogsContinuation(viewModel, null), 3, null);
                } else if (it2 instanceof LoadState.Loading) {
                    AppNavigation id = this$1.appNavigation;
                    if (id == null) {
                        z4.c_2.G("appNavigation");
                        throw null;
                    }

                    Integer num = id.getCurrentDestinationId();
                    // Navigating only while the splash screen is the current destination stops a
                    // repeated Loading state from navigating twice.
                    if (num != null && num.intValue() == R.id.splashFragment) {
                        SplashNavigator navigation = this$1.appNavigation;
                        if (navigation == null) {
                            z4.c_2.G("appNavigation");
                            throw null;
                        }

                        navigation.navigateToNext(new Bundle());
                    }

                } else if (it2 instanceof LoadState.Close) {
                    // Message priority: no network first, then timeout, then missing error, then
                    // the error's own message. A null message falls back to the unknown-error
                    // text.
                    String string;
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
                                    z4.c_2.r(string, "getString(R.string.unknown_error)");
                                }
                            }
                        }
                    }
                    z4.c_2.r(string, "if (!BaseApplication.isNetworkConnected()) {\n                            getString(R.string.network_unavailable)\n                        } else if (it.isTimeout) {\n                            getString(R.string.request_time_out)\n                        } else if (it.error == null) {\n                            getString(R.string.unknown_error)\n                        } else {\n                            it.error.errorMessage ?: getString(R.string.unknown_error)\n                        }");
                    Activity activity = this$1.getActivity();
                    // No dialog is shown while the activity is finishing.
                    if (!z4.c_2.i(activity == null ? null : Boolean.valueOf(activity.isFinishing()), Boolean.TRUE)) {
                        Context context = this$1.requireContext();
                        AlertDialog.Builder builder = new AlertDialog.Builder(context).setOnDismissListener(DialogDismissListener.INSTANCE);
                        z4.c_2.r(builder, "Builder(context)\n            .setOnDismissListener { initialize() }");
                        builder.setMessage(string);
                        // Not cancelable and not closable by an outside touch, so the dialog ends
                        // only through its OK button.
                        builder.setCancelable(false);
                        builder.setOnCancelListener(DialogCancelListener.INSTANCE);
                        builder.setPositiveButton(R.string.ok, new DialogButtonListener(null, 0));
                        // While the shared flag is set, later Close states build a dialog but
                        // never show it, so error dialogs do not stack.
                        if (!AlertDialogs.isShowing) {
                            AlertDialog it3 = builder.create();
                            z4.c_2.r(it3, "builder.create()");
                            it3.setCanceledOnTouchOutside(false);
                            Window window = it3.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawableResource(R.drawable.bg_alert_dialog_custom);
                            }

                            it3.show();
                            AlertDialogs.isShowing = true;
                            // Sizes are applied after show(), because the message view and buttons
                            // exist only once the dialog has been shown.
                            float f = it3.getContext().getResources().getDimension(R.dimen.text_size_18);
                            ((TextView) it3.findViewById(android.R.id.message)).setTextSize(f);
                            it3.getButton(-1).setTextSize(f);
                            it3.getButton(-2).setTextSize(f);
                        }
                    }
                }

                break;
            case 5:
                int i3;
                BreedingFragment this$3 = (BreedingFragment) this.owner;
                UserInfoResponse it5 = (UserInfoResponse) it;
                i3 = BreedingFragment.DEFAULT_INDEX;
                z4.c_2.s(this$3, "this$0");
                this$3.getBreedingViewModel().otmCoin = it5.getOtmCoin();
                this$3.getBreedingViewModel().gteCoin = it5.getGteCoin();

                break;
            case 6:
                int i4;
                PickGearDialog this$4 = (PickGearDialog) this.owner;
                List it6 = (List) it;
                i4 = PickGearDialog.INITIAL_INDEX;
                z4.c_2.s(this$4, "this$0");
                this$4.getGearAdapter().h(it6);

                break;
            case 7:
                int i5;
                GemsFragment this$5 = (GemsFragment) this.owner;
                List it7 = (List) it;
                i5 = GemsFragment.DEFAULT_STATE;
                z4.c_2.s(this$5, "this$0");
                Integer num8 = this$5.getInventoryViewModel().currentTab.d();
                // Gem lists are applied only while tab 2 or tab 4 is current. Updates that arrive
                // on any other tab are dropped, not queued.
                if (num8 != null && num8.intValue() == 4 || num8 != null && num8.intValue() == 2) {
                    z4.c_2.r(it7, "it");
                    ((GemsAdapter) this$5.gemsAdapter.getValue()).h(it7);
                }

                break;
            case 8:
                int i6;
                InventoryDetailFragment this$6 = (InventoryDetailFragment) this.owner;
                LevelUpState it8 = (LevelUpState) it;
                i6 = InventoryDetailFragment.TAG_INDEX;
                z4.c_2.s(this$6, "this$0");
                ((ItemDetailBinding2) this$6.getBinding()).setLevel(it8);
                ((ItemDetailBinding2) this$6.getBinding()).g();

                break;
            case 10:
                int i8;
                EditUserInfoFragment this$8 = (EditUserInfoFragment) this.owner;
                UserInfoResponse it9 = (UserInfoResponse) it;
                i8 = EditUserInfoFragment.DEFAULT_ID;
                z4.c_2.s(this$8, "this$0");
                ((EditUserInfoBinding) this$8.getBinding()).setUserInfo(it9);
                ((EditUserInfoBinding) this$8.getBinding()).g();

                break;
            case 11:
                int i9;
                AvatarDialogFragment this$9 = (AvatarDialogFragment) this.owner;
                List it10 = (List) it;
                i9 = AvatarDialogFragment.DEFAULT_VALUE2;
                z4.c_2.s(this$9, "this$0");
                this$9.getAvatarListAdapter().h(it10);

                break;
            case 12:
                int i10;
                RunningMapFragment this$10 = (RunningMapFragment) this.owner;
                List it11 = (List) it;
                i10 = RunningMapFragment.DEFAULT_FLAGS;
                z4.c_2.s(this$10, "this$0");
                z4.c_2.r(it11, "it");
                l_2 map = this$10.mMap;
                if (map != null) {
                    // The map and the cached options are both cleared before redrawing, so
                    // repeated emissions do not pile up old polylines.
                    try {
                        ((j9.b_2) map.a).clear();
                    } catch (RemoteException e) {
                        throw new k9.b_2(e);
                    }
                    this$10.polylineOptions.clear();
                    // An empty list leaves the map cleared.
                    if (!it11.isEmpty()) {
                        // Points flagged with marker == 1 start a new segment
                        List fullMarkers = new ArrayList<>();
                        for (Object next1 : it11) {
                            TrackingEntity trackingEntityMarker = (TrackingEntity) next1;

                            Integer marker = trackingEntityMarker.marker;
                            // Only a marker equal to 1 starts a segment. A null marker counts as a
                            // normal point.
                            boolean mapFirstMarker = marker != null && marker == 1;
                            if (mapFirstMarker) {
                                fullMarkers.add(next1);
                            }

                        }

                        // One polyline per segment, from its marker up to the next one
                        int indexEndFullM = 0;
                        // With no markers nothing is drawn. Points before the first marker belong
                        // to no segment.
                        if (fullMarkers.size() - 1 >= 0) {
                            int indexFullM = 0;
                            do {
                                indexEndFullM++;
                                // indexOf matches by equals, so the first equal entity in the list
                                // gives the segment start.
                                int indexMap = it11.indexOf(fullMarkers.get(indexFullM));
                                List pathsFullM;

                                // Every segment except the last ends at the next marker. The last
                                // one runs toward the end of the list.
                                if (indexFullM < fullMarkers.size() - 1) {
                                    int endIndex = it11.indexOf(fullMarkers.get(indexEndFullM)) - 1;
                                    pathsFullM = it11.subList(indexMap, endIndex);
                                } else {
                                    int endIndex = it11.size() - 1;
                                    pathsFullM = it11.subList(indexMap, endIndex);
                                }


                                PolylineOptions lastLatLng = new PolylineOptions();
                                for (Object point : pathsFullM) {
                                    LatLng latLng = ((TrackingEntity) point).getLatLng();
                                    lastLatLng.a.add(latLng);
                                }

                                this$10.polylineOptions.add(lastLatLng);
                                indexFullM = indexEndFullM;
                            } while (indexEndFullM <= fullMarkers.size() - 1);
                        }

                        for (PolylineOptions option : this$10.polylineOptions) {
                            l_2 mMap = this$10.mMap;
                            if (mMap == null) {
                                z4.c_2.G("mMap");
                                throw null;
                            }

                            mMap.c(option);
                        }
                    }
                }

                break;
            case 13:
                int i11;
                RunningResultFragment this$11 = (RunningResultFragment) this.owner;
                Bitmap it12 = (Bitmap) it;
                i11 = RunningResultFragment.REQUEST_CODE;
                z4.c_2.s(this$11, "this$0");
                // A null bitmap keeps the image already shown.
                if (it12 != null) {
                    ((RunningBaseBinding) this$11.getBinding()).ivShoe.setImageBitmap(it12);
                }

                break;
            case 15:
                int i12;
                RunningTopFragment this$13 = (RunningTopFragment) this.owner;
                Long it15 = (Long) it;
                i12 = RunningTopFragment.defaultIndex;
                z4.c_2.s(this$13, "this$0");
                TextView nextRefill = ((RunningTopBinding) this$13.getBinding()).tvNextRefillTime;
                z4.c_2.r(it15, "nextRefillTimeInMillis");
                long l = it15;
                Context c_ = nextRefill.getContext();
                z4.c_2.r(c_, "context");
                nextRefill.setText(com.google.gson.internal.d_2.g(l, c_));

                break;
            case 16:
                int i13;
                RunningTrackerFragment this$14 = (RunningTrackerFragment) this.owner;
                Float it16 = (Float) it;
                i13 = RunningTrackerFragment.NO_ID;
                z4.c_2.s(this$14, "this$0");
                ((BaseStatsBinding) this$14.getBinding()).setRatio(it16);
                ((BaseStatsBinding) this$14.getBinding()).g();

                break;
            default:
                ZalneVikShareFragment this$15 = (ZalneVikShareFragment) this.owner;
                RunningHistoryItem it17 = (RunningHistoryItem) it;
                i = ZalneVikShareFragment.DEFAULT_INDEX;
                z4.c_2.s(this$15, "this$0");
                ((ToolbarDialogBinding) this$15.getBinding()).setZalneVik(it17);
                ((ToolbarDialogBinding) this$15.getBinding()).g();

                break;
        }
    }

    @Override
    public boolean h(f_2 inputContentInfo, int i, Bundle bundle) {
        View this_ = (View) this.owner;

        k0.c_2.b_2 build;
        int i2 = Build.VERSION.SDK_INT;
        // Bit 1 is the grant-read-URI flag. Read permission must be requested before the content
        // URI can be read, and if that request fails, false is returned without inserting
        // anything.
        if (i2 >= 25 && (i & 1) != 0) {
            try {
                inputContentInfo.a.d();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo2;

            inputContentInfo2 = (InputContentInfo) inputContentInfo.a.b();
            if (bundle == null) {
                // The caller's Bundle is copied rather than modified, and an empty one is created
                // when none was passed.
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }

            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
        }

        // The clip uses the description and the content URI, so the receiving view gets one item
        // per commit.
        ClipData clipData = new ClipData(inputContentInfo.a.a(), new ClipData.Item(inputContentInfo.a.c()));
        // API 31 and above use a different builder than older releases. Both are given the same
        // clip, link and extras.
        if (i2 >= 31) {
            build = new k0.c_2.a_2(clipData, 2);
        } else {
            build = new k0.c_2.c_3(clipData, 2);
        }

        build.b(inputContentInfo.a.e());
        build.setExtras(bundle);
        // Returns true only when the view hands back nothing. A non-null remainder means the
        // content was not fully consumed, and the caller falls back to the default commitContent.
        return z.l(this_, build.build()) == null;
    }

    @Override
    public void onSuccess(Object obj) {
        BackgroundTrackingService this$0 = (BackgroundTrackingService) this.owner;
        Void it = (Void) obj;
        int i = BackgroundTrackingService.DEFAULT_INDEX;
        // Success needs no further action here.
        z4.c_2.s(this$0, "this$0");
    }
}
