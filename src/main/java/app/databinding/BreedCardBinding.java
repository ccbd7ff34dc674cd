/*
 * Binds the breeding card layout through the BreedDialogBinding base and declares no variables, so
 * a binding pass only clears the dirty flag. The constructor maps the tree into a nine-slot array,
 * passes the slots to the base constructor in its parameter order, tags the root with this binding
 * and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

public class BreedCardBinding extends BreedDialogBinding {

    /**
     * Slot 0 is the root, and the eight ids fill slots 1 to 8, which is why mapBindings is asked
     * for 9 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.tvTitle, 1);
        viewIds.put(R.id.bgGearBreed, 2);
        viewIds.put(R.id.icGearFirst, 3);
        viewIds.put(R.id.icGearSecond, 4);
        viewIds.put(R.id.tvLabelTokenConsumtion, 5);
        viewIds.put(R.id.bgTokenConsumtion, 6);
        viewIds.put(R.id.tvTotalToken, 7);
        viewIds.put(R.id.btnBreed, 8);
    }

    public BreedCardBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private BreedCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base takes views by parameter, not by slot order: bgGearBreed is slot 2,
        // bgTokenConsumtion slot 6, btnBreed slot 8, icGearFirst slot 3 and tvTitle slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[6], (AppCompatButton) bindings[8], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[7]);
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
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so every id is refused.
        return false;
    }
}
