/*
 * Abstract base that keeps the image and text views of a layout showing user or run details,
 * together with the UserInfoResponse and RunningHistoryItem it binds. The subclass implements both
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.RunningHistoryItem;
import app.model.UserInfoResponse;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public UserInfoResponse mUserInfo;
    public RunningHistoryItem mDetailInfo;
    public final AppCompatImageView ivArrow;
    public final AppCompatTextView tvName;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvUnit;
    public final AppCompatTextView tvValue;
    /**
     * The view with id ivGear (passed first, as ivArrow), into which the share screen loads the
     * run's gear image.
     */
    public final AppCompatImageView ivGear;
    /**
     * ivGear is the very object passed as ivArrow, so an image loaded through ivGear replaces
     * whatever ivArrow shows.
     */
    public ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatImageView ivArrow, AppCompatImageView decorImage, AppCompatTextView tvName,
        AppCompatImageView ivIcon, AppCompatImageView extraImage, AppCompatTextView tvUnit,
        AppCompatTextView extraText, AppCompatTextView tvValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.tvName = tvName;
        this.ivIcon = ivIcon;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
        this.ivGear = ivArrow;
    }
    public abstract void setDetailInfo(RunningHistoryItem detailInfo);
    public abstract void setUserInfo(UserInfoResponse userInfo);
}
