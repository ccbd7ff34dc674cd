/*
 * Binds a running history item and user info to a share sheet built from three included layouts
 * plus a toolbar and a share button. setZalneVik and setSummary each mark a bit and request a
 * rebind. executeBindings then pushes only the values whose bits are set into the included
 * bindings and flushes every include. The three includes are observed as local fields 0 to 2, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.model.RunningHistoryItem;
import app.model.UserInfoResponse;
import com.example.core.utils.custom.ToolBarCommon;

import io.go2e.android.R;

public class ShareSheetBinding extends ToolbarDialogBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots. The root in slot 0 includes bottom_sheet_share_run at slot 4,
        // and the layout in slot 1 includes the two share layouts at slots 2 and 3. Slots 5 and 6
        // are views found by id: the toolbar and the share button.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"bottom_sheet_share_run"},
            new int[]{4},
            new int[]{R.layout.bottom_sheet_share_run});
        INCLUDES.setIncludes(1, new String[]{"layout_sport_log_share_earned", "layout_sport_log_share_run"},
            new int[]{2, 3},
            new int[]{R.layout.layout_sport_log_share_earned, R.layout.layout_sport_log_share_run});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.btnShare, 6);
    }

    public ShareSheetBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills all seven slots from the includes table and the id map before the
        // private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }
    private ShareSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the local field count, matching the three included bindings that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (ShareDialogBinding) bindings[4]
            , (AppCompatButton) bindings[6]
            , (ImageTextBaseBinding) bindings[2]
            , (BaseRunningStatsBinding) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ToolBarCommon) bindings[5]
            );
        // toolbarView is registered as a child like the other two. No variable is pushed to it
        // here, but it is still flushed in executeBindings.
        setContainedBinding(this.toolbarView);
        // Registering each included binding as contained makes this binding its container, so
        // rebind requests from the child are routed through this binding.
        setContainedBinding(this.summaryView);
        setContainedBinding(this.detailView);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void setZalneVik(RunningHistoryItem zalneVik) {
        this.zalneVik = zalneVik;
        synchronized(this) {
            // 0x8 marks zalneVik, and 0x10 below marks summary. Keep these distinct from the
            // include bits 0x1 to 0x4 and the full-rebind bit 0x20.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }
    @Override
    public void setSummary(UserInfoResponse summary) {
        this.summary = summary;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Each included binding is invalidated too, so a full rebind also redraws the includes'
        // own variables, not only the values pushed from here.
        summaryView.invalidateAll();
        detailView.invalidateAll();
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (summaryView.hasPendingBindings()) {
            return true;
        }
        if (detailView.hasPendingBindings()) {
            return true;
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from an include sets that include's bit; any other field id returns false
        // and leaves the flags unchanged. A set bit keeps hasPendingBindings true until the next
        // pass.
        switch (localFieldId) {
            case 0 :
                // summaryView
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // detailView
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // toolbarView
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        summaryView.setLifecycleOwner(lifecycleOwner);
        detailView.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RunningHistoryItem zalneVik = this.zalneVik;
        UserInfoResponse summary = this.summary;

        // 0x28 is zalneVik (0x8) or full rebind (0x20). After only setSummary the flags are 0x10:
        // this test fails and the 0x30 test passes, so only the user info is pushed again.
        if ((dirtyFlags & 0x28L) != 0) {
            this.summaryView.setDetailInfo(zalneVik);
            this.detailView.setRunningStats(zalneVik);
        }
        // After only setZalneVik the flags are 0x8: the 0x28 test passes and this 0x30 test fails,
        // so the user info is not pushed again. A null value is pushed as it is.
        if ((dirtyFlags & 0x30L) != 0) {
            this.summaryView.setUserInfo(summary);
        }
        // These flushes run on every pass, so pending work inside the includes is completed even
        // when no variable of this binding changed.
        executeBindingsOn(this.summaryView);
        executeBindingsOn(this.detailView);
        executeBindingsOn(this.toolbarView);
    }

    // 0x1-0x4: included bindings changed; 0x8, 0x10: variables set; 0x20: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (io.go2e.android.BR.zalneVik == variableId) {
            setZalneVik((RunningHistoryItem) variable);
        } else if (io.go2e.android.BR.summary == variableId) {
            setSummary((UserInfoResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
