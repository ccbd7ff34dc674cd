/*
 * Renders the result of a run: user name and avatar, run statistics, gear id and gem slots, and
 * the visibility of header, actions and footer depending on whether a run is in progress. Four
 * setters store pointInfo, runningData, userInfo and viewModel, and each sets its own dirty bit
 * and schedules a rebind. A change in the view model's isRunning LiveData sets another bit through
 * onFieldChange. executeBindings takes and clears the flags under the lock and updates only the
 * view groups whose mask they hit. The full-invalidation bit is part of every mask.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.helpers.AppUtils;
import kotlin.math.MathKt;
import app.model.GearResponse;
import app.model.GemSlot;
import app.model.Rank;
import app.model.UserInfoResponse;

import com.android.runningapp.model.RunningData;
import com.android.runningapp.ui.tabRunning.RunningViewModel;

import io.go2e.android.R;

import java.util.List;

import images.ImageLoader;
import resources.ContextDrawables;
import strings.StringReplacer;
import adapters.TextBinder;

public class RunningResultBinding extends RunningBaseBinding {
	/**
	 * Maps layout view ids to array slots 22 to 34, which the constructor casts and passes to the
	 * superclass.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		VIEW_ID_MAP.put(R.id.rootView, 22);
		VIEW_ID_MAP.put(R.id.tvStepUnit, 23);
		VIEW_ID_MAP.put(R.id.tvTimeUnit, 24);
		VIEW_ID_MAP.put(R.id.tvSpeedUnit, 25);
		VIEW_ID_MAP.put(R.id.ivEarned, 26);
		VIEW_ID_MAP.put(R.id.tvClaimedAverageUnit, 27);
		VIEW_ID_MAP.put(R.id.tvStaminaUnit, 28);
		VIEW_ID_MAP.put(R.id.clRunningShoe, 29);
		VIEW_ID_MAP.put(R.id.btnBackToHome, 30);
		VIEW_ID_MAP.put(R.id.btnShare, 31);
		VIEW_ID_MAP.put(R.id.ivQRCode, 32);
		VIEW_ID_MAP.put(R.id.tvQRCodeScan, 33);
		VIEW_ID_MAP.put(R.id.ivLogo, 34);
	}

	/**
	 * Bits: 1 isRunning value changed, 2 userInfo, 4 runningData, 8 viewModel, 16 pointInfo, 32
	 * full invalidation; starting at -1 marks every bit dirty.
	 */
	public long mDirtyFlags = -1L;
	public final AppCompatTextView tvGearCount;

	public RunningResultBinding(DataBindingComponent component, View view) {
		// 35 slots, matching the highest index 34 read in the constructor.
		this(component, view, ViewDataBinding.mapBindings(component, view, 35, null, VIEW_ID_MAP));
	}

	private RunningResultBinding(DataBindingComponent component, View view, Object[] objects) {
		super(component, view, 1, (AppCompatImageButton) objects[30], (AppCompatImageButton) objects[31], (ConstraintLayout) objects[29], (AppCompatImageView) objects[16], (AppCompatImageView) objects[17], (AppCompatImageView) objects[18], (AppCompatImageView) objects[19], (ConstraintLayout) objects[1], (AppCompatImageView) objects[26], (AppCompatImageView) objects[34], (AppCompatImageView) objects[32], (AppCompatImageView) objects[14], (AppCompatImageView) objects[15], (AppCompatImageView) objects[12], (AppCompatImageView) objects[2], (ConstraintLayout) objects[22], (ConstraintLayout) objects[21], (ConstraintLayout) objects[20], (AppCompatTextView) objects[10], (AppCompatTextView) objects[27], (AppCompatTextView) objects[5], (AppCompatTextView) objects[9], (TextView) objects[33], (AppCompatTextView) objects[4], (AppCompatTextView) objects[8], (AppCompatTextView) objects[7], (AppCompatTextView) objects[25], (AppCompatTextView) objects[28], (AppCompatTextView) objects[6], (AppCompatTextView) objects[23], (AppCompatTextView) objects[24], (AppCompatTextView) objects[11], (AppCompatTextView) objects[3]);
		this.ivAvatar.setTag(null);
		this.ivIcon.setTag(null);
		this.ivBadge.setTag(null);
		this.ivBanner.setTag(null);
		this.layoutHeader.setTag(null);
		this.ivEfficiency.setTag(null);
		this.ivSatisfaction.setTag(null);
		this.ivFortune.setTag(null);
		this.ivResilience.setTag(null);
		((CoordinatorLayout) objects[0]).setTag(null);
		// The gear id text view is held by this class rather than passed to the superclass
		// constructor.
		this.tvGearCount = (AppCompatTextView) objects[13];
		this.tvGearCount.setTag(null);
		this.layoutActions.setTag(null);
		this.layoutFooter.setTag(null);
		this.tvTitle.setTag(null);
		this.tvSubtitle.setTag(null);
		this.tvValue.setTag(null);
		this.tvLabel.setTag(null);
		this.tvPoints.setTag(null);
		this.tvLevel.setTag(null);
		this.tvDistance.setTag(null);
		this.tvDuration.setTag(null);
		this.tvPace.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Sets only bit 32, which lies in every mask used by executeBindings, so the first pass
		// binds all views.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long l;
		// Copying and clearing the flags under the lock means a setter called during the pass sets
		// a fresh bit and triggers another pass instead of being lost.
		synchronized (this) {
			l = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		UserInfoResponse userInfoResponse = this.userInfo;
		RunningData runningData = this.runningData;
		RunningViewModel runningViewModel = this.viewModel;
		GearResponse gearResponse = this.pointInfo;
		int steps = 0;
		// Mask 34 = 32 | 2: user fields are read on full invalidation or after setUserInfo.
		long l1 = l & 34L;

		boolean running = false;
		int visible = 0;
		String userInfoName = null;
		String avatar = null;

		float distance = 0.0F;
		double runningTime = 0.0;
		float staminaDecrease = 0.0F;
		float earned = 0.0F;
		if (l1 != 0L) {
			if (userInfoResponse != null) {
				userInfoName = userInfoResponse.getFullName();
				avatar = userInfoResponse.getAvatar();
			}
		}
		// Mask 36 = 32 | 4 for runningData; a null runningData leaves every statistic at zero, so
		// stepCount becomes "0".
		long l2 = l & 36L;
		String stepCount = null;
		if (l2 != 0L) {
			if (runningData != null) {
				steps = runningData.getStepCount();
				distance = runningData.getDistance();
				runningTime = runningData.getRunningTime();
				earned = runningData.getEarned();
				staminaDecrease = runningData.getStaminaDecrease();
			}
			stepCount = String.valueOf(steps);
		}
		// Mask 41 = 32 | 8 | 1: a new view model and a new isRunning value both cause the running
		// state to be read again.
		long l3 = l & 41L;
		if (l3 != 0L) {
			LiveData isRunning = null;
			if (runningViewModel != null) {
				isRunning = runningViewModel.isRunning();
			}

			// Registers local field 0 on the current LiveData so its value changes reach
			// onFieldChange; passing null drops the earlier registration.
			this.updateLiveDataRegistration(0, isRunning);
			// safeUnbox turns a missing LiveData or a null value into false, so the screen is then
			// treated as not running.
			boolean running1 = ViewDataBinding.safeUnbox(isRunning != null ? (Boolean) isRunning.getValue() : null);

			if (l3 != 0L) {
				if (running1) {
					l |= 128L;
				} else {
					l |= 64L;
				}
			}
			// The footer stays laid out but is hidden (INVISIBLE) while running, and is VISIBLE
			// otherwise.
			running = running1;
			// 4 is View.INVISIBLE
			visible = running1 ? 4 : 0;
		}
		String gearStr = null;
		// Mask 48 = 32 | 16 for pointInfo.
		long l4 = l & 48L;

		String image = null;
		Rank rank = null;
		int bmpId = 0;
		boolean hasGear = false;
		List<GemSlot> slots = null;
		GemSlot slot0 = null;
		GemSlot slot3 = null;
		GemSlot slot1 = null;
		GemSlot slot2 = null;
		int status0 = 0;
		int typeId0 = 0;
		Integer gemId0 = null;
		int status3 = 0;
		int typeId3 = 0;
		Integer gemId3 = null;
		int status1 = 0;
		int typeId1 = 0;
		Integer gemId1 = null;
		int status2 = 0;
		int typeId2 = 0;
		Integer gemId2 = null;
		if (l4 != 0L) {
			if (gearResponse != null) {
				bmpId = gearResponse.getId();
				rank = gearResponse.getRank();
				slots = gearResponse.getGemSlots();
				image = gearResponse.getImage();
			}
			// A null gear or an id of zero or less makes hasGear false, which is passed to
			// setStatIcon for every slot; the id is still formatted into the gear text.
			hasGear = bmpId > 0;
			gearStr = String.format(this.tvGearCount.getResources().getString(R.string.format_gear_id), bmpId);

			// A non-null slot list must hold at least four entries, since indexes 0 to 3 are read
			// without a size check; a null list leaves all slot values at zero or null.
			if (slots != null) {
				slot0 = slots.get(0);
				slot3 = slots.get(3);
				slot1 = slots.get(1);
				slot2 = slots.get(2);
			}

			if (slot0 != null) {
				status0 = slot0.getStatus();
				gemId0 = slot0.getGemId();
				typeId0 = slot0.getTypeId();
			}

			if (slot3 != null) {
				status3 = slot3.getStatus();
				typeId3 = slot3.getTypeId();
				gemId3 = slot3.getGemId();
			}

			if (slot1 != null) {
				gemId1 = slot1.getGemId();
				status1 = slot1.getStatus();
				typeId1 = slot1.getTypeId();
			}

			if (slot2 != null) {
				gemId2 = slot2.getGemId();
				status2 = slot2.getStatus();
				typeId2 = slot2.getTypeId();
			}
		}

		if (l4 != 0L) {
			// Slots 0 to 3 go to ivAvatar, ivIcon, ivBadge and ivBanner in that order.
			AppUtils.setStatIcon(this.ivAvatar, status0, typeId0, gemId0, hasGear);
			AppUtils.setStatIcon(this.ivIcon, status1, typeId1, gemId1, hasGear);
			AppUtils.setStatIcon(this.ivBadge, status2, typeId2, gemId2, hasGear);
			AppUtils.setStatIcon(this.ivBanner, status3, typeId3, gemId3, hasGear);
			ImageLoader.loadImage(this.ivEfficiency, image, ContextDrawables.getDrawable(this.ivEfficiency.getContext(), 2131231835), false);
			AppUtils.setTypeIcon(this.ivSatisfaction, rank);
			AppUtils.setTypeIconAlt(this.ivFortune, rank);
			TextBinder.setText(this.tvGearCount, gearStr);
		}

		// The header and actions get the running flag passed to b_2.i, and the footer gets the
		// visibility computed above.
		if ((l & 41L) != 0L) {
			com.google.gson.internal.b_2.i(this.layoutHeader, running);
			com.google.gson.internal.b_2.i(this.layoutActions, running);
			this.layoutFooter.setVisibility(visible);
		}

		// ivResilience loads the user avatar with the profile placeholder drawable, and tvPace
		// gets the full name; both values are null when userInfo is null.
		if ((l & 34L) != 0L) {
			ImageView ivResilience = this.ivResilience;
			ImageLoader.loadImage(ivResilience, avatar, ContextDrawables.getDrawable(ivResilience.getContext(), R.drawable.ic_profile_avatar_placeholder), true);
			TextBinder.setText(this.tvPace, userInfoName);
		}

		if ((l & 36L) != 0L) {
			TextView tvTitle = this.tvTitle;
			// Example: earned 5 and runningTime 600 give 5 × 60 / 600 = 0.5.
			float pace = runningTime == 0.0 ? 0.0F : (float) (earned * 60 / runningTime);
			// The value is formatted with format_distance and then passed to
			// StringReplacer.replace with the comma and dot strings, as are the other decimals
			// below.
			Context context = tvTitle.getContext();
			String format = context.getString(R.string.format_distance);
			String paceStr = String.format(format, pace);
			String comma = context.getString(R.string.comma);
			String dot = context.getString(R.string.dot);
			tvTitle.setText(StringReplacer.replace(paceStr, comma, dot, false, 4));
			TextView tvSubtitle = this.tvSubtitle;
			String subtitle;
			// Only distances above 1000 use kilometers; exactly 1000 still shows as meters.
			if (distance > 1000.0F) {
				subtitle = tvSubtitle.getContext().getString(R.string.kilometer);
			} else {
				subtitle = tvSubtitle.getContext().getString(R.string.meter);
			}
			tvSubtitle.setText(subtitle);
			com.google.gson.internal.b_2.m(this.tvValue, earned);
			TextView tvLabel = this.tvLabel;
			String label;
			// Example: 1500 formats 1500 / 1000 = 1.5, while 999.7 is truncated to "999".
			if (distance > 1000.0F) {
				Context distContext = tvLabel.getContext();
				String distFormat = distContext.getString(R.string.format_distance);
				String distStr = String.format(distFormat, distance / 1000);
				String distComma = distContext.getString(R.string.comma);
				String distDot = distContext.getString(R.string.dot);
				label = StringReplacer.replace(distStr, distComma, distDot, false, 4);
			} else {
				label = String.valueOf((int) distance);
			}
			tvLabel.setText(label);
			TextView tvPoints = this.tvPoints;
			// A runningTime of 0 gives 0 instead of dividing by zero. Example: distance 1000 and
			// runningTime 300 give 1000 × 3.6 / 300 = 12.0.
			float kmh = runningTime == 0.0 ? 0.0F : (float) (distance * 3.6F / runningTime);
			// The speed uses format_speed_without_unit, since the unit is shown in a separate
			// view.
			Context speedContext = tvPoints.getContext();
			String speedFormat = speedContext.getString(R.string.format_speed_without_unit);
			String speedStr = String.format(speedFormat, kmh);
			String speedComma = speedContext.getString(R.string.comma);
			String speedDot = speedContext.getString(R.string.dot);
			tvPoints.setText(StringReplacer.replace(speedStr, speedComma, speedDot, false, 4));
			TextView tvLevel = this.tvLevel;
			Context timeContext = tvLevel.getContext();
			// Rounds runningTime to whole seconds and wraps at one day. Example: 3725.4 rounds to
			// 3725, giving 1 hour, 2 minutes (125 / 60) and 5 seconds, so the full format is used;
			// 90000 wraps to 3600, shown as one hour.
			int totalSecs = MathKt.roundToInt(runningTime) % 86400;
			int secsOfHour = totalSecs % 3600;
			int secs = secsOfHour % 60;
			int minutes = secsOfHour / 60;
			int hours = totalSecs / 3600;

			String timeStr;
			// Hours appear only when nonzero, so a run under an hour uses the minutes-and-seconds
			// format.
			if (hours > 0) {
				String timeFormat = timeContext.getString(R.string.format_running_time_full);
				timeStr = String.format(timeFormat, hours, minutes, secs);
			} else {
				String simpleFormat = timeContext.getString(R.string.format_running_time_simple);
				timeStr = String.format(simpleFormat, minutes, secs);
			}
			tvLevel.setText(timeStr);
			// The step count text is "0" when runningData is null.
			TextBinder.setText(this.tvDistance, stepCount);
			TextView tvDuration = this.tvDuration;
			Context stamContext = tvDuration.getContext();
			String stamFormat = stamContext.getString(R.string.format_decrease_stamina);
			String stamStr = String.format(stamFormat, staminaDecrease);
			String stamComma = stamContext.getString(R.string.comma);
			String stamDot = stamContext.getString(R.string.dot);
			tvDuration.setText(StringReplacer.replace(stamStr, stamComma, stamDot, false, 4));
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 32L;
		}

		this.requestRebind();
	}

	/**
	 * Local field 0 is the isRunning LiveData. A field id of 0 sets bit 1, and returning true lets
	 * the base class schedule a rebind. Any other field or id is ignored.
	 */
	@Override
	public boolean onFieldChange(int i, Object object, int j) {
		if (i != 0) {
			return false;
		}
		LiveData isRunning = (LiveData) object;
		if (j == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Each setter stores its variable before setting its bit, then notifies listeners of its
	 * property id and schedules a pass; the other three setters follow the same order.
	 */
	@Override
	public void setPointInfo(GearResponse gearResponse) {
		this.pointInfo = gearResponse;
		synchronized (this) {
			this.mDirtyFlags |= 16L;
		}

		this.notifyPropertyChanged(24);
		this.requestRebind();
	}

	@Override
	public void setRunningData(RunningData runningData) {
		this.runningData = runningData;
		synchronized (this) {
			this.mDirtyFlags |= 4L;
		}

		this.notifyPropertyChanged(21);
		this.requestRebind();
	}

	@Override
	public void setUserInfo(UserInfoResponse userInfoResponse) {
		this.userInfo = userInfoResponse;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(30);
		this.requestRebind();
	}

	@Override
	public void setViewModel(RunningViewModel runningViewModel) {
		this.viewModel = runningViewModel;
		synchronized (this) {
			this.mDirtyFlags |= 8L;
		}

		this.notifyPropertyChanged(31);
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a known id with a value of the wrong type fails the cast with
        // ClassCastException.
        if (io.go2e.android.BR.pointInfo == variableId) {
            setPointInfo((GearResponse) variable);
        } else if (io.go2e.android.BR.runningData == variableId) {
            setRunningData((RunningData) variable);
        } else if (io.go2e.android.BR.userInfo == variableId) {
            setUserInfo((UserInfoResponse) variable);
        } else if (io.go2e.android.BR.viewModel == variableId) {
            setViewModel((RunningViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
