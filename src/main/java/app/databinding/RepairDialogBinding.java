/*
 * Binds the repair dialog to one GearResponse: its image, its rank icons, its id and level texts,
 * and a durability seek bar with a value text. setShoeItem sets bit 0x1 and invalidateAll sets bit
 * 0x2. When either bit is set, executeBindings reads the item once and writes every bound view,
 * after taking and clearing the flags under the lock. Durability also picks the seek bar's
 * progress drawable and the value text's color from three bands: 0–25, 26–50 and 51–100.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBinder;
import kotlin.jvm.internal.Intrinsics;
import app.helpers.AppUtils;
import images.ImageLoader;
import io.go2e.android.R;
import app.model.GearResponse;
import app.model.Rank;
import kotlin.ranges.IntRange;

public class RepairDialogBinding extends ShoeCardBinding {

    /**
     * Maps the views found only by id to slots 8 to 14. Slots 1 to 7 are the tagged views that
     * carry bindings, and slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.headerBar, 8);
        viewIdIndexes.put(R.id.tvRepairLabel, 9);
        viewIdIndexes.put(R.id.tvTotalDurability, 10);
        viewIdIndexes.put(R.id.tvCostLabel, 11);
        viewIdIndexes.put(R.id.tvCost, 12);
        viewIdIndexes.put(R.id.btnCancel, 13);
        viewIdIndexes.put(R.id.btnConfirm, 14);
    }
    public long dirtyFlags = -1L;

    public RepairDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIdIndexes));
    }

    private RepairDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast's slot must match the id table or the tagged views, and the order must follow
        // the base constructor's parameters.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[13], (AppCompatButton) bindings[14], (View) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (AppCompatSeekBar) bindings[6], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[10]);
        // The binding tags are cleared after mapping on every view this class writes to.
        image.setTag(null);
        thumbnail.setTag(null);
        badge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        seekBar.setTag(null);
        valueText.setTag(null);
        timeText.setTag(null);
        distanceText.setTag(null);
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
        GearResponse shoeItem = this.shoeItem;
        // Mask 3 covers the item bit and the full-rebind bit; when neither is set, no view is
        // written.
        long changedFlags = dirtyFlags & 3L;
        String ShoeItemString;
        int repairProgress;
        String ShoeItemLevelString;
        String ShoeItemImage;
        Rank ShoeItemRank;
        Integer ShoeItemDurability;

        if (changedFlags != 0L) {
            int ShoeItemId;
            int ShoeItemLevel;
            // With a null item, the id and level fall back to 0, and the durability, rank and
            // image fall back to null.
            if(shoeItem != null) {
                // read shoeItem.id
                ShoeItemId = shoeItem.getId();
                // read shoeItem.durability
                ShoeItemDurability = shoeItem.getDurability();
                // read shoeItem.rank
                ShoeItemRank = shoeItem.getRank();
                // read shoeItem.image
                ShoeItemImage = shoeItem.getImage();
                // read shoeItem.level
                ShoeItemLevel = shoeItem.getLevel();
            } else {
                ShoeItemDurability = null;
                ShoeItemRank = null;
                ShoeItemImage = null;
                ShoeItemId = 0;
                ShoeItemLevel = 0;
            }
            // read String.valueOf(shoeItem.id)
            ShoeItemString = String.valueOf(ShoeItemId);
            // read ViewDataBinding.safeUnbox(shoeItem.durability)
            repairProgress = ViewDataBinding.safeUnbox(ShoeItemDurability);
            // read String.valueOf(shoeItem.level)
            ShoeItemLevelString = String.valueOf(ShoeItemLevel);
        } else {
            // When nothing changed, these values are never read, because the apply block below
            // runs under the same condition.
            ShoeItemString = null;
            ShoeItemLevelString = null;
            ShoeItemDurability = null;
            ShoeItemRank = null;
            ShoeItemImage = null;
            repairProgress = 0;
        }
        if (changedFlags != 0L) {
            ImageLoader.loadImage(this.image, ShoeItemImage, null, false);
            // Both rank icons read the same Rank, which may be null.
            AppUtils.setTypeIcon(this.thumbnail, ShoeItemRank);
            AppUtils.setTypeIconAlt(this.badge, ShoeItemRank);
            {
                SeekBar view = this.seekBar;
                // A null durability becomes progress 0 through safeUnbox. The progress is written
                // only when it differs, which avoids a redundant setProgress call.
                if (repairProgress != view.getProgress()) {
                    view.setProgress(repairProgress);
                }
            }
            {
                SeekBar seekBar = this.seekBar;
                Intrinsics.checkNotNullParameter(seekBar, "<this>");
                // the durability band selects the progress drawable
                IntRange lowRange = new IntRange(0, 25);
                // Example: a durability of 30 misses 0–25, falls in 26–50 and gets
                // seek_repair_state_1. A durability of 80 gets seek_repair_state_0.
                if (ShoeItemDurability != null && lowRange.contains(ShoeItemDurability.intValue())) {
                    seekBar.setProgressDrawable(seekBar.getContext().getDrawable(R.drawable.seek_repair_state_2));
                } else {
                    IntRange midRange = new IntRange(26, 50);
                    if (ShoeItemDurability != null && midRange.contains(ShoeItemDurability.intValue())) {
                        seekBar.setProgressDrawable(seekBar.getContext().getDrawable(R.drawable.seek_repair_state_1));
                    } else {
                        IntRange highRange = new IntRange(51, 100);
                        // A null durability, a negative value or a value above 100 matches no
                        // band, so the drawable from an earlier pass stays.
                        if (ShoeItemDurability != null && highRange.contains(ShoeItemDurability.intValue())) {
                            seekBar.setProgressDrawable(seekBar.getContext().getDrawable(R.drawable.seek_repair_state_0));
                        }
                    }
                }
            }
            {
                TextView valueView = this.valueText;
                Intrinsics.checkNotNullParameter(valueView, "<this>");
                // A null durability shows "0", and the color branches below are skipped for it.
                String durabilityText = "0";
                if (ShoeItemDurability != null) {
                    String text = ShoeItemDurability.toString();
                    if (text != null) {
                        durabilityText = text;
                    }
                }
                valueView.setText(durabilityText);
                // the durability band selects the text color
                IntRange lowRange = new IntRange(0, 25);
                // Example: a durability of 10 is red, 40 is color_FF9800 and 75 is color_4CAF50.
                // The values 25 and 26 fall on either side of the first boundary.
                if (ShoeItemDurability != null && lowRange.contains(ShoeItemDurability.intValue())) {
                    com.google.gson.internal.d_2.m(valueView, R.color.red);
                } else {
                    IntRange midRange = new IntRange(26, 50);
                    if (ShoeItemDurability != null && midRange.contains(ShoeItemDurability.intValue())) {
                        com.google.gson.internal.d_2.m(valueView, R.color.color_FF9800);
                    } else {
                        IntRange highRange = new IntRange(51, 100);
                        // Values outside 0–100 keep whatever color the text already had.
                        if (ShoeItemDurability != null && highRange.contains(ShoeItemDurability.intValue())) {
                            com.google.gson.internal.d_2.m(valueView, R.color.color_4CAF50);
                        }
                    }
                }
            }
            // timeText gets the item id and distanceText gets the level, both as decimal strings.
            TextBinder.setText(this.timeText, ShoeItemString);
            TextBinder.setText(this.distanceText, ShoeItemLevelString);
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
                // Replaces the flags with bit 0x2 alone. Mask 3 in executeBindings includes that
                // bit, so one pass rewrites every view.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setShoeItem(GearResponse ShoeItem) {
        this.shoeItem = ShoeItem;
        synchronized(this) {
            // Bit 0x1 makes the next pass read the whole item again; there are no finer bits for
            // single fields.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the shoeItem id is handled; other ids return false.
        if (io.go2e.android.BR.shoeItem == variableId) {
            setShoeItem((GearResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
