/*
 * Base type for the inventory filter bottom sheet binding. It keeps the apply and clear controls,
 * the filter header binding, the level binding and the sheet's root view. It declares setters for
 * the view model and the filter state. The constructor gives the same level binding to two fields,
 * so filterLayout and filterSpinner are always one object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import filter.FilterState;

import com.android.runningapp.ui.tabInventory.filter.InventoryFilterViewModel;

public abstract class BaseInventoryFilterBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final AppCompatButton applyButton;
    /** The included layout_filter_level (same binding as filterSpinner). */
    public final LevelSeekBarBinding filterLayout;
    /** The root of bottom_sheet_inventory_filter. */
    public final ConstraintLayout rootLayout;
    public final LevelSeekBarBinding filterSpinner;
    public final BaseFilterBinding filterHeader;
    public final AppCompatTextView clearButton;
    /**
     * Bound variables with no initializer; both are null until set.
     */
    public InventoryFilterViewModel viewModel;
    public FilterState inventory;

    public BaseInventoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton applyButton, View divider, BaseFilterBinding filterHeader,
            LevelSeekBarBinding filterSpinner, ConstraintLayout filterLayout,
            AppCompatTextView clearButton) {
        // The divider view is accepted but not kept, and the ConstraintLayout parameter, despite
        // its name, becomes rootLayout.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.filterLayout = filterSpinner;
        this.rootLayout = filterLayout;
        this.filterSpinner = filterSpinner;
        this.filterHeader = filterHeader;
        this.clearButton = clearButton;
    }

    public abstract void setViewModel(InventoryFilterViewModel viewModel);

    /**
     * setInventory and setFilter both take a FilterState, so callers may use either name; what
     * each one stores is decided by the subclass.
     */
    public abstract void setInventory(FilterState inventory);

    public abstract void setFilter(FilterState inventory);
}
