/*
 * Concrete binding for layout_detail_gear_breed with no data variables. The constructor locates
 * the seven breed views once, hands them to the base class and registers itself on the root view.
 * The dirty-flag methods follow the data binding protocol, but executeBindings only clears the
 * flag because nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

public class BreedBinding extends BaseBreedBinding {
    public long dirtyFlags;

    /**
     * Maps each breed view id to its slot in the array that mapBindings fills; slot 0 is the root
     * ConstraintLayout, so the array needs eight entries.
     */
    public static final SparseIntArray breedIds = new SparseIntArray();

    static {
        breedIds.put(R.id.viewBreedOne, 1);
        breedIds.put(R.id.viewBreedTwo, 2);
        breedIds.put(R.id.viewBreedThree, 3);
        breedIds.put(R.id.viewBreedFour, 4);
        breedIds.put(R.id.viewBreedFive, 5);
        breedIds.put(R.id.viewBreedSix, 6);
        breedIds.put(R.id.viewBreedSeven, 7);
    }

    public BreedBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, breedIds));
    }

    // Receives the views found once by mapBindings.
    private BreedBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are routed to match the base constructor's argument order: slot 5 (viewBreedFive)
        // comes first, and slot 7, the seventh breed image, fills the ImageView position.
        super(component, view, 0,
                (View) bindings[5],
                (View) bindings[4],
                (View) bindings[1],
                (ImageView) bindings[7],
                (View) bindings[6],
                (View) bindings[3],
                (View) bindings[2]);
        // A value of -1 marks every bit dirty until invalidateAll below replaces it with the
        // single full-rebind bit 1.
        dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets ViewDataBinding find this existing binding for the view instead of
        // creating a new one.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static BreedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_detail_gear_breed, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BreedBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_detail_gear_breed, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BreedBinding bind(View view) {
        return (BreedBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.layout_detail_gear_breed);
    }
}
