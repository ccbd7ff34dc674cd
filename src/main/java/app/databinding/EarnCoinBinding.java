package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.runningapp.ui.customView.ProgressView;

import io.go2e.android.R;

/**
 * No variables are bound. executeBindings only clears the flag, so these views are never updated
 * through binding.
 */
public class EarnCoinBinding extends ContentDetailBinding {
    // Sparse array for view ID mapping
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    // Flag to control data binding updates
    public long mDirtyFlags = -1L;
    
    // Initialize static view ID mappings
    static {
        // Each value is a slot in the mapBindings array. These use slots 1 to 13, and the root
        // layout takes slot 0.
        viewIdMap.put(R.id.imgAvatar, 1);
        viewIdMap.put(R.id.earnBackground, 2);
        viewIdMap.put(R.id.pvProgressCoin, 3);
        viewIdMap.put(R.id.tvCoin, 4);
        viewIdMap.put(R.id.pvProgressStamina, 5);
        viewIdMap.put(R.id.tvStamina, 6);
        viewIdMap.put(R.id.tvStaminaRefill, 7);
        viewIdMap.put(R.id.imgQuestion, 8);
        viewIdMap.put(R.id.tvSpeCoinNum, 9);
        viewIdMap.put(R.id.tvSetCoinNum, 10);
        viewIdMap.put(R.id.tvTips, 11);
        viewIdMap.put(R.id.tvStep, 12);
        viewIdMap.put(R.id.tvNext, 13);
    }

    /**
     * Constructor for EarnCoinBinding
     * @param bindingComponent Component for binding
     * @param rootView Root view of the layout
     */
    public EarnCoinBinding(DataBindingComponent bindingComponent, View rootView) {
        // 14 slots cover indexes 0 to 13.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 14, null, viewIdMap));
    }

    /**
     * 0 observable fields, which is consistent with onFieldChange always returning false.
     */
    private EarnCoinBinding(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        // Initialize the binding with all child views
        super(bindingComponent, rootView, 0,
                (View) objects[2], // background
                (ImageView) objects[1], // avatar image
                (ImageView) objects[8], // question icon
                (ProgressView) objects[3], // coin progress
                (ProgressView) objects[5], // stamina progress
                (ConstraintLayout) objects[0], // root layout
                (TextView) objects[4], // coin text
                (TextView) objects[13], // next text
                (TextView) objects[10], // set coin number
                (TextView) objects[9], // special coin number
                (TextView) objects[6], // stamina text
                (TextView) objects[7], // stamina refill
                (TextView) objects[12], // step text
                (TextView) objects[11] // tips text
        );

        // Set the root layout tag
        this.rootLayout.setTag(null);

        // Set the binding tag
        rootView.setTag(R.id.dataBinding, this);

        // The single dirty bit makes the first frame run executeBindings once.
        invalidateAll();
    }

    /**
     * Execute pending bindings
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings is false afterwards.
            mDirtyFlags = 0L;
        }
    }

    /**
     * Check if there are pending bindings
     * @return true if there are pending bindings
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Called when a field changes
     * @param index The index of the field that changed
     * @param obj The object that changed
     * @param fieldId The field ID that changed
     * @return true if the change was handled
     */
    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        // Always false, since nothing is observed.
        return false;
    }

    /**
     * Invalidate all bindings
     * Forces all bindings to be updated
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this class ever sets.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
