/*
 * Binds the avatar header of the user-info edit screen to an EditUserInfoViewModel. Calling
 * setViewModel, or a change to the model's submitEnabled LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits, re-registers the
 * LiveData as observed field 0, and sets the back button's enabled state from its value. A
 * back-button click reaches onClick through BindingClickListener and calls updateAvatar on the
 * current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel;

import callback.BindingClickListener;
import callback.BindingClickListener.BindingClickHandler;
import com.google.gson.internal.BindingAdapters;
import app.profile.edit.UpdateAvatarJob;

import io.go2e.android.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class AvatarHeaderBinding extends EditUserInfoBinding5 implements BindingClickHandler {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public final View.OnClickListener clickListener;
    /**
     * Bit 1 means a submitEnabled change, 2 a new view model and 8 a full invalidation; the masks
     * below combine them, for example 11 = 1 | 2 | 8.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.headerBar, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.rvAvatar, 4);
    }

    public AvatarHeaderBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private AvatarHeaderBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 reserves one observed local field, used for submitEnabled. Slot 1 has no entry in
        // viewIds, so mapBindings fills it from the layout's binding tag; slots 2 to 4 come from
        // the id table.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[1], (View) bindings[2], (RecyclerView) bindings[4], (AppCompatTextView) bindings[3]);
        backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first binding pass, which acts on bit 8, has a
        // listener to attach.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final EditUserInfoViewModel vm = viewModel;
        if (vm != null ? true : false)
            vm.updateAvatar();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final EditUserInfoViewModel viewModel = this.viewModel;
        boolean enabled = false;
        // Runs on bit 1, 2 or 8. With a null model, slot 0 is registered with null and safeUnbox
        // turns the missing value into false, leaving the button disabled.
        if ((dirtyFlags & 11) != 0) {
            LiveData submitEnabled;
            if (viewModel != null)
                submitEnabled = viewModel.submitEnabled;
            else
                submitEnabled = null;
            updateLiveDataRegistration(0, submitEnabled);
            enabled = safeUnbox(submitEnabled != null ? (Boolean) submitEnabled.getValue() : null);
        }
        // Only invalidateAll sets bit 8, so the listener is attached on a full invalidation rather
        // than on every model or value change.
        if ((dirtyFlags & 0x8) != 0)
            backButton.setOnClickListener(clickListener);
        if ((dirtyFlags & 11) != 0)
            BindingAdapters.setButtonEnabled(backButton, enabled);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0)
            return false;
        final LiveData submitEnabled = (LiveData) object;
        // Field id 0 stands for the LiveData's whole value; any other field id leaves the flags
        // untouched and reports no change.
        if ((fieldId == 0)) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setViewModel(final EditUserInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the editViewModel id is accepted; any other id returns false without touching the
        // model.
        if (io.go2e.android.BR.editViewModel == variableId) {
            setViewModel((com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
