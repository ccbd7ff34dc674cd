/*
 * Binds a static layout of a back button, title, remaining-time text and two coin images with
 * value texts, exposing those views through its base class without binding any data. The
 * constructor locates the views once, clears the root layout's tag, registers itself on the root
 * view and schedules a first pass, which only clears the dirty flag because the layout has no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

public class CoinExchangeBinding extends BaseLayoutBinding {

    /**
     * Maps each view resource id to its slot in the array that mapBindings fills; slot 0 is the
     * root layout, which is not listed, so the array is sized 9 for slots 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.icCircle, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTimeRemain, 4);
        sViewsWithIds.put(R.id.imgCoinOne, 5);
        sViewsWithIds.put(R.id.tvValueCoinOne, 6);
        sViewsWithIds.put(R.id.imgCoinTwo, 7);
        sViewsWithIds.put(R.id.tvValueCoinTwo, 8);
    }

    public CoinExchangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CoinExchangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the framework find the existing binding for the
        // view instead of building another.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1,
     * executeBindings resets it to 0, and hasPendingBindings only compares it with 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id because this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
