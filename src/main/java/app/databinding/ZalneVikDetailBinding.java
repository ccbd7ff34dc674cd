/*
 * Binds a run history detail screen to one RunningHistoryItem: the included stats header receives
 * the item, and the title shows the item's creation date, formatted with a string resource. Bit
 * 0x1 marks a change in the header binding, 0x2 marks setItem and 0x4 marks a full rebind.
 * executeBindings takes and clears the flags under the lock and loads the badge image only on a
 * full rebind. It updates the header and title when bit 0x2 or 0x4 is set, and then always runs
 * the header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.helpers.AppUtils;
import images.ImageLoader;
import io.go2e.android.R;
import app.model.RunningHistoryItem;
import resources.ContextDrawables;

public class ZalneVikDetailBinding extends ToolbarBinding3 {

    /**
     * Seven slots: slot 0 holds the include for layout_sport_log_detail at index 3, slots 4 to 6
     * are found by id, and slots 1 and 2 are tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts.setIncludes(0, new String[] {"layout_sport_log_detail"}, new int[] {3}, new int[] {R.layout.layout_sport_log_detail});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.ivBack, 4);
        viewIdIndexes.put(R.id.ivGear, 5);
        viewIdIndexes.put(R.id.btnShare, 6);
    }
    public long dirtyFlags = -1L;

    public ZalneVikDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewIdIndexes));
    }

    private ZalneVikDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 declares one observed local field, the header binding, which is reported to
        // onFieldChange as id 0.
        super(bindingComponent, view, 1, (AppCompatButton) bindings[6], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2], (RunStatsBinding) bindings[3], (AppCompatTextView) bindings[1]);
        badgeView.setTag(null);
        // Makes the header rebind as part of this binding's pass.
        setContainedBinding(headerLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 0x4, so the first pass loads the badge and formats the title.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String ItemCreatedAt = null;
        RunningHistoryItem item = this.item;
        // Mask 6 is the item bit plus the full-rebind bit. The header bit 0x1 alone changes
        // nothing here apart from running the header.
        long changedFlags = 6L & dirtyFlags;

        // A null item leaves the date null, and setFormattedDate receives it unchanged.
        if (changedFlags != 0L && item != null) {
            // read item.createdAt
            ItemCreatedAt = item.getCreatedAt();
        }
        // Example: after only setItem, the flags are 0x2, so 0x2 & 4 is zero and the badge is not
        // reloaded. After invalidateAll, 4 & 4 is nonzero and the badge loads again.
        if ((dirtyFlags & 4L) != 0L) {
            ImageView badge = this.badgeView;
            ImageLoader.loadImageWithPlaceholder(badge, "Show placeholder temporarily", ContextDrawables.getDrawable(badge.getContext(), 2131231692), this.badgeView.getResources().getDimension(R.dimen.border_sport_log_map));
        }
        if (changedFlags != 0L) {
            this.headerLayout.setRunStats(item);
            TextView title = this.titleText;
            // The date format is format_sport_log_date_full, resolved through the title's
            // resources.
            AppUtils.setFormattedDate(title, ItemCreatedAt, title.getResources().getString(R.string.format_sport_log_date_full));
        }
        // Runs on every pass, so the header applies its own pending changes, including the ones
        // flagged by bit 0x1.
        executeBindingsOn(headerLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen is pending while either this binding or the header has work left.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with 0x4, which mask 6 includes, and invalidates the header
                // as well.
                dirtyFlags = 4;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setItem(RunningHistoryItem Item) {
        this.item = Item;
        synchronized(this) {
            // 0x2 is the item bit.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header; any other id returns false.
                return onChangeHeaderLayout((RunStatsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderLayout(RunStatsBinding runStats, int fieldId) {
        boolean changed = false;
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The header gets the same owner, so its observers follow the screen's lifecycle.
        this.headerLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item id is handled; other ids return false.
        if (io.go2e.android.BR.item == variableId) {
            setItem((RunningHistoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
