/*
 * Binding of the edit-user-info screen. It maps the root, three included form bindings and the
 * toolbar into five slots. setViewModel and setUserInfo mark dirty bits and request a rebind.
 * executeBindings then reads and clears the bits and pushes the changed values into every form
 * before running the forms' own bindings. invalidateAll and setLifecycleOwner are passed down to
 * all three forms.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel;
import com.example.core.utils.custom.ToolBarCommon;

import app.model.UserInfoResponse;
import io.go2e.android.BR;
import io.go2e.android.R;

/**
 * Binding of fragment_edit_user_info: the toolbar and the three edit forms, included as
 * layout_edit_email (passwordLayout), layout_edit_password (confirmPasswordLayout) and
 * layout_edit_user_name (userNameLayout). The view model and the user info are handed on to each
 * form. Dirty bits: 0x1-0x4 the forms, 0x8 viewModel, 0x10 userInfo, 0x20 full rebind.
 */
public class FragmentEditUserInfoBinding extends ViewDataBinding {

    /**
     * Five slots: 0 is the root, 1 to 3 are the included forms under the root, and 4 is the
     * toolbar.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1-3 the forms (children of the root), 4 the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_edit_email", "layout_edit_password", "layout_edit_user_name"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_edit_email, R.layout.layout_edit_password, R.layout.layout_edit_user_name});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is not an include; it is found by id and stored in slot 4.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public final ToolBarCommon toolbar;
    public final EditUserInfoBinding passwordLayout;
    public final EditUserInfoBinding2 confirmPasswordLayout;
    public final EditUserInfoBinding3 userNameLayout;

    private EditUserInfoViewModel mViewModel;
    private UserInfoResponse mUserInfo;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentEditUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0 to 2, are the three forms; onFieldChange accepts only those
        // ids.
        super(bindingComponent, root, 3);
        this.toolbar = (ToolBarCommon) bindings[4];
        this.passwordLayout = (EditUserInfoBinding) bindings[1];
        this.confirmPasswordLayout = (EditUserInfoBinding2) bindings[2];
        this.userNameLayout = (EditUserInfoBinding3) bindings[3];
        // Makes this the containing binding of each form, so a form's rebind request is routed
        // here.
        setContainedBinding(this.passwordLayout);
        setContainedBinding(this.confirmPasswordLayout);
        setContainedBinding(this.userNameLayout);
        ((View) bindings[0]).setTag(null);
        // The binding is stored on the root under R.id.dataBinding so later lookups on the view
        // return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public EditUserInfoViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(EditUserInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses, so a concurrent pass either
            // sees it or leaves it for the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public UserInfoResponse getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfoResponse userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userInfo);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, telling DataBinding this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((EditUserInfoViewModel) variable);
        } else if (BR.userInfo == variableId) {
            setUserInfo((UserInfoResponse) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forms get the same owner so any lifecycle-aware values in them follow this screen.
        passwordLayout.setLifecycleOwner(lifecycleOwner);
        confirmPasswordLayout.setLifecycleOwner(lifecycleOwner);
        userNameLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops earlier bits, and 0x20 alone matches both masks in executeBindings
            // (0x28 and 0x30), so a full pass pushes both variables again.
            mDirtyFlags = 0x20L;
        }
        passwordLayout.invalidateAll();
        confirmPasswordLayout.invalidateAll();
        userNameLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A form can have pending work while this binding's own flags are clear, so each form is
        // asked as well.
        return passwordLayout.hasPendingBindings() || confirmPasswordLayout.hasPendingBindings()
            || userNameLayout.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The forms are the observed fields; any change of theirs marks this binding dirty.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then clear under the lock, so bits set during this pass stay for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditUserInfoViewModel viewModel = mViewModel;
        UserInfoResponse userInfo = mUserInfo;
        // 0x28 is the viewModel bit (0x8) or the full-rebind bit (0x20); a setUserInfo call alone
        // (0x10) skips this.
        if ((dirtyFlags & 0x28L) != 0) {
            passwordLayout.setViewModel(viewModel);
            confirmPasswordLayout.setViewModel(viewModel);
            userNameLayout.setViewModel(viewModel);
        }
        // 0x30 is the userInfo bit (0x10) or the full-rebind bit (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            passwordLayout.setProfile(userInfo);
            confirmPasswordLayout.setProfile(userInfo);
            // The name form's setter is setUserInfo while the other two use setProfile; all three
            // get the same object.
            userNameLayout.setUserInfo(userInfo);
        }
        // Runs each form's pending bindings now, so the values set above appear in this same pass.
        executeBindingsOn(passwordLayout);
        executeBindingsOn(confirmPasswordLayout);
        executeBindingsOn(userNameLayout);
    }
}
