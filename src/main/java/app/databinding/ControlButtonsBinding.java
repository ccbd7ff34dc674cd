/*
 * Binds a single Integer, count, to the visibility of five image buttons inside a
 * ConstraintLayout. setCount and invalidateAll each record a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, and when either bit is
 * set it shows one group of buttons and hides the other, depending on whether count equals three.
 * No observable fields are tracked, so only the setters and invalidateAll start a pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

public class ControlButtonsBinding extends ButtonRowBinding {

    public ControlButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the six tagged views of this layout into an array, with no includes
        // and no id map. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ControlButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[4]
            , (AppCompatImageButton) bindings[5]
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageButton) bindings[3]
            );
        this.btnOn1.setTag(null);
        this.btnOn2.setTag(null);
        this.btnPause.setTag(null);
        this.btnPrevious.setTag(null);
        this.btnStop.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up later from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = this.count;
        boolean countIsThree = false;
        int hiddenWhenThree = 0;
        int shownWhenThree = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null count into 0, so null counts as not three; only a count
                // of exactly 3 takes the first branch.
                countIsThree = ViewDataBinding.safeUnbox(count) == 3;
            if((dirtyFlags & 0x3L) != 0) {
                if(countIsThree) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE. For count 3, btnOn1, btnOn2 and btnPause are
            // gone while btnPrevious and btnStop are visible; for any other value, including null,
            // the two groups swap.
            if(countIsThree) {
                    hiddenWhenThree = 8;
                    shownWhenThree = 0;
            }
            else {
                    hiddenWhenThree = 0;
                    shownWhenThree = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnOn1.setVisibility(hiddenWhenThree);
            this.btnOn2.setVisibility(hiddenWhenThree);
            this.btnPause.setVisibility(hiddenWhenThree);
            this.btnPrevious.setVisibility(shownWhenThree);
            this.btnStop.setVisibility(shownWhenThree);
        }
    }

    // 0x1: count set; 0x2: full rebind; 0x4-0x20: branch flags set while binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The id in BR.state is the only one accepted, and it is routed to setCount; any other id
        // returns false and changes nothing.
        if (io.go2e.android.BR.state == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
