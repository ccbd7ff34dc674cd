/*
 * Binds a level-up screen for one gear and a LevelUpState, and drives two included layouts as
 * child bindings. gear (bit 0x4) fills the image, both rank icons and the id and level texts, and
 * is also passed to both children. item (0x8) goes to the children only. The children's own
 * changes set 0x1 or 0x2, and every executeBindings ends by running both children, so their
 * pending work is flushed in the same pass. hasPendingBindings, invalidateAll and
 * setLifecycleOwner also reach both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBinder;
import app.helpers.AppUtils;
import images.ImageLoader;
import app.model.GearResponse;
import app.model.Rank;
import app.ui.levelup.LevelUpState;
import io.go2e.android.R;

public class LevelUpBoostBinding extends GearItemBinding2 {

    public long dirtyFlags = -1;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 10 matches the number of mapped bindings. View index 1 hosts the two included
        // layouts at binding indices 7 and 8, and headerBar is mapped to index 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] { "layout_level_up", "layout_boost" },
                new int[] { 7, 8 },
                new int[] { R.layout.layout_level_up, R.layout.layout_boost });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerBar, 9);
    }

    public LevelUpBoostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LevelUpBoostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the titleBar child and slot 1 is the recordCard child, as
        // the casts in onFieldChange show.
        super(bindingComponent, root, 2,
                (View) bindings[9],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[4],
                (ProgressDialogBinding) bindings[8],
                (BaseLevelUpBinding) bindings[7],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.tertiaryImage.setTag(null);
        // Makes this binding the container of each included binding, linking the children to this
        // parent.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.recordCard);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GearResponse gear = this.gear;
        LevelUpState item = this.item;
        String levelInfoImageEmpty = null;
        String gearIdValueOf = null;
        String gearLevelValueOf = null;
        Rank levelInfoRank = null;

        // With no gear, id and level stay 0 and become "0", while image and rank stay null. A gear
        // with id 42 and level 7 gives "42" and "7".
        if ((dirtyFlags & 0x14L) != 0) {
            int gearId = 0;
            int gearLevel = 0;
            if (gear != null) {
                // read gear.id
                gearId = gear.getId();
                // read gear.level
                gearLevel = gear.getLevel();
                // read gear.image
                levelInfoImageEmpty = gear.getImage();
                // read gear.rank
                levelInfoRank = gear.getRank();
            }
            gearIdValueOf = String.valueOf(gearId);
            gearLevelValueOf = String.valueOf(gearLevel);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            ImageLoader.loadImage(this.primaryImage, levelInfoImageEmpty, null, false);
            AppUtils.setTypeIcon(this.secondaryImage, levelInfoRank);
            AppUtils.setTypeIconAlt(this.tertiaryImage, levelInfoRank);
            this.titleBar.setLevelInfo(gear);
            this.recordCard.setUserData(gear);
            TextBinder.setTextIfChanged(this.nameText, gearIdValueOf);
            TextBinder.setTextIfChanged(this.valueText, gearLevelValueOf);
        }
        // A new item (0x18) reaches only the children; none of this binding's own views depend on
        // it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleBar.setLevelUpState(item);
            this.recordCard.setDialogData(item);
        }
        // Runs every pass, after the children's variables are set, so the children bind with the
        // values from this pass.
        executeBindingsOn(this.recordCard);
        executeBindingsOn(this.titleBar);
    }

    /**
     * Pending work in either child counts, even when this binding has no bits set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.recordCard.hasPendingBindings()) {
            return true;
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidating the children too makes a full rebind reach the included layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        this.recordCard.invalidateAll();
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * A child change sets 0x1 or 0x2 and returns true, which schedules a rebind. No block here
     * tests those bits; the children are run by the calls at the end of executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((ProgressDialogBinding) object, fieldId);
            case 1:
                return onChangeRecordCard((BaseLevelUpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(ProgressDialogBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRecordCard(BaseLevelUpBinding RecordCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards the owner so the children's LiveData observations follow the same lifecycle as this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recordCard.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItem(LevelUpState Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setGear(GearResponse Gear) {
        this.gear = Gear;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Accepts the item and gear ids; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (io.go2e.android.BR.item == variableId) {
            setItem((LevelUpState) variable);
        } else if (io.go2e.android.BR.gear == variableId) {
            setGear((GearResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
