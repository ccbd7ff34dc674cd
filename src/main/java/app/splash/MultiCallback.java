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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.t_2;

import app.gems.GemsFragment;
import app.image.ImageLoader;
import app.inventory.InventoryAdapter;
import app.model.BreedResponse;
import app.model.GearResponse;
import app.model.UserInfoResponse;
import app.databinding.BaseStatsBinding;
import app.databinding.DialogConfirmBinding;
import app.databinding.DialogLevelUpBinding;
import app.databinding.EditUserInfoBinding;
import app.databinding.EditUserInfoBinding2;
import app.databinding.FragmentAddPointBinding;
import app.databinding.FragmentEditUserInfoBinding;
import app.databinding.FragmentGemsBinding;
import app.databinding.FragmentRunningResultBinding;
import app.databinding.FragmentUserInfoBinding;
import app.databinding.ToolbarDialogBinding;
import app.databinding.MetricsBinding;
import app.navigation.AppNavigation;
import app.repair.ConfirmDialogFragment;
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
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.gson.internal.l_2;

import e6.m_2;
import e6.s_2;

import h8.o;

import io.go2e.android.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import m6.r_2;

import q6.b0_2;
import q6.m0_2;
import q6.w0_2;
import q6.y0_2;

/**
 * Shared callback object; {@code kind} selects which behaviour runs on {@code target}.
 */
public final class MultiCallback implements t_2, androidx.activity.result.a_2, LoginClient.OnCompletedListener,
        n6.b_2.a_2, r_2.d_2, o.a_2, p7.t_2.a_2, u6.h_2.a_2, hb.a_2 {
    /**
     * Chosen once at construction. g and b switch on it, and the other callbacks ignore it.
     */
    public final int kind;
    /**
     * Its runtime type must match what the selected kind casts it to, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The activity result itself is ignored. Location is only rechecked after returning, and the
     * notice is shown again while location stays off.
     */
    @Override
    public void c(Object obj) {
        RunningTopFragment runningTopFragment = (RunningTopFragment) target;
        ActivityResult activityResult = (ActivityResult) obj;
        int marker = RunningTopFragment.MARKER;
        z4.c_2.s(runningTopFragment, "this$0");
        if (!runningTopFragment.isLocationEnabled()) {
            runningTopFragment.showLocationNoticeDialog(R.string.location_of_notice);
        }
    }

    @Override
    public void g(Object obj) {
        int currentKind = kind;
        String message = "";
        int skipList = 1;
        // Case 12 shares the default branch, so any unlisted kind treats target as a
        // BaseViewModelFragment. Cases 13 and 14 still match normally even though they follow
        // default.
        switch (currentKind) {
            case 0:
                SplashFragment splashFragment = (SplashFragment) target;
                xh.g_2 updateInfo = (xh.g_2) obj;
                int splashMarker = SplashFragment.MARKER;
                z4.c_2.s(splashFragment, "this$0");
                // The flag in a decides whether to prompt, and b carries the link handed to the OK
                // listener. A false flag shows nothing.
                if (((Boolean) updateInfo.a).booleanValue()) {
                    String updateMessage = splashFragment.getString(R.string.update_app);
                    z4.c_2.r(updateMessage, "getString(R.string.update_app)");
                    String updateLink = (String) updateInfo.b;
                    View dialogView = View.inflate(splashFragment.requireContext(), R.layout.dialog_update_app, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(splashFragment.requireContext());
                    builder.setView(dialogView);
                    final AlertDialog dialog = builder.create();
                    // Not cancelable, so the dialog can only be left through btnOk.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // A transparent window means only the inflated layout draws a background.
                        window.setBackgroundDrawableResource(R.color.transparent);
                    }
                    Window layoutWindow = dialog.getWindow();
                    if (layoutWindow != null) {
                        // -2 is WRAP_CONTENT for both width and height.
                        layoutWindow.setLayout(-2, -2);
                    }
                    dialog.show();
                    ((TextView) dialogView.findViewById(R.id.tvMessage)).setText(updateMessage);
                    ((TextView) dialogView.findViewById(R.id.btnOk)).setOnClickListener(new UpdateDialogClickListener(dialog, splashFragment, updateLink));
                    return;
                }
                return;
            case 1:
                BreedingFragment breedingFragment = (BreedingFragment) target;
                BreedResponse breedResponse = (BreedResponse) obj;
                int breedingMarker = BreedingFragment.MARKER;
                z4.c_2.s(breedingFragment, "this$0");
                // A null result navigates nowhere and leaves the breeding state untouched.
                if (breedResponse != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("breed_result", breedResponse);
                    AppNavigation appNavigation = breedingFragment.appNavigation;
                    if (appNavigation == null) {
                        z4.c_2.G("appNavigation");
                        throw null;
                    }
                    appNavigation.navigateToBreedResult(bundle);
                    ProfileViewModel profileViewModel = (ProfileViewModel) breedingFragment.profileViewModel.getValue();
                    UserInfoResponse currentUser = profileViewModel.profileState.d();
                    if (currentUser != null) {
                        // The breeding fee from app config comes off the locally held user, which
                        // is then republished. Nothing changes when no user is loaded.
                        currentUser.setGteCoin(l_2.k(currentUser.getGteCoin() - profileViewModel.preferences.getAppConfig().getBreedingFee().getGteCost(), 0.0d));
                        currentUser.setOtmCoin(l_2.k(currentUser.getOtmCoin() - profileViewModel.preferences.getAppConfig().getBreedingFee().getOtmCost(), 0.0d));
                        profileViewModel.profileState.l(currentUser);
                    }
                    BreedingViewModel breedingViewModel = breedingFragment.getBreedingViewModel();
                    // Clears the breeding form, so another breed needs both gears picked again.
                    breedingViewModel.message.l(null);
                    breedingViewModel.firstGear.l(null);
                    breedingViewModel.secondGear.l(null);
                    androidx.lifecycle.s_2<Boolean> canBreedData = breedingViewModel.canBreed;
                    Boolean falseValue = Boolean.FALSE;
                    canBreedData.l(falseValue);
                    breedingViewModel.hasBothGears.l(falseValue);
                    return;
                }
                return;
            case 2:
                GemsFragment gemsFragment = (GemsFragment) target;
                Integer state = (Integer) obj;
                int gemsMarker = GemsFragment.MARKER;
                z4.c_2.s(gemsFragment, "this$0");
                // Only 2 and 4 change the swipe state. Null or any other value leaves it as it is.
                if (state != null && state.intValue() == 2) {
                    ((FragmentGemsBinding) gemsFragment.getBinding()).swipeRefresh.setEnabled(true);
                    return;
                } else if (state != null && state.intValue() == 4) {
                    ((FragmentGemsBinding) gemsFragment.getBinding()).swipeRefresh.setEnabled(false);
                    return;
                } else {
                    return;
                }
            case 3:
                AddPointFragment addPointFragment = (AddPointFragment) target;
                GearResponse addPointGear = (GearResponse) obj;
                int addPointMarker = AddPointFragment.MARKER;
                z4.c_2.s(addPointFragment, "this$0");
                ((FragmentAddPointBinding) addPointFragment.getBinding()).setShoeModel(addPointGear);
                ((FragmentAddPointBinding) addPointFragment.getBinding()).g();
                AddPointViewModel addPointViewModel = addPointFragment.getAddPointViewModel();
                Number addPoint = addPointGear.getAddPoint();
                Objects.requireNonNull(addPointViewModel);
                // A null point value leaves the view model untouched.
                if (addPoint != null) {
                    int intValue = addPoint.intValue();
                    // Counters are zeroed before the new total is published, so an earlier
                    // allocation is not carried over to this gear.
                    addPointViewModel.isSaving.l(Boolean.FALSE);
                    addPointViewModel.pointsValue = 0;
                    addPointViewModel.selectedPoints = 0;
                    addPointViewModel.bonusPoints = 0;
                    addPointViewModel.totalPoints = 0;
                    addPointViewModel.pointsLiveData.l(intValue);
                    return;
                }
                return;
            case 4:
                LevelUpDialogFragment levelUpDialogFragment = (LevelUpDialogFragment) target;
                GearResponse levelUpGear = (GearResponse) obj;
                int levelUpMarker = LevelUpDialogFragment.MARKER;
                z4.c_2.s(levelUpDialogFragment, "this$0");
                ((DialogLevelUpBinding) levelUpDialogFragment.getBinding()).setGear(levelUpGear);
                ((DialogLevelUpBinding) levelUpDialogFragment.getBinding()).g();
                LevelUpViewModel levelUpViewModel = levelUpDialogFragment.getLevelUpViewModel();
                z4.c_2.r(levelUpGear, "shoeDetail");
                levelUpViewModel.onUpdate(levelUpGear);
                return;
            case 5:
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) target;
                GearResponse confirmGear = (GearResponse) obj;
                int confirmMarker = ConfirmDialogFragment.MARKER;
                z4.c_2.s(confirmDialogFragment, "this$0");
                ((DialogConfirmBinding) confirmDialogFragment.getBinding()).setShoeItem(confirmGear);
                ((DialogConfirmBinding) confirmDialogFragment.getBinding()).g();
                return;
            case 6:
                InventoryFragment inventoryFragment = (InventoryFragment) target;
                List list = (List) obj;
                int inventoryMarker = InventoryFragment.MARKER;
                z4.c_2.s(inventoryFragment, "this$0");
                Integer tab = inventoryFragment.getInventoryViewModel().selectedTab.d();
                // The list is only shown for tabs 1 and 3
                if ((tab != null && tab.intValue() == 1) || (tab != null && tab.intValue() == 3)) {
                    // A null tab keeps skipList at 1, so the list is dropped.
                    skipList = 0;
                }
                if (skipList == 0) {
                    z4.c_2.r(list, "it");
                    ((InventoryAdapter) inventoryFragment.adapter.getValue()).setItems(list);
                    return;
                }
                return;
            case 7:
                EditUserInfoFragment editUserInfoFragment = (EditUserInfoFragment) target;
                Boolean passwordVisible = (Boolean) obj;
                int editMarker = EditUserInfoFragment.MARKER;
                z4.c_2.s(editUserInfoFragment, "this$0");
                FragmentEditUserInfoBinding binding = (FragmentEditUserInfoBinding) editUserInfoFragment.getBinding();
                z4.c_2.r(passwordVisible, "it");
                EditUserInfoBinding passwordLayout = binding.passwordLayout;
                if (passwordVisible.booleanValue()) {
                    // 144 is the visible-password variation. 129 is the text class plus the masked
                    // password variation.
                    passwordLayout.emailInput.setInputType(144);
                    binding.confirmPasswordLayout.emailInput.setInputType(144);
                } else {
                    passwordLayout.emailInput.setInputType(129);
                    binding.confirmPasswordLayout.emailInput.setInputType(129);
                }
                // Setting a password input type switches the field to a monospace typeface, so
                // each layout's font is copied back from a sibling field.
                EditUserInfoBinding passwordFields = binding.passwordLayout;
                passwordFields.emailInput.setTypeface(passwordFields.nicknameInput.getTypeface());
                EditUserInfoBinding2 confirmFields = binding.confirmPasswordLayout;
                confirmFields.emailInput.setTypeface(confirmFields.nameInput.getTypeface());
                return;
            case 8:
                AvatarDialogFragment avatarDialogFragment = (AvatarDialogFragment) target;
                UpdateState updateState = (UpdateState) obj;
                int avatarMarker = AvatarDialogFragment.MARKER;
                z4.c_2.s(avatarDialogFragment, "this$0");
                // Success reloads the profile and closes the dialog. A failure without a message,
                // or any other state, changes nothing.
                if (z4.c_2.i(updateState, UpdateState.UpdateSuccess.instance)) {
                    ((ProfileViewModel) avatarDialogFragment.profileViewModel.getValue()).getUserInfo();
                    avatarDialogFragment.dismiss();
                    return;
                } else if (updateState instanceof UpdateState.UpdateFailure) {
                    String errorMessage = ((UpdateState.UpdateFailure) updateState).errorMessage;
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
                int userInfoMarker = UserInfoFragment.MARKER;
                z4.c_2.s(userInfoFragment, "this$0");
                ((FragmentUserInfoBinding) userInfoFragment.getBinding()).setUserInfo(userInfoResponse);
                ((FragmentUserInfoBinding) userInfoFragment.getBinding()).g();
                return;
            case 10:
                RunningResultFragment runningResultFragment = (RunningResultFragment) target;
                UserInfoResponse resultUserInfo = (UserInfoResponse) obj;
                int resultMarker = RunningResultFragment.MARKER;
                z4.c_2.s(runningResultFragment, "this$0");
                ((FragmentRunningResultBinding) runningResultFragment.getBinding()).setUserInfo(resultUserInfo);
                ((FragmentRunningResultBinding) runningResultFragment.getBinding()).g();
                return;
            case 11:
                RunningStartFragment runningStartFragment = (RunningStartFragment) target;
                UserInfoResponse startUserInfo = (UserInfoResponse) obj;
                int startMarker = RunningStartFragment.MARKER;
                z4.c_2.s(runningStartFragment, "this$0");
                z4.c_2.r(startUserInfo, "it");
                runningStartFragment.bindRunningData(startUserInfo);
                return;
            case 12:
            default:
                BaseViewModelFragment baseViewModelFragment = (BaseViewModelFragment) target;
                z4.c_2.s(baseViewModelFragment, "this$0");
                // A String is shown as is. An Integer is treated as a string resource id.
                if (obj instanceof String) {
                    message = (String) obj;
                } else if (obj instanceof Integer) {
                    // An id that does not resolve is swallowed and leaves message empty.
                    try {
                        String resolvedString = baseViewModelFragment.getString(((Number) obj).intValue());
                        z4.c_2.r(resolvedString, "getString(it)");
                        message = resolvedString;
                    } catch (Exception ignored) {
                    }
                }
                // An empty message shows no toast, as with a null obj or an unknown id.
                if (!TextUtils.isEmpty(message)) {
                    baseViewModelFragment.showToastDialog(message);
                    return;
                }
                return;
            case 13:
                RunningTrackerFragment runningTrackerFragment = (RunningTrackerFragment) target;
                Float speed = (Float) obj;
                int trackerMarker = RunningTrackerFragment.MARKER;
                z4.c_2.s(runningTrackerFragment, "this$0");
                MetricsBinding layoutRunningInfo = ((BaseStatsBinding) runningTrackerFragment.getBinding()).layoutRunningInfo;
                z4.c_2.r(layoutRunningInfo, "binding.layoutRunningInfo");
                TextView runningSpeed = layoutRunningInfo.runningSpeed;
                z4.c_2.r(runningSpeed, "runningSpeed");
                // A null speed is shown as 0.
                String formattedSpeed = runningSpeed.getResources().getString(R.string.format_speed, Float.valueOf(speed == null ? 0.0f : speed.floatValue()));
                z4.c_2.r(formattedSpeed, "resources.getString(R.string.format_speed, (runningSpeed ?: 0f))");
                String comma = runningSpeed.getResources().getString(R.string.comma);
                z4.c_2.r(comma, "resources.getString(R.string.comma)");
                String dot = runningSpeed.getResources().getString(R.string.dot);
                z4.c_2.r(dot, "resources.getString(R.string.dot)");
                // The locale comma becomes a dot, then ".0" is removed. For example, "5,0" gives
                // "5.0" and then "5".
                runningSpeed.setText(qi.m_2.U(qi.m_2.U(formattedSpeed, comma, dot, false, 4), ".0", "", false, 4));
                // The follow-up with the raw speed runs on the main thread 10 ms later, after the
                // text is set.
                new Handler(Looper.getMainLooper()).postDelayed(new MultiRunnable(layoutRunningInfo, speed, 1), 10L);
                return;
            case 14:
                ZalneVikShareFragment zalneVikShareFragment = (ZalneVikShareFragment) target;
                GearResponse shareGear = (GearResponse) obj;
                int shareMarker = ZalneVikShareFragment.MARKER;
                z4.c_2.s(zalneVikShareFragment, "this$0");
                AppCompatImageView ivGear = ((ToolbarDialogBinding) zalneVikShareFragment.getBinding()).layoutShareEarned.ivGear;
                z4.c_2.r(ivGear, "binding.layoutShareEarned.ivGear");
                ImageLoader.loadImage(ivGear, shareGear.getImage(), false, 2);
                return;
        }
    }

    @Override
    public Object a() {
        return ((m6.c_2) target).b();
    }

    @Override
    public void f(String name, Bundle bundle) {
        ((fb.a_2) target).b.f(name, bundle);
    }

    @Override
    public void onCompleted(LoginClient.Result result) {
        LoginFragment.h((LoginFragment) target, result);
    }

    /**
     * Posts the gzip-compressed JSON request and maps failures to status 500 (connection) or 400 (encoding).
     */
    public Object d(Object obj) throws IOException {
        // Sends one POST and returns a status, an optional redirect URL and a wait value. Only
        // connection and encoding failures are turned into statuses. I/O errors while reading the
        // response propagate.
        d6.b_2 backend = (d6.b_2) target;
        d6.b_2.a_2 request = (d6.b_2.a_2) obj;
        Objects.requireNonNull(backend);
        androidx.activity.j_2.f("CctTransportBackend", "Making request to: %s", request.a);
        HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
        // 30 s to connect. The read timeout comes from the backend's g.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        // Redirects are not followed here. 301, 302 and 307 go back to the caller with their
        // Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.2"));
        // The body below is written through GZIPOutputStream, so this header must stay in step
        // with it.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.c;
        // The key header is sent only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // ConnectException is a subclass of IOException, so its catch must stay first. Connect and
        // unknown-host failures become 500, while encoding and other write failures become 400,
        // both with no URL and a wait of 0.
        try {
            OutputStream outputStream = connection.getOutputStream();
            try {
                GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream);
                try {
                    tb.a_2 encoder = backend.a;
                    e6.o payload = request.b;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
                    ((vb.d_2) encoder).a(payload, writer);
                } catch (Throwable error) {
                    try {
                        // Close failures are added as suppressed, so the original error is the one
                        // that propagates.
                        gzipStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                // Closing the gzip stream writes its trailer, and that has to happen before the
                // connection stream is closed.
                gzipStream.close();
            } catch (Throwable error) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException connectError) {
            androidx.activity.j_2.h("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
            return new d6.b_2.b_3(500, null, 0L);
        } catch (tb.c_2 | IOException encodeError) {
            androidx.activity.j_2.h("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
            return new d6.b_2.b_3(400, null, 0L);
        }
        // The status is read only after the request body has been fully written and closed.
        int responseCode = connection.getResponseCode();
        androidx.activity.j_2.n("CctTransportBackend", "Status Code: " + responseCode);
        androidx.activity.j_2.n("CctTransportBackend",
                "Content-Type: " + connection.getHeaderField("Content-Type"));
        androidx.activity.j_2.n("CctTransportBackend",
                "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // Any other non-redirect status besides 200 is returned without reading the body.
            if (responseCode != 200) {
                return new d6.b_2.b_3(responseCode, null, 0L);
            }
            // The body is inflated only when the server labels it gzip.
            try (InputStream inputStream = connection.getInputStream();
                 InputStream bodyStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                // The wait value comes from the parsed body.
                long waitMillis = ((m_2) s_2.a(new BufferedReader(new InputStreamReader(bodyStream)))).a;
                return new d6.b_2.b_3(responseCode, null, waitMillis);
            }
        }
        // Redirect target from the Location header. The wait is 0.
        String location = connection.getHeaderField("Location");
        return new d6.b_2.b_3(responseCode, new URL(location), 0L);
    }

    /**
     * Starts a transaction on target and returns null. The caller must mark it successful and end
     * it.
     */
    public Object e() {
        SQLiteDatabase database = (SQLiteDatabase) target;
        c6.a_2 storeConstant = r_2.x;
        database.beginTransaction();
        return null;
    }

    /**
     * Kind 20 passes the source's e field to q. Every other kind passes the source itself to f,
     * and target must then be an m0_2.
     */
    @Override
    public void b(Object obj) {
        switch (kind) {
            case 20: {
                w0_2 source = (w0_2) target;
                y0_2.c_2 listener = (y0_2.c_2) obj;
                int marker = b0_2.I;
                listener.q(source.e);
                return;
            }
            default: {
                m0_2 source = (m0_2) target;
                y0_2.c_2 listener = (y0_2.c_2) obj;
                int marker = b0_2.I;
                listener.f(source);
                return;
            }
        }
    }
}
