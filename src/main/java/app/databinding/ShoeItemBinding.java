/*
 * Binds one gear item view from a GearResponse: breed and level numbers formatted through string
 * resources, plus the gear type name. setShoe stores the shoe, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. Both fall under mask 0x3, so any change redraws all three texts
 * together. The image and status views are found by id and only handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBinder;
import app.model.GearResponse;
import app.model.SpeedType;

import io.go2e.android.R;

public class ShoeItemBinding extends Registry  {

    /**
     * ivGear and tvStatus go to slots 4 and 5; slots 1 to 3 are the tagged text views and slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivGear, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
    }

    public long dirtyFlags = -1L;
    /**
     * Declared in this class rather than in Registry, so it is filled here from slot 3 instead of
     * through the super call.
     */
    public final AppCompatTextView tvBreed;

    public ShoeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, three tagged texts and two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ShoeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                );
        this.rootLayout.setTag((Object)null);
        // A final field, so it must be assigned in the constructor; executeBindings later reads
        // its resources for the breed format string.
        this.tvBreed = (AppCompatTextView) bindings[3];
        this.tvBreed.setTag((Object)null);
        this.tvLevel.setTag((Object)null);
        this.tvType.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so the first bind formats all three texts.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setShoe(GearResponse shoe) {
        this.shoe = shoe;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a setShoe during this pass triggers its own later
        // rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GearResponse shoe = this.shoe;
        int shoeBreed = 0;
        SpeedType shoeType = null;
        java.lang.String stringFormatTvBreedResourcesStringFormatBreedShoeBreed = null;
        int shoeLevel = 0;
        java.lang.String shoeTypeName = null;
        java.lang.String stringFormatTvLevelResourcesStringFormatGearLevelShoeLevel = null;
        // Example: a shoe with breed 3 and level 7 passes those ints to String.format with the
        // format_breed and format_gear_level strings in the default locale. Without a shoe, both
        // formats still run with 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (shoe != null) {
                    // read shoe.breed
                    shoeBreed = shoe.getBreed();
                    // read shoe.type
                    shoeType = shoe.getType();
                    // read shoe.level
                    shoeLevel = shoe.getLevel();
                }

                // read String.format(tvBreed.getResources().getString(R.string.format_breed), shoe.breed)
                stringFormatTvBreedResourcesStringFormatBreedShoeBreed = java.lang.String.format(tvBreed.getResources().getString(R.string.format_breed), shoeBreed);
                // read String.format(tvLevel.getResources().getString(R.string.format_gear_level), shoe.level)
                stringFormatTvLevelResourcesStringFormatGearLevelShoeLevel = java.lang.String.format(tvLevel.getResources().getString(R.string.format_gear_level), shoeLevel);

                // The name is read only through a non-null type; otherwise tvType gets null.
                if (shoeType != null) {
                    // read shoe.type.name
                    shoeTypeName = shoeType.getName();
                }
        }
        // All three texts are always set together, whichever bit caused the rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBinder.setText(this.tvBreed, stringFormatTvBreedResourcesStringFormatBreedShoeBreed);
            TextBinder.setText(this.tvLevel, stringFormatTvLevelResourcesStringFormatGearLevelShoeLevel);
            TextBinder.setText(this.tvType, shoeTypeName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the shoe variable exists here; a non-GearResponse value fails the cast, and other
        // ids return false.
        if (io.go2e.android.BR.shoe == variableId) {
            setShoe((GearResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
