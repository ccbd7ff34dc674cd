/*
 * Concrete binding for the profile layout that fills its toolbar-style base views from a
 * UserInfoResponse. setUserInfo stores the response, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2; executeBindings redraws every bound view when either bit is set. The
 * base fields hold profile data: the icon shows the avatar, tvTitle the email, tvSubtitle the
 * gender name and tvLabel2 the full name, while tvLabel1 and tvLabel4 show the formatted height
 * and weight.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import images.ImageLoader;
import adapters.TextBinder;
import app.model.UserInfoResponse;
import com.example.core.utils.custom.ToolBarCommon;
import resources.ContextDrawables;
import io.go2e.android.R;

public class ProfileBinding extends ToolbarBaseBinding {
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolBar, 7);
        viewIdMap.put(R.id.ivAvatarUpdate, 8);
        viewIdMap.put(R.id.tvPassword, 9);
    }

    public ProfileBinding(DataBindingComponent component, View view) {
        // Ten slots: 0 is the root, 1 to 6 are the views that executeBindings updates, and 7 to 9
        // come from viewIdMap (toolbar, avatar-update button and password text).
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIdMap));
    }

    // Receives the views found once by mapBindings.
    private ProfileBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatImageButton) bindings[8],
                (ToolBarCommon) bindings[7],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5]);
        dirtyFlags = -1;
        // Clears the tags on the root and on the six bound views; mapBindings used these tags to
        // find them.
        ivIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        tvTitle.setTag(null);
        tvSubtitle.setTag(null);
        tvLabel1.setTag(null);
        tvLabel2.setTag(null);
        tvLabel4.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        UserInfoResponse userInfoResponse = this.userInfo;
        // Bits 1 and 2 are the only flags in use, so any pending change or a full invalidate
        // refreshes all six views together.
        long j2 = j & 3;
        String string6 = null;
        String string7 = null;
        String string8 = null;
        String string9 = null;
        double d2 = 0d;
        double d3 = 0d;
        if (j2 != 0) {
            // With a null response the strings stay null and height and weight stay 0, so the
            // height and weight labels still show formatted zeros.
            if (userInfoResponse != null) {
                d2 = userInfoResponse.getWeight();
                String string = userInfoResponse.getAvatar();
                d3 = userInfoResponse.getHeight();
                String string2 = userInfoResponse.getGenderName();
                String string3 = userInfoResponse.getEmail();
                String string5 = userInfoResponse.getFullName();
                string6 = string;
                string7 = string2;
                string8 = string3;
                string9 = string5;
            }
        }
        if (j2 != 0) {
            String str = string6;
            // Loads the avatar URL into the icon and passes the ic_profile_avatar_placeholder
            // drawable to ImageLoader along with it.
            ImageLoader.load(this.ivIcon, str, ContextDrawables.getDrawable(this.ivIcon.getContext(), R.drawable.ic_profile_avatar_placeholder), true);
            TextBinder.setText(this.tvTitle, string8);
            TextBinder.setText(this.tvSubtitle, string7);
            Double doubleValue = d3;
            TextView textView = this.tvLabel1;
            // The height is cast to int, which drops the fraction: 175.8 becomes 175 before it
            // goes into the format_height string.
            String string10 = textView.getResources().getString(R.string.format_height, new Object[]{Integer.valueOf(doubleValue == null ? 0 : (int) doubleValue.doubleValue())});
            textView.setText(string10);
            TextBinder.setText(this.tvLabel2, string9);
            Double doubleValue2 = d2;
            TextView textView2 = this.tvLabel4;
            // The weight is cut off the same way, so 72.9 is passed as 72.
            String string11 = textView2.getResources().getString(R.string.format_weight, new Object[]{Integer.valueOf(doubleValue2 == null ? 0 : (int) doubleValue2.doubleValue())});
            textView2.setText(string11);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setUserInfo(UserInfoResponse userInfoResponse) {
        this.userInfo = userInfoResponse;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Observers are notified before the rebind is queued; the dirty bit set above is what
        // makes executeBindings refresh the views.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (io.go2e.android.BR.userInfo == variableId) {
            setUserInfo((UserInfoResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
