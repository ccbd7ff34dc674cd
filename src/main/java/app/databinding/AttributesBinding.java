/*
 * Binds the attribute panel layout, which declares no variables, so a binding pass only clears the
 * dirty flag. The constructor maps the inflated tree into a 21-slot array, hands the slots to the
 * base class in its parameter order, tags the root with this binding and marks everything dirty.
 * setVariable and onFieldChange reject all input.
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

public class AttributesBinding extends AttributesBaseBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root layout,
     * so the twenty ids fill slots 1 to 20 and the array needs 21 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings reports true even before the first pass; invalidateAll
     * then sets 1 and executeBindings sets 0.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.clProficiency, 1);
        viewIds.put(R.id.ivEfficiency, 2);
        viewIds.put(R.id.tvEfficiency, 3);
        viewIds.put(R.id.tvValueEfficiency, 4);
        viewIds.put(R.id.pvEfficiency, 5);
        viewIds.put(R.id.clFortune, 6);
        viewIds.put(R.id.ivLuck, 7);
        viewIds.put(R.id.tvLuck, 8);
        viewIds.put(R.id.tvValueLuck, 9);
        viewIds.put(R.id.pvLuck, 10);
        viewIds.put(R.id.clSatisfaction, 11);
        viewIds.put(R.id.ivComfort, 12);
        viewIds.put(R.id.tvComfort, 13);
        viewIds.put(R.id.tvValueComfort, 14);
        viewIds.put(R.id.pvComfort, 15);
        viewIds.put(R.id.clDurability, 16);
        viewIds.put(R.id.ivResilience, 17);
        viewIds.put(R.id.tvResilience, 18);
        viewIds.put(R.id.tvValueResilience, 19);
        viewIds.put(R.id.pvResilience, 20);
    }

    public AttributesBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
    }

    private AttributesBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters, as the static table
        // assigns them: clDurability comes from slot 16, clFortune from slot 6, and the first
        // progress view, pvComfort, from slot 15.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[11], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[17], (ProgressView) bindings[15], (ProgressView) bindings[5], (ProgressView) bindings[10], (ProgressView) bindings[20], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[19]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable, so every id is refused with false.
        return false;
    }
}
