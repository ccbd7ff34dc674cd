/*
 * Base binding for the avatar header of the user-info edit screen. It stores the back button and
 * avatar list, and leaves setViewModel to a subclass; AvatarHeaderBinding implements it by storing
 * the model in viewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel;

public abstract class EditUserInfoBinding5 extends ViewDataBinding {

    public final AppCompatButton backButton;
    public final RecyclerView avatarList;
    /**
     * Public and non-final so setViewModel can replace it; it stays null until a model is set.
     */
    public EditUserInfoViewModel viewModel;

    public EditUserInfoBinding5(Object object, View view, int i, AppCompatButton btnBack,
                                View headerBar, RecyclerView rvAvatar,
                                AppCompatTextView tvTitle) {
        super(object, view, i);
        this.backButton = btnBack;
        this.avatarList = rvAvatar;
    }

    public abstract void setViewModel(EditUserInfoViewModel editUserInfoViewModel);
}
