/*
 * Reacts to fragment state changes for the running tracker. With type 0 it binds new user info,
 * refreshes the views and redraws the stamina bar and its decrease label from the profile state.
 * With any other type it takes the value as a stop message, marks the run as stopping and stops it
 * with the Normal stop type.
 */
package app.running.hilt;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.android.runningapp.ui.customView.ProgressView2;
import com.android.runningapp.ui.tabRunning.tracker.RunningTrackerFragment;

import io.go2e.android.R;

import app.databinding.BaseStatsBinding;

import app.model.UserInfoResponse;

import running.StopRunningType;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class TrackerStateObserver implements Observer {
    public final int type;
    public final RunningTrackerFragment fragment;

    public TrackerStateObserver(RunningTrackerFragment runningTrackerFragment, int i) {
        this.type = i;
        this.fragment = runningTrackerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                RunningTrackerFragment fragment = this.fragment;
                UserInfoResponse userInfo = (UserInfoResponse) obj;
                ((BaseStatsBinding) fragment.getBinding()).setUserInfo(userInfo);
                ((BaseStatsBinding) fragment.getBinding()).executePendingBindings();
                // Runs after executePendingBindings, so the views it refreshes already show the
                // new user info.
                fragment.updateViews();
                // Stamina is read from the profile state, not from the value just received, so the
                // two can differ.
                UserInfoResponse current = fragment.getProfileViewModel().getProfileState().getValue();
                // The stamina bar is left unchanged while the profile state has no value. Rounding
                // example: 3.456 plus 0.005 is 3.461, cut to 3.46; 3.454 plus 0.005 is 3.459, cut
                // to 3.45.
                if (current != null) {
                    // Truncated to two decimals after adding half a cent
                    double doubleValue = new BigDecimal(current.getCurrentStamina() + 0.005).setScale(2, RoundingMode.DOWN)
                            .doubleValue();
                    ProgressView2 progressView = ((BaseStatsBinding) fragment.getBinding()).layoutStats.progressView;
                    progressView.setProgress(doubleValue, current.getMaximumStamina());
                    TextView tvProgressValueRight = progressView.getBinding().tvProgressValueRight;
                    float decreaseStamina = fragment.preferences.getStaminaDecrease();
                    String string = tvProgressValueRight.getResources().getString(R.string.format_decrease_stamina, Float.valueOf(decreaseStamina));
                    String comma = tvProgressValueRight.getResources().getString(R.string.comma);
                    String dot = tvProgressValueRight.getResources().getString(R.string.dot);
                    // Every ".0" in the text is removed, not only a trailing one, so a
                    // whole-number decrease such as 2.0 shows as 2.
                    tvProgressValueRight.setText(string.replace(comma, dot).replace(".0", ""));
                    AppCompatTextView valueView = progressView.getBinding().tvProgressValueRight;
                    valueView.setTextColor(androidx.core.content.ContextCompat.getColor(valueView.getContext(), R.color.color_F44336));
                }
                return;
            }
            default: {
                RunningTrackerFragment fragment = this.fragment;
                String message = (String) obj;
                // postValue sets stopping asynchronously, and stopRunning is then called at once
                // with the received message.
                fragment.getRunningViewModel().getStopping().postValue(Boolean.TRUE);
                fragment.stopRunning(message, StopRunningType.Normal);
                return;
            }
        }
    }
}
