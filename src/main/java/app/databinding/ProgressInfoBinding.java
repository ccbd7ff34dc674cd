/*
 * Concrete binding for the progress info layout. It maps the icon, the progress view and four text
 * views by id and declares no variables, so executeBindings only clears the flag that
 * invalidateAll sets. Callers update the views through the inherited fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.runningapp.ui.customView.ProgressView;

import io.go2e.android.R;

public class ProgressInfoBinding extends AbstractProgressBinding {

    /**
     * Id-to-slot table for mapBindings. Slot 0 is the root, and the constructor's casts use the
     * same slot numbers.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.ivProgressIcon, 1);
        viewIdIndexes.put(R.id.tvProgressValue, 2);
        viewIdIndexes.put(R.id.tvPercent, 3);
        viewIdIndexes.put(R.id.tvProgressMaxValue, 4);
        viewIdIndexes.put(R.id.tvProgressValueRight, 5);
        viewIdIndexes.put(R.id.progressView, 6);
    }
    public long dirtyFlags = -1L;

    public ProgressInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdIndexes));
    }

    private ProgressInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the base constructor's order: the icon from slot 1, the progress
        // view from 6, then the percent, maximum, value and right-hand value texts from slots 3,
        // 4, 2 and 5.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (ProgressView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are declared, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
