/*
 * Binds the level filter row, where one FilterState variable drives the level text, shown as the
 * decimal level number. setLevel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock and rewrites the text when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBinder;
import filter.FilterState;
import io.go2e.android.R;

public class LevelBinding extends LevelSeekBarBinding {

    /**
     * Maps view ids to binding slots 2 to 4. Slot 0 is the root and slot 1 is the tagged level
     * text, and both are found by tag rather than by id.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.tvLabelLevel, 2);
        viewIdIndexes.put(R.id.tvTotalLevel, 3);
        viewIdIndexes.put(R.id.sbLevel, 4);
    }
    public long dirtyFlags = -1L;

    public LevelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndexes));
    }

    private LevelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts take slot 4 as the seek bar and slot 1 as levelText.
        super(bindingComponent, view, 0, (AppCompatSeekBar) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag once mapping is done, so the view keeps no leftover tag.
        levelText.setTag(null);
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
        String LevelDataToString = null;
        FilterState levelData = this.levelData;
        // Mask 3 covers both the set-level bit and the full-rebind bit.
        long changedFlags = dirtyFlags & 3L;

        // A null FilterState shows "0"; a level of 7 shows "7".
        if (changedFlags != 0L) {
            // read String.valueOf(levelData.level)
            LevelDataToString = String.valueOf(levelData != null ? levelData.level : 0);
        }
        if (changedFlags != 0L) {
            TextBinder.setText(this.levelText, LevelDataToString);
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
                // Sets only bit 0x2 and replaces any earlier bits, which is enough because mask 3
                // includes it.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setLevel(FilterState Level) {
        this.levelData = Level;
        synchronized(this) {
            // Bit 0x1 makes the next pass read levelData.level again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the level id is accepted and other ids return false. A value that is not a
        // FilterState fails the cast.
        if (io.go2e.android.BR.level == variableId) {
            setLevel((FilterState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
