/*
 * Adapts one object to three listener interfaces: as a media-session metadata provider it builds
 * metadata for the song the target service is playing, as a LiveData observer it routes each
 * emitted value to a screen chosen by callbackType, and as a success listener it only checks its
 * target. The constructor fixes target and callbackType once, and the callbacks read them back
 * later. getMetadata and onSuccess ignore callbackType. onChanged switches on it: types 3 to 9
 * each pick a fragment or dialog, and any other value treats target as a dialog fragment that
 * handles error codes.
 */
package app.data;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;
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
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.gms.tasks.OnSuccessListener;

import io.go2e.android.R;

import app.databinding.RunNowBinding;
import app.databinding.EditPointBinding;
import app.databinding.BreedDialogBinding;
import mediasession.MetadataHolder;
import player.PlaybackController;
import ui.breeding.pickgear.PickGearDialog;
import ui.base.BaseViewModelDialogFragment;
import ui.dialog.UpdateDialog;
import app.profile.edit.UpdateState;
import app.login.flow.CountDownState;
import network.request.GearsRequest;
import app.model.UserInfoResponse;

import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One object stands in for many callback interfaces. callbackType picks the branch in methods that
 * serve several uses, and target is cast to whatever that branch expects, so a wrong pairing fails
 * with ClassCastException at call time.
 */
// Library lambdas cut (datatransport Uploader/WorkInitializer/SQLiteEventStore, ExoPlayer listener/DRM/frame-release,
// Crashlytics Task continuation and native-component handler, Facebook ModelManager download callback).
public final class CallbackDispatcher
        implements MediaSessionConnector.MediaMetadataProvider, OnSuccessListener, Observer {


    /**
     * Selects the onChanged branch: 3 through 9 map to specific screens and any other value falls
     * to the error-code branch; getMetadata and onSuccess never read it.
     */
    public final int callbackType;
    /**
     * The receiver each callback acts on; getMetadata needs a MediaPlayerService here and
     * onSuccess needs a BackgroundTrackingService.
     */
    public final Object target;

    /**
     * No check pairs target with callbackType here, so a mismatch only shows when a callback
     * fires.
     */
    public CallbackDispatcher(Object target, int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
    }


    // Cut: a() datatransport Uploader/WorkInitializer, apply() SQLiteEventStore cursor/statement functions, b()/c()/d()
    // ExoPlayer ListenerSet and DRM events, e() Crashlytics Task continuation (library lambdas).

    @Override
    public MediaMetadataCompat getMetadata(Player player) {
        // Starts from the current song's metadata, or the shared empty metadata when there is
        // none, and adds the player's duration once it is known.
        MediaPlayerService this$0 = (MediaPlayerService) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(player, "it");
        // currentPlayer is read again before each use; a null at any read throws inside
        // throwUninitializedPropertyAccessException, so the throw null after it is not reached.
        PlaybackController playbackController = this$0.currentPlayer;
        if (playbackController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPlayer");
            throw null;
        }
        // The controller's player field is cast to ExoPlayer; a null player is reported under the
        // same currentPlayer name.
        ExoPlayer exoPlayer = (ExoPlayer) playbackController.player;
        if (exoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPlayer");
            throw null;
        }
        // ExoPlayer reports a negative unset value while the duration is unknown, which the
        // positive check below filters out.
        long duration = exoPlayer.getDuration();
        PlaybackController playbackController2 = this$0.currentPlayer;
        if (playbackController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPlayer");
            throw null;
        }
        Song song = playbackController2.getCurrentSong();
        // A null song and a song whose toMetadata returns null both fall back to the empty
        // metadata.
        MediaMetadataCompat metadata = song == null ? null : song.toMetadata();
        if (metadata == null) {
            metadata = MetadataHolder.INSTANCE.getEmptyMetadata();
        }
        // The builder copies the metadata bundle, so adding the duration never alters the song's own
        // metadata or the shared emptyMetadata.
        MediaMetadataCompat.Builder bundle = new MediaMetadataCompat.Builder(metadata);
        // Only a positive duration is written; e.g. 215000 ms sets DURATION to 215000 and also
        // stores it on the song, while 0 or an unset value leaves the base metadata's duration as
        // it was.
        if (duration > 0) {
            // The MediaMetadataCompat builder rejects a long for a key whose type is not long.
            bundle.putLong("android.media.metadata.DURATION", duration);
            PlaybackController playbackController3 = this$0.currentPlayer;
            if (playbackController3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentPlayer");
                throw null;
            }
            // The song is looked up again rather than reusing song, so the duration goes to
            // whichever song the controller reports at this point.
            Song song2 = playbackController3.getCurrentSong();
            if (song2 != null) {
                song2.setDuration(duration);
            }
        }
        return bundle.build();
    }

    @Override
    public void onChanged(Object arg) {
        // Each case casts target and arg to the types that screen's LiveData emits; nothing checks
        // them first, so a mismatched observer fails on the cast.
        switch (callbackType) {
            case 3:
                // Pushes the countdown state into the login binding and flushes it at once, so the
                // view updates inside this callback instead of on a later frame.
                LoginFragment this$0 = (LoginFragment) target;
                CountDownState it = (CountDownState) arg;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((EditPointBinding) this$0.getBinding()).setTitleModel(it);
                ((EditPointBinding) this$0.getBinding()).executePendingBindings();
                return;
            case 4:
                BreedingFragment this$02 = (BreedingFragment) target;
                Boolean isCanBreed = (Boolean) arg;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The breed button is enabled exactly when the emitted flag is true; a null flag
                // fails in the not-null check below.
                Button button = ((BreedDialogBinding) this$02.getBinding()).breedButton;
                Intrinsics.checkNotNullExpressionValue(isCanBreed, "isCanBreed");
                button.setEnabled(isCanBreed);
                return;
            case 5:
                PickGearDialog this$03 = (PickGearDialog) target;
                Long nextBreedTimeInMillis = (Long) arg;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                TextView textView = this$03.getBinding().breedInfo.nextBreedTimeText;
                Intrinsics.checkNotNullExpressionValue(nextBreedTimeInMillis, "nextBreedTimeInMillis");
                // Zero or a negative remaining time hides the text with INVISIBLE (4), which keeps
                // its layout space, unlike GONE.
                if (nextBreedTimeInMillis <= 0) {
                    textView.setVisibility(4);
                    return;
                }
                long longValue = nextBreedTimeInMillis;
                Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // Minutes are the minute part of the time plus one; e.g. 5,400,000 ms gives hours
                // 1 and minutes 30 + 1 = 31, and 90,000 ms gives hours 0 and minutes 1 + 1 = 2.
                long minutes = (longValue / 60000) % 60 + 1;
                long hours = longValue / 3600000;
                String text;
                // An hour or more uses the hour-and-minute format; anything shorter shows minutes
                // only.
                if (hours > 0) {
                    String string = context.getString(R.string.format_next_breed_hour_minute);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.format_next_breed_hour_minute)");
                    text = String.format(string, new Object[] { Long.valueOf(hours), Long.valueOf(minutes) });
                } else {
                    String string2 = context.getString(R.string.format_next_breed_minute);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.format_next_breed_minute)");
                    text = String.format(string2, new Object[] { Long.valueOf(minutes) });
                }
                textView.setText(text);
                // VISIBLE (0) brings the text back after an earlier hide.
                textView.setVisibility(0);
                return;
            case 6:
                TabInventoryFragment this$04 = (TabInventoryFragment) target;
                Boolean isFilterActive = (Boolean) arg;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The filter UI is refreshed first, whatever the new flag is.
                this$04.updateFilterState();
                Intrinsics.checkNotNullExpressionValue(isFilterActive, "isFilterActive");
                if (isFilterActive) {
                    // Turning the filter on moves tab 1 to 3 and tab 2 to 4; a null or any other
                    // selected tab is left as it is.
                    Integer d = this$04.getInventoryViewModel().selectedTab.getValue();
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
                Integer d2 = this$04.getInventoryViewModel().selectedTab.getValue();
                if (d2 != null && d2.intValue() == 3) {
                    this$04.getInventoryViewModel().setTab(1);
                } else if (d2 != null && d2.intValue() == 4) {
                    this$04.getInventoryViewModel().setTab(2);
                }
                InventoryViewModel inventoryViewModel = this$04.getInventoryViewModel();
                GearsRequest _query = new GearsRequest();
                Objects.requireNonNull(inventoryViewModel);
                inventoryViewModel.setFilterQuery(_query);
                return;
            case 7:
                InventoryDetailFragment this$05 = (InventoryDetailFragment) target;
                Boolean it2 = (Boolean) arg;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                // Only a true flag acts: it calls deductDistance with 0.0, reloads the gear by
                // gearsId, then sets needRefresh to false, a value this branch ignores.
                if (it2) {
                    this$05.deductDistance(0.0);
                    this$05.getInventoryDetailViewModel().loadGearDetail(this$05.gearsId);
                    this$05.getInventoryDetailViewModel().needRefresh.setValue(Boolean.FALSE);
                }
                return;
            case 8:
                UpdateDialog dialog = (UpdateDialog) target;
                UpdateState updateState = (UpdateState) arg;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Success is matched by equality with the singleton, and the view model is
                // refreshed before the dialog is dismissed; a failure with a null message, or any
                // other state, does nothing.
                if (Intrinsics.areEqual(updateState, UpdateState.UpdateSuccess.INSTANCE)) {
                    dialog.getViewModel().refresh();
                    dialog.dismiss();
                } else if (updateState instanceof UpdateState.UpdateFailed) {
                    String str = ((UpdateState.UpdateFailed) updateState).getErrorMessage();
                    if (str != null) {
                        dialog.showError(str);
                    }
                }
                return;
            case 9:
                // Binds the user info and flushes it, then sets both progress bars from current
                // and maximum values; a null userInfoResponse fails at those getter calls.
                RunningTopFragment this$06 = (RunningTopFragment) target;
                UserInfoResponse userInfoResponse = (UserInfoResponse) arg;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                ((RunNowBinding) this$06.getBinding()).setUserInfo(userInfoResponse);
                ((RunNowBinding) this$06.getBinding()).executePendingBindings();
                ((RunNowBinding) this$06.getBinding()).coinProgress.setProgress(userInfoResponse.getCurrentCoin(), userInfoResponse.getMaximumCoin());
                ((RunNowBinding) this$06.getBinding()).staminaProgress.setProgress(userInfoResponse.getCurrentStamina(), userInfoResponse.getMaximumStamina());
                return;
            default:
                // Reached for any callbackType outside 3 to 9; target must be a
                // BaseViewModelDialogFragment and arg is an error code given either as a String or
                // as a string resource id.
                BaseViewModelDialogFragment this$07 = (BaseViewModelDialogFragment) target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                String str2;
                if (arg instanceof String) {
                    str2 = (String) arg;
                } else if (arg instanceof Integer) {
                    // A resource id that cannot be resolved is caught and treated as empty, as is
                    // an arg of any other type.
                    try {
                        str2 = this$07.getString(((Number) arg).intValue());
                        Intrinsics.checkNotNullExpressionValue(str2, "getString(it)");
                    } catch (Exception unused) {
                        str2 = "";
                    }
                } else {
                    str2 = "";
                }
                // An empty code ends handling here, so unresolved ids and other arg types never
                // reach the switch.
                if (TextUtils.isEmpty(str2)) {
                    return;
                }
                String errorCode = str2;
                String knownCode;
                // Only E00011 is broadcast; the other known codes lead to no action.
                switch (errorCode.hashCode()) {
                    // The hash only narrows the candidates; a code that matches no listed hash
                    // returns, and the E00011 case still needs an exact equals before it
                    // broadcasts.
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
                        // The broadcast stays inside the app process and carries the code in the
                        // error_code extra; requireContext throws if the fragment is no longer
                        // attached.
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this$07.requireContext());
                        Intent intent = new Intent("com.android.running.BROADCAST_ERROR_CODE");
                        intent.putExtra("error_code", errorCode);
                        broadcastManager.sendBroadcast(intent);
                        return;
                    default:
                        return;
                }
                errorCode.equals(knownCode);
                return;
        }
    }

    // Cut: h() ExoPlayer VideoFrameReleaseHelper display listener, i() Crashlytics native-component deferred handler
    // (library lambdas).

    @Override
    public void onSuccess(Object arg1) {
        // Casts the target and the Void result and checks that the target is non-null; nothing
        // else happens on success.
        BackgroundTrackingService this$0 = ((BackgroundTrackingService) this.target);
        Void result = (Void) arg1;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
    }

    // Cut: onComplete() Facebook ModelManager FileDownloadTask callback (library lambda).
}
