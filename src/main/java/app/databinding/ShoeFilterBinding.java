/*
 * Binds the shoe filter toggle to one Boolean, checked, and treats null as false. When the checked
 * bit 0x1 or the full-rebind bit 0x2 is set, executeBindings chooses the second label's text
 * color, filter icon and background from the checked state, and also passes that state on with the
 * first label. The flags are taken and cleared under the lock at the start of each pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;
import resources.ContextDrawables;

public class ShoeFilterBinding extends ThreeTextBinding {

    /**
     * Only the total-shoes text is found by id. Slots 1 and 2 are the tagged labels, and slot 0 is
     * the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.tvTotalShoes, 3);
    }
    public long dirtyFlags = -1L;

    public ShoeFilterBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
    }

    private ShoeFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        firstLabel.setTag(null);
        secondLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean checked = this.checked;
        // Mask 3 covers the checked bit and the full-rebind bit.
        long changedFlags = dirtyFlags & 3L;
        Drawable background = null;
        boolean isChecked;
        int textColor;
        Drawable filterIcon;

        if (changedFlags != 0L) {
            // safeUnbox turns a null checked into false, so an unset variable gets the unselected
            // style.
            isChecked = ViewDataBinding.safeUnbox(checked);
            int checkedFlag;
            if (isChecked) {
                checkedFlag = 1;
            } else {
                checkedFlag = 0;
            }
            if (changedFlags != 0L) {
                // mark the dependent selected/unselected branches as dirty
                long branchFlags;
                long drawableFlag;
                // The checked branch adds bits 8, 0x20 and 128 to the local copy, and the
                // unchecked branch adds 4, 0x10 and 64. The apply test below reads only bits 0x1
                // and 0x2.
                if (checkedFlag != 0) {
                    branchFlags = dirtyFlags | 8L | 0x20L;
                    drawableFlag = 128L;
                } else {
                    branchFlags = dirtyFlags | 4L | 0x10L;
                    drawableFlag = 64L;
                }
                dirtyFlags = branchFlags | drawableFlag;
            }
            // Example: checked true gives white text, ic_filter_selected and
            // bg_btn_filter_selected. False or null gives color_2196F3, ic_filter_unselected and
            // bg_btn_filter_unselected.
            textColor = ViewDataBinding.getColorFromResource(this.secondLabel, checkedFlag != 0 ? R.color.white : R.color.color_2196F3);
            // The drawables are loaded with the second label's context.
            filterIcon = ContextDrawables.getDrawable(this.secondLabel.getContext(),
                    checkedFlag != 0 ? R.drawable.ic_filter_selected : R.drawable.ic_filter_unselected);
            Context context;
            int backgroundRes;
            if (checkedFlag != 0) {
                context = this.secondLabel.getContext();
                backgroundRes = R.drawable.bg_btn_filter_selected;
            } else {
                context = this.secondLabel.getContext();
                backgroundRes = R.drawable.bg_btn_filter_unselected;
            }
            background = ContextDrawables.getDrawable(context, backgroundRes);
        } else {
            filterIcon = null;
            isChecked = false;
            textColor = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            com.google.gson.internal.b_2.i(this.firstLabel, isChecked);
            this.secondLabel.setBackground(background);
            {
                AppCompatTextView view = this.secondLabel;
                if (filterIcon != null) {
                    // setCompoundDrawablesRelative draws each drawable within the bounds it
                    // already has, so the icon's bounds are set to its intrinsic size first.
                    filterIcon.setBounds(0, 0, filterIcon.getIntrinsicWidth(), filterIcon.getIntrinsicHeight());
                }
                // Only the start drawable is replaced; the top, end and bottom drawables are kept
                // from the view.
                Drawable[] drawables = view.getCompoundDrawablesRelative();
                view.setCompoundDrawablesRelative(filterIcon, drawables[1], drawables[2], drawables[3]);
            }
            this.secondLabel.setTextColor(textColor);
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
                // Replaces the flags with 0x2 alone, which the mask 3 checks include.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the style values and apply them to both
            // labels.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the checked id is handled; other ids return false.
        if (io.go2e.android.BR.checked == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
