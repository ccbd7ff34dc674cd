/*
 * Binds an item detail row from four plain variables and observes no LiveData, so only the setters
 * or setVariable schedule a rebind. executeBindings takes and clears the pending bits and updates
 * only the views tied to each changed variable. active goes to three views, name to two texts,
 * ready to subtitleView and note to viewBreedFive. A full rebind (0x10) updates all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBinder;

import io.go2e.android.R;

/**
 * Binds its variables name, note, ready and active (flags 0x1, 0x2, 0x4, 0x8), and uses the
 * inherited viewBreedFour and viewBreedFive as views. 0x10 marks a full rebind.
 */
public class ItemDetailBinding extends BaseBreedBinding {

    public long dirtyFlags = -1;

    public final TextView subtitleView;
    public final View divider;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. bindings[3] becomes breedSevenImage, while bindings[4] and
        // bindings[5] are kept here as subtitleView and divider.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.breedSevenImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        ((TextView) viewBreedFive).setTag(null);
        ((TextView) viewBreedFour).setTag(null);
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
        // The variables as set; a null passes through.
        String breedTwoValue = this.name;
        String breedThreeValue = this.note;
        Boolean checkedUnlockedCollectionItemValue = this.ready;
        Boolean unlocked = this.active;
        boolean collectionItemValueBooleanUnboxUnlocked = false;
        // ready is unboxed only under 0x14 and otherwise left false; a null ready also unboxes to
        // false.
        boolean collectionItemValueBooleanUnboxChecked = (dirtyFlags & 0x14L) != 0 ? ViewDataBinding.safeUnbox(checkedUnlockedCollectionItemValue) : false;

        if ((dirtyFlags & 0x18L) != 0) {
            collectionItemValueBooleanUnboxUnlocked = ViewDataBinding.safeUnbox(unlocked);
        }
        // The same active value goes to breedSevenImage, divider and viewBreedFour, so
        // setActive(null) passes false to all three.
        if ((dirtyFlags & 0x18L) != 0) {

            com.google.gson.internal.b_2.i(this.breedSevenImage, collectionItemValueBooleanUnboxUnlocked);
            com.google.gson.internal.b_2.i(this.divider, collectionItemValueBooleanUnboxUnlocked);
            com.google.gson.internal.b_2.i((TextView) viewBreedFour, collectionItemValueBooleanUnboxUnlocked);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The name text goes to both subtitleView and viewBreedFour.
            TextBinder.setTextIfChanged(this.subtitleView, breedTwoValue);
            TextBinder.setTextIfChanged((TextView) viewBreedFour, breedTwoValue);
        }
        // subtitleView's flag comes from ready.
        if ((dirtyFlags & 0x14L) != 0) {

            com.google.gson.internal.b_2.i(this.subtitleView, collectionItemValueBooleanUnboxChecked);
        }
        // A note change (0x12) refreshes only viewBreedFive.
        if ((dirtyFlags & 0x12L) != 0) {

            TextBinder.setTextIfChanged((TextView) viewBreedFive, breedThreeValue);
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

    /**
     * Assigns 0x10, which selects every block, since each mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Always false, since the binding has no observed fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Title and value texts, and whether the item is ready (checked) and active (unlocked). */
    public String name;
    public String note;
    public Boolean ready;
    public Boolean active;

    /**
     * Each setter ORs in its own bit, so several calls before one pass combine: setName followed
     * by setNote leaves 0x3 and updates both texts together.
     */
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(io.go2e.android.BR.name);
        requestRebind();
    }

    public void setNote(String note) {
        this.note = note;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(io.go2e.android.BR.note);
        requestRebind();
    }

    public void setReady(Boolean ready) {
        this.ready = ready;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(io.go2e.android.BR.ready);
        requestRebind();
    }

    public void setActive(Boolean active) {
        this.active = active;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(io.go2e.android.BR.active);
        requestRebind();
    }

    /**
     * Any id other than name, note, ready or active returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (io.go2e.android.BR.name == variableId) {
            setName((String) variable);
        } else if (io.go2e.android.BR.note == variableId) {
            setNote((String) variable);
        } else if (io.go2e.android.BR.ready == variableId) {
            setReady((Boolean) variable);
        } else if (io.go2e.android.BR.active == variableId) {
            setActive((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
