/*
 * Abstract binding of the type and ranking filter section. The constructor takes the chip and
 * label views, and filterState and viewModel are the layout's variables. Changes go through the
 * abstract setters, which a subclass implements. setFilter forwards to setFilterState, so both
 * names reach the same setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.runningapp.ui.tabInventory.filter.InventoryFilterViewModel;

import filter.FilterState;

/**
 * Base of layout_filter_type_ranking (InventoryFilterBinding2): four type chips (sizeOption,
 * brandOption, sortOption, statusOption = type 1..4) and five rank chips (categoryOption,
 * ageOption, seasonOption, genderOption, typeOption = rank 1..5), and the two section labels.
 */
public abstract class BaseFilterBinding extends ViewDataBinding {

    public final AppCompatTextView ageOption;
    public final AppCompatTextView brandOption;
    public final AppCompatTextView categoryOption;
    public final AppCompatTextView genderOption;
    public final AppCompatTextView seasonOption;
    public final AppCompatTextView sizeOption;
    public final AppCompatTextView sortOption;
    public final AppCompatTextView statusOption;
    public final AppCompatTextView typeOption;
    public final AppCompatTextView tvRanking;
    public final AppCompatTextView tvType;
    /**
     * Public and non-final; the abstract setters below are the entry points for changing these two
     * variables.
     */
    public FilterState filterState;
    public InventoryFilterViewModel viewModel;

    /**
     * Parameter order differs from the field order. tvRanking comes between seasonOption and
     * sizeOption, and tvType between sortOption and statusOption, so callers must pass views in
     * this order.
     */
    protected BaseFilterBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView ageOption, AppCompatTextView brandOption, AppCompatTextView categoryOption,
            AppCompatTextView genderOption, AppCompatTextView seasonOption, AppCompatTextView tvRanking,
            AppCompatTextView sizeOption, AppCompatTextView sortOption, AppCompatTextView tvType,
            AppCompatTextView statusOption, AppCompatTextView typeOption) {
        super(bindingComponent, root, localFieldCount);
        this.ageOption = ageOption;
        this.brandOption = brandOption;
        this.categoryOption = categoryOption;
        this.genderOption = genderOption;
        this.seasonOption = seasonOption;
        this.tvRanking = tvRanking;
        this.sizeOption = sizeOption;
        this.sortOption = sortOption;
        this.tvType = tvType;
        this.statusOption = statusOption;
        this.typeOption = typeOption;
    }

    public abstract void setFilterState(FilterState filterState);

    public abstract void setViewModel(InventoryFilterViewModel viewModel);

    /** The name the filter sheet's binding calls. */
    public void setFilter(FilterState filterState) {
        // Only forwards, so both names go through the single abstract setter and cannot diverge.
        setFilterState(filterState);
    }
}
