/*
 * Binds one running history entry and the user's avatar: earned amount, stamina decrease, gear id,
 * creation date and avatar image. setDetailInfo sets bit 1, setUserInfo bit 2 and invalidateAll
 * bit 4. executeBindings clears the flags, rebinds the entry texts when mask 5 is hit and reloads
 * the avatar when mask 6 is hit. Changing one variable therefore leaves the other's views alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.helpers.AppUtils;
import app.model.RunningHistoryItem;
import app.model.UserInfoResponse;

import io.go2e.android.R;

import images.ImageLoader;
import resources.ContextDrawables;
import adapters.TextBinder;

public class ZalneVikItemBinding2 extends ImageTextBaseBinding {
	/**
	 * Maps the four ids without binding expressions to slots 6 to 9 of the ten-slot array.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		VIEW_ID_MAP.put(R.id.tvShoesLabel, 6);
		VIEW_ID_MAP.put(R.id.ivCoinSet, 7);
		VIEW_ID_MAP.put(R.id.ivStaminaDecrease, 8);
		VIEW_ID_MAP.put(R.id.ivGear, 9);
	}

	public long mDirtyFlags = -1L;
	public final AppCompatTextView tvGearId;

	public ZalneVikItemBinding2(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, VIEW_ID_MAP));
	}

	private ZalneVikItemBinding2(DataBindingComponent component, View view, Object[] objects) {
		super(component, view, 0, (AppCompatImageView) objects[9], (AppCompatImageView) objects[7], (AppCompatTextView) objects[3], (AppCompatImageView) objects[1], (AppCompatImageView) objects[8], (AppCompatTextView) objects[2], (AppCompatTextView) objects[6], (AppCompatTextView) objects[4]);
		this.ivIcon.setTag(null);
		this.tvValue.setTag(null);
		((ConstraintLayout) objects[0]).setTag(null);
		// The gear id text view is held by this class rather than passed to the superclass
		// constructor.
		this.tvGearId = (AppCompatTextView) objects[5];
		this.tvGearId.setTag(null);
		this.tvName.setTag(null);
		this.tvUnit.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long l;
		synchronized (this) {
			l = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		RunningHistoryItem runningHistoryItem = this.mDetailInfo;
		UserInfoResponse userInfoResponse = this.mUserInfo;
		// Without an item, earned stays 0.0 while staminaDecrease, gearId and createAt stay null
		// and are still passed to the formatters below.
		double earned = 0.0;

		Double staminaDecrease = null;
		Long gearId = null;
		// Mask 5 = 4 | 1: entry texts are rebuilt on full invalidation or after setDetailInfo.
		long l1 = l & 5L;
		String createAt = null;
		String earnedStr = null;
		String stamina = null;
		String gearStr = null;

		if (l1 != 0L) {
			if (runningHistoryItem != null) {
				earned = runningHistoryItem.getEarned();
				staminaDecrease = runningHistoryItem.getStaminaDecrease();
				createAt = runningHistoryItem.getCreatedAt();
				gearId = runningHistoryItem.getGearId();
			}

			earnedStr = String.format(this.tvValue.getResources().getString(R.string.format_earned), earned);
			// staminaDecrease and gearId are boxed and may be null here; String.format receives
			// them as they are.
			stamina = String.format(this.tvUnit.getResources().getString(R.string.format_decrease_stamina), staminaDecrease);
			gearStr = String.format(this.tvGearId.getResources().getString(R.string.format_gear_id), gearId);
		}

		String avatar = null;
		// Mask 6 = 4 | 2: the avatar is reloaded with the profile placeholder on full invalidation
		// or after setUserInfo.
		long l2 = l & 6L;
		if (l2 != 0L) {
			if (userInfoResponse != null) {
				avatar = userInfoResponse.getAvatar();
			}
			ImageView ivIcon = this.ivIcon;
			ImageLoader.loadImage(ivIcon, avatar, ContextDrawables.getDrawable(ivIcon.getContext(), R.drawable.ic_profile_avatar_placeholder), true);
		}

		if (l1 != 0L) {
			TextBinder.setText(this.tvValue, earnedStr);
			TextBinder.setText(this.tvGearId, gearStr);
			TextView tvName = this.tvName;
			// The raw creation date string goes to AppUtils.setFormattedDate with
			// format_sport_log_date_full as its pattern.
			AppUtils.setFormattedDate(tvName, createAt, tvName.getResources().getString(R.string.format_sport_log_date_full));
			TextBinder.setText(this.tvUnit, stamina);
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
			// Bit 4 lies in both masks, so the first pass binds every view.
			this.mDirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int i, Object object, int j) {
		return false;
	}

	@Override
	public void setDetailInfo(RunningHistoryItem runningHistoryItem) {
		// The item is stored before its bit is set, so the scheduled pass reads the new value.
		this.mDetailInfo = runningHistoryItem;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(23);
		this.requestRebind();
	}

	@Override
	public void setUserInfo(UserInfoResponse userInfoResponse) {
		this.mUserInfo = userInfoResponse;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(30);
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than detailInfo and userInfo return false and leave the state unchanged.
        if (io.go2e.android.BR.detailInfo == variableId) {
            setDetailInfo((RunningHistoryItem) variable);
        } else if (io.go2e.android.BR.userInfo == variableId) {
            setUserInfo((UserInfoResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
