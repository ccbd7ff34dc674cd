package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.runningapp.ui.tabZalneVik.ZalneVikViewModel;

import io.go2e.android.R;

/**
 * Only the view model is bound, and it is forwarded to the included summary binding (shareHeader,
 * slot 1). The label is in slot 2 and the list in slot 3.
 */
public class ZalneVikBinding4 extends ZalneVikBinding3 {

    // Included layout for nested views
    public static final ViewDataBinding.IncludedLayouts includeLayout;

    // Static array to hold view IDs
    public static final SparseIntArray viewIdMap;

    // Flag to track pending updates
    public long dirtyFlags = -1L;

    // Static block to initialize layout and view mappings
    static {
        // 4 slots. The include sits under root index 0 and is stored in slot 1.
        includeLayout = new ViewDataBinding.IncludedLayouts(4);
        includeLayout.setIncludes(
                0,
                new String[]{"layout_sport_log_summary"},
                new int[]{1},
                new int[]{R.layout.layout_sport_log_summary}
        );
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvZalneVikListLabel, 2);
        viewIdMap.put(R.id.rvZalneVik, 3);
    }

    // Constructor to initialize the binding
    public ZalneVikBinding4(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, includeLayout, viewIdMap));
    }

    private ZalneVikBinding4(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        // 1 observable field. Slot 0 is shareHeader, and its changes are handled in onFieldChange
        // case 0.
        super(bindingComponent, rootView, 1,
                (LorreDexBinding) objects[1],
                (RecyclerView) objects[3],
                (AppCompatTextView) objects[2]
        );

        // Set up view binding
        setContainedBinding(shareHeader);

        // Set root view tag
        ((ConstraintLayout) objects[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        rootView.setTag(R.id.dataBinding, this);

        // Initialize view states
        invalidateAll();
    }

    // Execute bindings when data changes
    @Override
    public void executeBindings() {
        long localFieldCount;
        synchronized (this) {
            // Copy and clear under the lock so a concurrent setViewModel is applied on the next
            // pass.
            localFieldCount = dirtyFlags;
            dirtyFlags = 0;
        }

        // Get the view model
        ZalneVikViewModel viewModel = this.zalneVikViewModel;

        // Update view with model data
        if ((localFieldCount & 6) != 0) {
            // Mask 6 is bit 2 (setViewModel) or bit 4 (invalidateAll). Bit 1, a summary change,
            // does not forward the view model again.
            shareHeader.setViewModel(viewModel);
        }

        // Process summary section
        executeBindingsOn(shareHeader);
    }

    // Check if there are pending bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending when either this binding or the summary binding has work.
        if (shareHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Handle changes in the summary section
    private boolean onChangeLorreDex(LorreDexBinding summaryBinding, int index) {
        if (index == 0) {
            synchronized (this) {
                // Bit 1 is tested by no block. The rebind requested by returning true still runs
                // shareHeader.executePendingBindings.
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    // Invalidate all views to force rebinding
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 replaces any pending bits. The summary is invalidated as well, so both re-render.
            dirtyFlags = 4L;
        }
        shareHeader.invalidateAll();
        requestRebind();
    }

    // Handle field changes
    @Override
    public boolean onFieldChange(int index, Object objectValue, int fieldId) {
        switch (index) {
            case 0:
                return onChangeLorreDex((LorreDexBinding) objectValue, fieldId);
            default:
                return false;
        }
    }

    // Set the lifecycle owner for the binding
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareHeader.setLifecycleOwner(lifecycleOwner);
    }

    // Set the view model for the binding
    @Override
    public void setViewModel(ZalneVikViewModel viewModel) {
        // Bit 2 forwards the view model to the summary on the next pass.
        this.zalneVikViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (io.go2e.android.BR.viewModel == variableId) {
            setViewModel((ZalneVikViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
