package app.data;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.widget.Button;
import android.widget.TextView;

import com.android.mediaservice.MediaPlayerService;
import com.android.mediaservice.repository.models.Song;
import com.android.runningapp.service.BackgroundTrackingService;
import com.android.runningapp.ui.login.LoginFragment;
import com.android.runningapp.ui.tabBreeding.BreedingFragment;
import com.android.runningapp.ui.tabInventory.TabInventoryFragment;
import com.android.runningapp.ui.tabInventory.filter.InventoryFilterViewModel;
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment;
import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel;
import com.android.runningapp.ui.tabRunning.top.RunningTopFragment;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;

import io.go2e.android.R;

import app.databinding.FragmentRunningTopBinding;
import app.databinding.EditPointBinding;
import app.databinding.BreedDialogBinding;
import mediasession.MetadataHolder;
import playback.PlaybackController;
import ui.breeding.pickgear.PickGearDialog;
import ui.base.BaseViewModelDialogFragment;
import ui.dialog.UpdateDialog;
import app.profile.edit.UpdateState;
import app.login.flow.CountDownState;
import network.request.GearsRequest;
import app.model.UserInfoResponse;
import util.StringFormatter;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import q6.h1_2;
import q6.y0_2;

/**
 * One object stands in for many callback interfaces. callbackType picks the branch in methods that
 * serve several uses, and target is cast to whatever that branch expects, so a wrong pairing fails
 * with ClassCastException at call time.
 */
public final class CallbackDispatcher
        implements m.a_2, w6.a_2.f_2, q9.f_2, androidx.lifecycle.t_2, FileDownloadTask.Callback, n6.b_2.a_2,
                   m6.r_2.b_2, h8.o.b_2, h8.o.a_2, h8.g_2, i8.i_2.b_2.a_2, zb.a_2.a_3, q9.a_2 {


    public final int callbackType;
    public final Object target;

    /**
     * The caller must pass a target whose class matches the branch that callbackType selects.
     * Nothing is checked here.
     */
    public CallbackDispatcher(Object target, int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
    }


    @Override
    public Object a() {
        // Only 12 and 13 are matched explicitly. Every other callbackType falls through and treats
        // target as l6.m_2.
        switch (callbackType) {
            case 12:
                return ((m6.d_2) target).n();
            case 13:
                ((l6.k_2) target).i.d();
                return null;
        }
        l6.m_2 adapter = (l6.m_2) target;
        for (f6.p_2 item : adapter.b.e0()) {
            adapter.c.a(item, 1);
        }
        return null;
    }

    @Override
    public Object apply(Object arg) {
        switch (callbackType) {
            case 15:
                m6.r_2 eventStore = (m6.r_2) target;
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) arg;
                c6.a_2 encoding = m6.r_2.x;
                Objects.requireNonNull(eventStore);
                // This clears the dropped-event rows first and then stamps last_metrics_upload_ms
                // with eventStore.b.a(), both against the database handed in as arg.
                sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.a()).execute();
                return null;
            default:
                Map map = (Map) target;
                Cursor cursor = (Cursor) arg;
                c6.a_2 encoding2 = m6.r_2.x;
                // Rows are grouped by the id in column 0, and the caller's map is filled in place.
                // A set is created the first time an id appears, so ids with no rows get no entry.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    Set set = (Set) map.get(Long.valueOf(id));
                    if (set == null) {
                        set = new HashSet();
                        map.put(Long.valueOf(id), set);
                    }
                    set.add(new m6.r_2.c_2(cursor.getString(1), cursor.getString(2), null));
                }
                return null;
        }
    }

    @Override
    public void b(Object arg) {
        switch (callbackType) {
            case 18:
                q6.b0_2 playerImpl = (q6.b0_2) target;
                ((y0_2.c_2) arg).g(playerImpl.C);
                return;
        }
        ((r6.l_2) arg).k();
    }

    @Override
    public void c(Object arg) {
        Exception exc = (Exception) target;
        ((com.google.android.exoplayer2.drm.e_2.a_2) arg).e(exc);
    }

    @Override
    public void d(Object arg, h8.j_2 flags) {
        y0_2 player = (y0_2) target;
        y0_2.c_2 listener = (y0_2.c_2) arg;
        int i = q6.b0_2.I;
        // The raw flags are wrapped in y0_2.d_2 before they reach the listener, together with the
        // player.
        listener.p(player, new y0_2.d_2(flags));
    }

    @Override
    public Object e(q9.j_2 task) {
        CountDownLatch countDownLatch = (CountDownLatch) target;
        ExecutorService executorService = jb.h0_2.a;
        // The task result is ignored. Completion only releases one count on the latch.
        countDownLatch.countDown();
        return null;
    }

    @Override
    public MediaMetadataCompat f(y0_2 player) {
        MediaPlayerService this$0 = (MediaPlayerService) this.target;
        int i = MediaPlayerService.NO_FLAGS;
        z4.c_2.s(this$0, "this$0");
        z4.c_2.s(player, "it");
        PlaybackController playbackController = this$0.currentPlayer;
        if (playbackController == null) {
            z4.c_2.G("currentPlayer");
            throw null;
        }
        h1_2 exoPlayer = (h1_2) playbackController.player;
        if (exoPlayer == null) {
            z4.c_2.G("currentPlayer");
            throw null;
        }
        long duration = exoPlayer.I();
        PlaybackController playbackController2 = this$0.currentPlayer;
        if (playbackController2 == null) {
            z4.c_2.G("currentPlayer");
            throw null;
        }
        Song song = playbackController2.getCurrentSong();
        // With no current song, or a song without metadata, the shared empty metadata is used
        // instead.
        MediaMetadataCompat metadata = song == null ? null : song.toMetadata();
        if (metadata == null) {
            metadata = MetadataHolder.emptyMetadata;
        }
        // The metadata bundle is copied, so adding the duration never alters the song's own
        // metadata or the shared emptyMetadata.
        Bundle bundle = new Bundle(metadata.a);
        MediaSessionCompat.a(bundle);
        // A duration of zero or less leaves the bundle's existing duration and song.duration
        // untouched.
        if (duration > 0) {
            q.g_2 keyTypes = MediaMetadataCompat.d;
            // This mirrors the MediaMetadataCompat builder rule: if the key table lists DURATION
            // with a nonzero type, storing a long is rejected.
            if ((keyTypes.e("android.media.metadata.DURATION") >= 0 ? (char) 1 : 0) != 0 && ((Integer) keyTypes.getOrDefault("android.media.metadata.DURATION", null)).intValue() != 0) {
                throw new IllegalArgumentException("The android.media.metadata.DURATION key cannot be used to put a long");
            }
            bundle.putLong("android.media.metadata.DURATION", duration);
            PlaybackController playbackController3 = this$0.currentPlayer;
            if (playbackController3 == null) {
                z4.c_2.G("currentPlayer");
                throw null;
            }
            Song song2 = playbackController3.getCurrentSong();
            // The positive duration is also written back to the current song, when one exists.
            if (song2 != null) {
                song2.duration = duration;
            }
        }
        return new MediaMetadataCompat(bundle);
    }

    @Override
    public void g(Object arg) {
        switch (callbackType) {
            case 3:
                LoginFragment this$0 = (LoginFragment) target;
                CountDownState it = (CountDownState) arg;
                int i = LoginFragment.DEFAULT_FLAG;
                z4.c_2.s(this$0, "this$0");
                ((EditPointBinding) this$0.getBinding()).setTitleModel(it);
                ((EditPointBinding) this$0.getBinding()).g();
                return;
            case 4:
                BreedingFragment this$02 = (BreedingFragment) target;
                Boolean isCanBreed = (Boolean) arg;
                int i2 = BreedingFragment.DEFAULT_INDEX;
                z4.c_2.s(this$02, "this$0");
                Button button = ((BreedDialogBinding) this$02.getBinding()).breedButton;
                z4.c_2.r(isCanBreed, "isCanBreed");
                button.setEnabled(isCanBreed);
                return;
            case 5:
                PickGearDialog this$03 = (PickGearDialog) target;
                Long nextBreedTimeInMillis = (Long) arg;
                int i3 = PickGearDialog.INITIAL_INDEX;
                z4.c_2.s(this$03, "this$0");
                TextView textView = this$03.getBinding().breedInfo.nextBreedTimeText;
                z4.c_2.r(nextBreedTimeInMillis, "nextBreedTimeInMillis");
                // Zero or negative hides the text with INVISIBLE (4), so the view keeps its layout
                // space.
                if (nextBreedTimeInMillis <= 0) {
                    textView.setVisibility(4);
                    return;
                }
                long longValue = nextBreedTimeInMillis;
                Context context = textView.getContext();
                z4.c_2.r(context, "context");
                // The remaining minutes inside the hour are rounded up by one. For example,
                // 3,661,000 ms gives hours 1 and minutes 2, and 3,599,999 ms gives hours 0 and
                // minutes 60.
                long minutes = (longValue / 60000) % 60 + 1;
                long hours = longValue / 3600000;
                String text;
                if (hours > 0) {
                    String string = context.getString(R.string.format_next_breed_hour_minute);
                    z4.c_2.r(string, "context.getString(R.string.format_next_breed_hour_minute)");
                    text = StringFormatter.format(new Object[] { Long.valueOf(hours), Long.valueOf(minutes) }, 2, string, "format(format, *args)");
                } else {
                    String string2 = context.getString(R.string.format_next_breed_minute);
                    z4.c_2.r(string2, "context.getString(R.string.format_next_breed_minute)");
                    text = StringFormatter.format(new Object[] { Long.valueOf(minutes) }, 1, string2, "format(format, *args)");
                }
                textView.setText(text);
                return;
            case 6:
                TabInventoryFragment this$04 = (TabInventoryFragment) target;
                Boolean isFilterActive = (Boolean) arg;
                int i4 = TabInventoryFragment.DEFAULT_TAB_INDEX;
                z4.c_2.s(this$04, "this$0");
                this$04.updateFilterState();
                z4.c_2.r(isFilterActive, "isFilterActive");
                // An active filter moves tab 1 to 3 and tab 2 to 4. Any other tab, or null, is
                // left unchanged.
                if (isFilterActive) {
                    Integer d = this$04.getInventoryViewModel().selectedTab.d();
                    if (d != null && d.intValue() == 1) {
                        this$04.getInventoryViewModel().setTab(3);
                        return;
                    } else if (d != null && d.intValue() == 2) {
                        this$04.getInventoryViewModel().setTab(4);
                        return;
                    } else {
                        return;
                    }
                }
                ((InventoryFilterViewModel) this$04.filterViewModel.getValue()).clearErrorData();
                // With the filter off, tabs 3 and 4 map back to 1 and 2, and filterQuery is reset
                // to a fresh default request.
                Integer d2 = this$04.getInventoryViewModel().selectedTab.d();
                if (d2 != null && d2.intValue() == 3) {
                    this$04.getInventoryViewModel().setTab(1);
                } else if (d2 != null && d2.intValue() == 4) {
                    this$04.getInventoryViewModel().setTab(2);
                }
                InventoryViewModel inventoryViewModel = this$04.getInventoryViewModel();
                GearsRequest _query = new GearsRequest(0, null, null, null, null, null, null, false, false, 0, 0, 2047);
                Objects.requireNonNull(inventoryViewModel);
                inventoryViewModel.filterQuery = _query;
                return;
            case 7:
                InventoryDetailFragment this$05 = (InventoryDetailFragment) target;
                Boolean it2 = (Boolean) arg;
                int i5 = InventoryDetailFragment.TAG_INDEX;
                z4.c_2.s(this$05, "this$0");
                z4.c_2.r(it2, "it");
                if (it2) {
                    // The deduction runs before the reload, and needRefresh is set back to false
                    // so the same true value does not trigger another reload.
                    this$05.deductDistance(0.0);
                    this$05.getInventoryDetailViewModel().loadGearDetail(this$05.gearsId);
                    this$05.getInventoryDetailViewModel().needRefresh.l(Boolean.FALSE);
                }
                return;
            case 8:
                UpdateDialog dialog = (UpdateDialog) target;
                UpdateState updateState = (UpdateState) arg;
                int i6 = UpdateDialog.DEFAULT_INDEX;
                z4.c_2.s(dialog, "this$0");
                // Only success refreshes and dismisses. A failure with a null message shows
                // nothing, and any other state is ignored.
                if (z4.c_2.i(updateState, UpdateState.UpdateSuccess.instance)) {
                    dialog.getViewModel().refresh();
                    dialog.dismiss();
                } else if (updateState instanceof UpdateState.UpdateFailure) {
                    String str = ((UpdateState.UpdateFailure) updateState).errorMessage;
                    if (str != null) {
                        dialog.showError(str);
                    }
                }
                return;
            case 9:
                RunningTopFragment this$06 = (RunningTopFragment) target;
                UserInfoResponse userInfoResponse = (UserInfoResponse) arg;
                int i7 = RunningTopFragment.defaultIndex;
                z4.c_2.s(this$06, "this$0");
                ((FragmentRunningTopBinding) this$06.getBinding()).setUserInfo(userInfoResponse);
                ((FragmentRunningTopBinding) this$06.getBinding()).g();
                ((FragmentRunningTopBinding) this$06.getBinding()).coinProgress.setProgress(userInfoResponse.getCurrentCoin(), userInfoResponse.getMaximumCoin());
                ((FragmentRunningTopBinding) this$06.getBinding()).staminaProgress.setProgress(userInfoResponse.getCurrentStamina(), userInfoResponse.getMaximumStamina());
                return;
            default:
                BaseViewModelDialogFragment this$07 = (BaseViewModelDialogFragment) target;
                int i8 = BaseViewModelDialogFragment.DEFAULT_VALUE;
                z4.c_2.s(this$07, "this$0");
                String str2;
                // arg is either the message itself or a string resource id. An id that fails to
                // resolve, or any other type, becomes empty and the method returns without action.
                if (arg instanceof String) {
                    str2 = (String) arg;
                } else if (arg instanceof Integer) {
                    try {
                        str2 = this$07.getString(((Number) arg).intValue());
                        z4.c_2.r(str2, "getString(it)");
                    } catch (Exception unused) {
                        str2 = "";
                    }
                } else {
                    str2 = "";
                }
                if (TextUtils.isEmpty(str2)) {
                    return;
                }
                String errorCode = str2;
                String knownCode;
                // Only E00011 is broadcast; the other known codes lead to no action.
                switch (errorCode.hashCode()) {
                    case 65200582:
                        knownCode = "E0001";
                        break;
                    case 65200583:
                        knownCode = "E0002";
                        break;
                    case 65200584:
                        knownCode = "E0003";
                        break;
                    case 65200585:
                        knownCode = "E0004";
                        break;
                    case 65200586:
                        knownCode = "E0005";
                        break;
                    case 65200587:
                        knownCode = "E0006";
                        break;
                    case 65200588:
                        knownCode = "E0007";
                        break;
                    case 65200589:
                        knownCode = "E0008";
                        break;
                    case 65200590:
                        knownCode = "E0009";
                        break;
                    case 2021218090:
                        knownCode = "E00010";
                        break;
                    case 2021218091:
                        if (!errorCode.equals("E00011")) {
                            return;
                        }
                        d1.a_2 broadcastManager = d1.a_2.a(this$07.requireContext());
                        // The code is sent to local receivers under the "error_code" extra.
                        Intent intent = new Intent("com.android.running.BROADCAST_ERROR_CODE");
                        intent.putExtra("error_code", errorCode);
                        broadcastManager.c(intent);
                        return;
                    default:
                        return;
                }
                errorCode.equals(knownCode);
                return;
        }
    }

    public void h(Display display) {
        i8.i_2 releaseHelper = (i8.i_2) target;
        Objects.requireNonNull(releaseHelper);
        if (display != null) {
            double reported = display.getRefreshRate();
            // Nanoseconds per frame come from the refresh rate. For 60 Hz this is 1e9 / 60 =
            // 16,666,666 ns, and l is 13,333,333. A rate of 0 gives Infinity, which the long cast
            // turns into Long.MAX_VALUE.
            long sampledRefreshIntervalNs = (long) (1E09 / reported);
            releaseHelper.k = sampledRefreshIntervalNs;
            // Second value is 80% of the measured refresh interval.
            releaseHelper.l = (sampledRefreshIntervalNs * 80) / 100;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Both fields get the same sentinel, Long.MIN_VALUE + 1, when no display is available.
            releaseHelper.k = -9223372036854775807L;
            releaseHelper.l = -9223372036854775807L;
        }
    }

    @Override
    public void i(zb.b_2 provider) {
        gb.c_2 proxy = (gb.c_2) target;
        Objects.requireNonNull(proxy);
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The proxy's reference is replaced with the component the provider now supplies.
        proxy.b.set((gb.a_2) provider.get());
    }

    @Override
    public void onSuccess(Object arg1) {
        BackgroundTrackingService this$0 = ((BackgroundTrackingService) this.target);
        Void result = (Void) arg1;
        int i = BackgroundTrackingService.DEFAULT_INDEX;
        z4.c_2.s(this$0, "this$0");
    }

    @Override
    public void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a((List) target, file);
    }
}
