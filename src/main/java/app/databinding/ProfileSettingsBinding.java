/*
 * Binds the profile settings screen. Four text views show the total distance, gender name, height
 * and weight of one UserInfoResponse, and eight more views are found by id and left to the calling
 * code. setUserInfo, called directly or through setVariable, stores the object, sets a bit and
 * requests a rebind; executeBindings then writes all four values together. Nothing inside the
 * UserInfoResponse is observed, so a changed field shows only after setUserInfo is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBinder;
import app.helpers.AppUtils;
import app.model.UserInfoResponse;

import io.go2e.android.R;

public class ProfileSettingsBinding extends ProfileSettingsBaseBinding  {

    public static final SparseIntArray viewIdMap;

    /**
     * 0x1 means a new userInfo and 0x2 a full rebind; executeBindings acts on either.
     */
    public long dirtyFlags = -1L;

    public ProfileSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0, the four bound views at 1 to 4 and the id-mapped views at
        // 5 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (AppCompatImageButton) bindings[12]
              , (AppCompatTextView) bindings[6]
              , (AppCompatTextView) bindings[11]
              , (AppCompatTextView) bindings[5]
              , (AppCompatTextView) bindings[9]
              , (AppCompatTextView) bindings[1]
              , (AppCompatTextView) bindings[7]
              , (AppCompatTextView) bindings[2]
              , (AppCompatTextView) bindings[4]
              , (AppCompatTextView) bindings[8]
              , (AppCompatTextView) bindings[3]
              , (AppCompatTextView) bindings[10]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.userDisStringValueO.setTag(null);
        this.userGender.setTag(null);
        this.userHeight.setTag(null);
        this.userWeight.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvProfileInfo, 5);
        viewIdMap.put(R.id.tvChangePassword, 6);
        viewIdMap.put(R.id.tvUserAgreement, 7);
        viewIdMap.put(R.id.tvUserPrivacy, 8);
        viewIdMap.put(R.id.tvTitleVersion, 9);
        viewIdMap.put(R.id.tvVersion, 10);
        viewIdMap.put(R.id.tvLogout, 11);
        viewIdMap.put(R.id.btnHowToPlay, 12);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UserInfoResponse userInfo = this.userInfo;
        double totalDistance = 0.0d;
        double userInfoHeight;
        String userInfoGenderName;
        double userInfoWeight;

        // With no userInfo the views are still written, with a null gender and zero height and
        // weight; totalDistance keeps its 0.0 start.
        if ((dirtyFlags & 0x3L) != 0 && userInfo != null) {
            userInfoWeight = userInfo.getWeight();
            userInfoHeight = userInfo.getHeight();
            userInfoGenderName = userInfo.getGenderName();
            totalDistance = userInfo.getTotalDistance();
        } else {
            userInfoWeight = 0.0d;
            userInfoGenderName = null;
            userInfoHeight = 0.0d;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The distance goes to AppUtils.setDistanceText with false as its third argument, and
            // height and weight go as doubles to b_2.u and b_2.v.
            AppUtils.setDistanceText(this.userDisStringValueO, totalDistance,false);
            TextBinder.setText(this.userGender, userInfoGenderName);
            com.google.gson.internal.b_2.u(this.userHeight, userInfoHeight);
            com.google.gson.internal.b_2.v(this.userWeight, userInfoWeight);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setUserInfo(UserInfoResponse userInfo) {
        this.userInfo = userInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.userInfo is accepted; a value that is not a UserInfoResponse throws
        // ClassCastException at the cast.
        if (io.go2e.android.BR.userInfo == variableId) {
            setUserInfo((UserInfoResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
