/*
 * Binds a filter panel of nine text options to an InventoryFilterViewModel and a FilterState. Each
 * option's click reaches onClick through its own BindingClickListener id. That click toggles one
 * bit in typeMask or rankMask of the view model's filterState LiveData and writes the same object
 * back. The options are drawn from the separate filterState variable set through setFilterState;
 * executeBindings never reads the LiveData. Dirty bits are 1 for the filter state, 2 for the view
 * model and 4 for a full refresh; listeners are attached on bit 4 and the options redrawn on bits
 * 1 or 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.runningapp.ui.tabInventory.filter.InventoryFilterViewModel;

import callback.BindingClickListener;
import filter.FilterState;
import io.go2e.android.R;

public class InventoryFilterBinding2 extends BaseFilterBinding implements BindingClickListener.BindingClickHandler {

    // View ID mapping
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Click listeners
    public final View.OnClickListener onSortCheckListener;
    public final View.OnClickListener onAgeToggleListener;
    public final View.OnClickListener onBrandToggleListener;
    public final View.OnClickListener onSizeToggleListener;
    public final View.OnClickListener onGenderToggleListener;
    public final View.OnClickListener onSeasonToggleListener;
    public final View.OnClickListener onStatusToggleListener;
    public final View.OnClickListener onTypeToggleListener;
    public final View.OnClickListener onCategoryToggleListener;

    // Binding change flags
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tvType, 10);
        viewIdMap.put(R.id.tvRanking, 11);
    }

    public InventoryFilterBinding2(DataBindingComponent bindingComponent, View rootView) {
        // Twelve slots: tvType and tvRanking are placed in slots 10 and 11 by view id through
        // viewIdMap; the others come from the layout's tags.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, viewIdMap));
    }

    private InventoryFilterBinding2(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        // Zero observed local fields: nothing is registered for change callbacks, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, rootView, 0,
                (AppCompatTextView) objects[5],
                (AppCompatTextView) objects[6],
                (AppCompatTextView) objects[8],
                (AppCompatTextView) objects[3],
                (AppCompatTextView) objects[7],
                (AppCompatTextView) objects[11], // tvRanking
                (AppCompatTextView) objects[2],
                (AppCompatTextView) objects[1],
                (AppCompatTextView) objects[10], // tvType
                (AppCompatTextView) objects[9],
                (AppCompatTextView) objects[4]
        );

        // The nine option views and the root have their layout tags cleared once mapBindings has
        // found them.
        categoryOption.setTag(null);
        ageOption.setTag(null);
        genderOption.setTag(null);
        brandOption.setTag(null);
        seasonOption.setTag(null);
        sortOption.setTag(null);
        statusOption.setTag(null);
        typeOption.setTag(null);
        sizeOption.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);

        rootView.setTag(R.id.dataBinding, this);

        // Set click listeners
        onSortCheckListener = new BindingClickListener(this, 2);
        // Each id chooses a case in onClick: status 1, sort 2, brand 3, size 4, category 5,
        // age 6, season 7, gender 8, type 9.
        onAgeToggleListener = new BindingClickListener(this, 6);
        onBrandToggleListener = new BindingClickListener(this, 3);
        onSizeToggleListener = new BindingClickListener(this, 4);
        onGenderToggleListener = new BindingClickListener(this, 8);
        onSeasonToggleListener = new BindingClickListener(this, 7);
        onStatusToggleListener = new BindingClickListener(this, 1);
        onTypeToggleListener = new BindingClickListener(this, 9);
        onCategoryToggleListener = new BindingClickListener(this, 5);

        // Starts with bit 4, which both blocks of executeBindings test, so the first pass attaches
        // every listener and draws the options.
        invalidateAll();
    }

    /**
     * Ids 1 to 4 flip typeMask bits 16, 8, 4 and 2. Ids 5 to 9 flip rankMask bits 2, 4,
     * 8, 16 and 32. A null view model or a null state value makes the click do nothing.
     */
    @Override
    public final void onClick(int id, View v) {
        // The view model is read when the click happens, which is why no block in executeBindings
        // tests its bit.
        InventoryFilterViewModel viewModel = this.viewModel;
        switch (id) {
            case 1:
                if (viewModel != null) {
                    FilterState state = viewModel.filterState.getValue();
                    if (state != null) {
                        // XOR makes the click a toggle: typeMask 0 becomes 16, and a second
                        // click turns it back to 0.
                        state.typeMask ^= 16;
                        // setValue gets the same object that was changed in place; LiveData still
                        // dispatches it, so observers see the new mask.
                        viewModel.filterState.setValue(state);
                    }
                }
                break;
            case 2:
                if (viewModel != null) {
                    FilterState state = viewModel.filterState.getValue();
                    if (state != null) {
                        // Sort (id 2) toggles bit 8; a typeMask of 24 (bits 16 and 8) becomes 16.
                        state.typeMask ^= 8;
                        viewModel.filterState.setValue(state);
                    }
                }
                break;
            case 3:
                if (viewModel != null) {
                    FilterState state = viewModel.filterState.getValue();
                    if (state != null) {
                        state.typeMask ^= 4;
                        viewModel.filterState.setValue(state);
                    }
                }
                break;
            case 4:
                if (viewModel != null) {
                    FilterState state = viewModel.filterState.getValue();
                    if (state != null) {
                        state.typeMask ^= 2;
                        viewModel.filterState.setValue(state);
                    }
                }
                break;
            case 5:
                if (viewModel != null) {
                    FilterState state = viewModel.filterState.getValue();
                    if (state != null) {
                        // rankMask uses bits 2 to 32 and never bit 1; category (id 5) toggles bit
                        // 2.
                        state.rankMask ^= 2;
                        viewModel.filterState.setValue(state);
                    }
                }
                break;
            case 6:
                if (viewModel != null) {
                    FilterState state = viewModel.filterState.getValue();
                    if (state != null) {
                        state.rankMask ^= 4;
                        viewModel.filterState.setValue(state);
                    }
                }
                break;
            case 7:
                if (viewModel != null) {
                    FilterState state = viewModel.filterState.getValue();
                    if (state != null) {
                        state.rankMask ^= 8;
                        viewModel.filterState.setValue(state);
                    }
                }
                break;
            case 8:
                if (viewModel != null) {
                    FilterState state = viewModel.filterState.getValue();
                    if (state != null) {
                        state.rankMask ^= 16;
                        viewModel.filterState.setValue(state);
                    }
                }
                break;
            case 9:
                if (viewModel != null) {
                    FilterState state = viewModel.filterState.getValue();
                    if (state != null) {
                        // Type (id 9) toggles the highest rankMask bit used, 32; a rankMask of 34
                        // becomes 2.
                        state.rankMask ^= 32;
                        viewModel.filterState.setValue(state);
                    }
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long currentLocalFieldCount;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set by setters during this pass
            // stay for the next one.
            currentLocalFieldCount = dirtyFlags;
            dirtyFlags = 0L;
        }

        // The options are drawn from this variable, not viewModel.filterState, so a click shows
        // once a state is passed in through setFilterState.
        FilterState filterState = this.filterState;

        // Bind click listeners
        if ((currentLocalFieldCount & 4L) != 0) {
            // Bit 4 is set only by invalidateAll; the listeners are final, so attaching them once
            // per full refresh is enough.
            categoryOption.setOnClickListener(onCategoryToggleListener);
            ageOption.setOnClickListener(onAgeToggleListener);
            genderOption.setOnClickListener(onGenderToggleListener);
            brandOption.setOnClickListener(onBrandToggleListener);
            seasonOption.setOnClickListener(onSeasonToggleListener);
            sortOption.setOnClickListener(onSortCheckListener);
            statusOption.setOnClickListener(onStatusToggleListener);
            typeOption.setOnClickListener(onTypeToggleListener);
            sizeOption.setOnClickListener(onSizeToggleListener);
        }

        // Update filter states; the last argument is the option's position within its group
        if ((currentLocalFieldCount & 5L) != 0) {
            // Mask 5 is bits 1 and 4. The five views passed to r are those whose clicks flip
            // rankMask bits, and the four passed to s flip typeMask bits; in both, position n goes
            // with bit 1 << n, such as season at 3 with rankMask 8 and sort at 3 with typeMask 8.
            androidx.activity.j_2.r(categoryOption, filterState, 1);
            androidx.activity.j_2.r(ageOption, filterState, 2);
            androidx.activity.j_2.r(genderOption, filterState, 4);
            androidx.activity.j_2.s(brandOption, filterState, 2);
            androidx.activity.j_2.r(seasonOption, filterState, 3);
            androidx.activity.j_2.s(sortOption, filterState, 3);
            androidx.activity.j_2.s(statusOption, filterState, 4);
            androidx.activity.j_2.r(typeOption, filterState, 5);
            androidx.activity.j_2.s(sizeOption, filterState, 1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, since the initializer leaves -1 and
            // invalidateAll then sets 4.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int idx1, Object obj, int idx2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits; both blocks test bit 4, so nothing is
            // skipped.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setFilterState(FilterState filterState) {
        this.filterState = filterState;
        synchronized (this) {
            // Bit 1 only redraws the options; the listeners stay as they are.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than filterState and viewModel return false, telling the caller this layout
        // does not declare them.
        if (io.go2e.android.BR.filterState == variableId) {
            setFilterState((FilterState) variable);
            return true;
        }
        if (io.go2e.android.BR.viewModel == variableId) {
            setViewModel((InventoryFilterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(InventoryFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No block in executeBindings tests bit 2, so this rebind changes no view; the new
            // view model takes effect at the next click.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
}
