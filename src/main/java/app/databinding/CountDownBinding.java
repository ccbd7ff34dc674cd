/*
 * Concrete binding for the count-down layout with no variables. It maps the number, instruction
 * and skip views, passes them to the base class and attaches itself to the root view. Binding does
 * nothing except clear the dirty flag, so hasPendingBindings reports true from invalidateAll until
 * the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

public class CountDownBinding extends BaseCountDownBinding {
    public long dirtyFlags;
    public static final SparseIntArray countDownIds = new SparseIntArray();

    static {
        countDownIds.put(R.id.tvCountDownNumber, 1);
        countDownIds.put(R.id.tvInstruction, 2);
        countDownIds.put(R.id.tvSkip, 3);
    }

    public CountDownBinding(DataBindingComponent component, View view) {
        // Four slots: index 0 is the root ConstraintLayout, and indices 1 to 3 come from
        // countDownIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, countDownIds));
    }

    // Receives the views found once by mapBindings.
    private CountDownBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]
        );
        // A value of -1 marks everything dirty until invalidateAll sets the single flag value 1.
        dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
}
