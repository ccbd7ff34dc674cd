/*
 * Binds the gear detail screen, which is made of five included layouts fed from four variables:
 * repair state, user summary, selection flag and level data. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings then takes and clears the flags under
 * the lock, pushes only the variables whose bit or the full-rebind bit is set into the matching
 * included bindings, and finally runs every included binding. Invalidation, pending checks and
 * lifecycle owners are passed on to all five children, so the screen counts as pending while any
 * child is.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.model.GearResponse;
import app.model.UserInfoResponse;
import app.ui.levelup.LevelUpState;
import io.go2e.android.R;

public class GearDetailBinding extends ItemDetailBinding2 {

    /**
     * Include table with seven slots. Slot 0, the root, holds includes at 2, 3 and 6, and slot 1
     * holds includes at 4 and 5. mapBindings uses it to place each included layout's binding at
     * those indexes.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"layout_top_detail_gear", "layout_gear_type_level", "layout_bottom_detail_gear"},
            new int[]{2, 3, 6},
            new int[]{R.layout.layout_top_detail_gear, R.layout.layout_gear_type_level,
                R.layout.layout_bottom_detail_gear});
        INCLUDES.setIncludes(1, new String[]{"layout_detail_gear_rune", "layout_detail_gear_info"},
            new int[]{4, 5},
            new int[]{R.layout.layout_detail_gear_rune, R.layout.layout_detail_gear_info
            });
    }

    public GearDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the root into a seven-element array before delegating, so the private constructor
        // can cast each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, null));
    }
    private GearDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 declares five observed local fields, matching the five child cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (StatsGridBindingBase) bindings[6]
            , (DetailContentBinding) bindings[5]
            , (BaseShoeBinding) bindings[4]
            , (RunSummaryBinding) bindings[2]
            , (FavoriteBindingBase) bindings[3]
            );
        // Marking each child as contained ties it to this binding, so a child's rebind request
        // runs as part of this binding's pass instead of on its own.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.contentView);
        setContainedBinding(this.detailPos);
        setContainedBinding(this.detailRun);
        setContainedBinding(this.footerView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Tags the root so DataBindingUtil.getBinding can return this binding for it.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first executeBindings pushes all four variables.
        invalidateAll();
    }
    @Override
    public void setRepairState(GearResponse repairState) {
        this.repairState = repairState;
        synchronized(this) {
            // 0x40 is the repair-state bit; executeBindings uses it to update detailPos and
            // footerView.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
    @Override
    public void setSummary(UserInfoResponse summary) {
        this.summary = summary;
        synchronized(this) {
            // 0x100 marks the summary, which only detailRun reads.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // 0x80 marks the selection, which only contentView reads.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
    @Override
    public void setLevelData(LevelUpState levelData) {
        this.levelData = levelData;
        synchronized(this) {
            // 0x20 marks the level data, which only detailPos reads.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; 0x200 alone is enough because every
                // variable mask in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated too, so each rewrites all of its own values on the next
        // pass.
        detailRun.invalidateAll();
        footerView.invalidateAll();
        detailPos.invalidateAll();
        contentView.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding has no flags set, the screen is pending while any child has
        // unapplied changes. The first pending child ends the scan.
        if (detailRun.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (detailPos.hasPendingBindings()) {
            return true;
        }
        if (contentView.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change of the whole child, sets that child's bit, from 0x1 to 0x10.
        // Any other property id, or a local id above 4, returns false and leaves the flags as they
        // were.
        switch (localFieldId) {
            case 0 :
                // contentView
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // titleBar
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // detailPos
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                // footerView
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                // detailRun
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the observers in each included binding follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        detailRun.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
        detailPos.setLifecycleOwner(lifecycleOwner);
        contentView.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits that schedule the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so every push in this pass uses the same value.
        LevelUpState levelData = this.levelData;
        GearResponse repairState = this.repairState;
        Boolean selected = this.selected;
        UserInfoResponse summary = this.summary;

        // Example: after only setSelected(true), the flags are 0x80. 0x80 & 0x280 is nonzero, so
        // contentView gets the value, while 0x80 & 0x220, 0x240 and 0x300 are all zero and no
        // other child is touched.
        if ((dirtyFlags & 0x280L) != 0) {
            this.contentView.setSelected(selected);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.detailPos.setLevelData(levelData);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The same repair state goes to two children: as the shoe on detailPos and as the gear
            // on footerView.
            this.detailPos.setShoe(repairState);
            this.footerView.setGear(repairState);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.detailRun.setSummary(summary);
        }
        // The children run on every pass, even when no variable bit was set, so the bits 0x1 to
        // 0x10 set in onFieldChange still lead to the children's own updates.
        executeBindingsOn(this.detailRun);
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.detailPos);
        executeBindingsOn(this.contentView);
        executeBindingsOn(this.titleBar);
    }

    // 0x1-0x10: included bindings changed; 0x20-0x100: variables set; 0x200: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLevel(LevelUpState level) {
        // Alias for setLevelData, so either name stores the level and sets bit 0x20.
        setLevelData(level);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps BR ids to the typed setters. A value of the wrong type makes the cast throw
        // ClassCastException, and an unknown id returns false without changing any state.
        if (io.go2e.android.BR.targetShoe == variableId) {
            setRepairState((GearResponse) variable);
        } else if (io.go2e.android.BR.userInfo == variableId) {
            setSummary((UserInfoResponse) variable);
        } else if (io.go2e.android.BR.hasSelection == variableId) {
            setSelected((Boolean) variable);
        } else if (io.go2e.android.BR.pendingLevelUp == variableId) {
            setLevelData((LevelUpState) variable);
        } else {
            return false;
        }
        return true;
    }
}
