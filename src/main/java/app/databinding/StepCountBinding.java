/*
 * Shows a gear's id as text in a single title view and passes the view with the gear's rank to
 * b_2.s. setPointInfo stores the gear and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings clears the flags and rebinds when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.GearResponse;
import app.model.Rank;

import io.go2e.android.R;

import adapters.TextBinder;

public class StepCountBinding extends SingleTextBaseBinding {
	public long mDirtyFlags = -1L;

	public StepCountBinding(DataBindingComponent component, View view) {
		// Two slots, the root and the title view; no id map is needed.
		this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, (SparseIntArray) null));
	}

	private StepCountBinding(DataBindingComponent component, View view, Object[] objects) {
		super(component, view, 0, (AppCompatTextView) objects[1]);
		((ConstraintLayout) objects[0]).setTag(null);
		this.titleView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long l;
		synchronized (this) {
			l = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		int id = 0;
		GearResponse gearResponse = this.mPointInfo;
		String titleStr = null;
		Rank rank = null;
		// Mask 3 = 1 | 2. With a null gear, id stays 0, so the text reads "0" and a null rank is
		// passed on.
		long l1 = l & 3L;
		if (l1 != 0L) {
			if (gearResponse != null) {
				id = gearResponse.getId();
				rank = gearResponse.getRank();
			}
			titleStr = String.valueOf(id);
		}
		if (l1 != 0L) {
			TextBinder.setText(this.titleView, titleStr);
			com.google.gson.internal.b_2.s(this.titleView, rank, true);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			boolean hasPending = this.mDirtyFlags != 0L;
			return hasPending;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 lies in the mask used by executeBindings, so the first pass binds the title.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int i, Object object, int j) {
		return false;
	}

	@Override
	public void setPointInfo(GearResponse gearResponse) {
		// The gear is stored before the bit is set, so the pass triggered by requestRebind reads
		// the new value.
		this.mPointInfo = gearResponse;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(24);
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (io.go2e.android.BR.pointInfo == variableId) {
            setPointInfo((GearResponse) variable);
        } else {
            // Ids other than pointInfo are rejected with false.
            variableSet = false;
        }
        return variableSet;
    }
}
