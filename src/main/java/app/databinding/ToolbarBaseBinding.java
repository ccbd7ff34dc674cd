/*
 * Abstract base for a toolbar screen binding that keeps an icon, a back button, a custom toolbar
 * and six text views, plus the UserInfoResponse that a subclass binds through setUserInfo. The
 * same views are also published under personal-info names, and each of those names is an alias of
 * a generic field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.UserInfoResponse;
import com.example.core.utils.custom.ToolBarCommon;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public UserInfoResponse userInfo;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageButton btnBack;
    public final ToolBarCommon toolbar;
    public final AppCompatTextView tvLabel1;
    public final AppCompatTextView tvLabel2;
    public final AppCompatTextView tvLabel3;
    public final AppCompatTextView tvLabel4;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;
    /** The views under the ids and names of the personal-info screen (fragment_user_info). */
    public final AppCompatImageButton ivAvatarUpdate;
    public final AppCompatTextView tvEmail;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvGender;
    public final AppCompatTextView tvHeight;
    public final AppCompatTextView tvWeight;
    public final AppCompatTextView tvPassword;
    public ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatImageView ivIcon, AppCompatImageButton btnBack,
        ToolBarCommon toolbar,
        AppCompatTextView tvLabel1, AppCompatTextView tvLabel2,
        AppCompatTextView tvLabel3, AppCompatTextView tvLabel4,
        AppCompatTextView tvSubtitle, AppCompatTextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.btnBack = btnBack;
        this.toolbar = toolbar;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        // Each alias is the same object as a generic field: ivAvatarUpdate is btnBack, tvEmail is
        // tvTitle, tvName is tvLabel2, tvGender is tvSubtitle, tvHeight is tvLabel1, tvWeight is
        // tvLabel4 and tvPassword is tvLabel3. Text set through one name shows under the other, so
        // the subclass's argument order decides which view each alias reaches.
        this.ivAvatarUpdate = btnBack;
        this.tvEmail = tvTitle;
        this.tvName = tvLabel2;
        this.tvGender = tvSubtitle;
        this.tvHeight = tvLabel1;
        this.tvWeight = tvLabel4;
        this.tvPassword = tvLabel3;
    }
    public abstract void setUserInfo(UserInfoResponse userInfo);
}
