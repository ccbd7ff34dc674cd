/*
 * Wires the custom picker layout's views (title, divider views, cancel and done buttons, a
 * NumberPicker and a DatePicker) into typed fields on the base binding, with no variables to bind.
 * The constructor maps the inflated hierarchy into an indexed array and hands those views to the
 * superclass. It then tags the root with this binding and marks it dirty. executeBindings only
 * clears that flag, so a binding pass does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

public class DatePickerDialogBinding extends BaseContainerBinding {
	/**
	 * Maps layout view ids to their slots in the array built by mapBindings; slot 0 holds the root
	 * layout cast in the constructor, so the ids take slots 1 to 8.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		VIEW_ID_MAP.put(R.id.title, 1);
		VIEW_ID_MAP.put(R.id.viewDividerTop, 2);
		VIEW_ID_MAP.put(R.id.dividerVertical, 3);
		VIEW_ID_MAP.put(R.id.btnCancel, 4);
		VIEW_ID_MAP.put(R.id.btnDone, 5);
		VIEW_ID_MAP.put(R.id.viewDividerBottom, 6);
		VIEW_ID_MAP.put(R.id.numberPicker, 7);
		VIEW_ID_MAP.put(R.id.datePicker, 8);
	}

	public long mDirtyFlags = -1L;

	public DatePickerDialogBinding(DataBindingComponent component, View view) {
		// Nine slots: the root plus the eight ids in VIEW_ID_MAP.
		this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, VIEW_ID_MAP));
	}

	private DatePickerDialogBinding(DataBindingComponent component, View view, Object[] objects) {
		super(component, view, 0, (Button) objects[4], (Button) objects[5], (DatePicker) objects[8], (View) objects[3], (NumberPicker) objects[7], (AppCompatTextView) objects[1], (View) objects[6], (View) objects[2]);
		((ConstraintLayout) objects[0]).setTag(null);
		// Storing the binding on the root view under R.id.dataBinding lets a later bind on the
		// same view find this instance.
		view.setTag(R.id.dataBinding, this);
		// Sets the single dirty bit and schedules the first executeBindings.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			long l = this.mDirtyFlags;
			boolean hasPending = false;
			if (l != 0L) {
				hasPending = true;
			}
			// True from construction until the first executeBindings, and again after each
			// invalidateAll.
			return hasPending;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int i, Object object, int j) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
	    // The layout declares no variables, so every id is rejected with false.
	    return false;
	}

	public static DatePickerDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
	    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_picker, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static DatePickerDialogBinding inflate(android.view.LayoutInflater inflater) {
	    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_picker, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static DatePickerDialogBinding bind(View view) {
	    return (DatePickerDialogBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.layout_custom_picker);
	}
}
