/*
 * Binds one GearResponse item to a card layout that includes a second layout bound by
 * SingleTextBaseBinding. setItem stores the item, sets a dirty bit and requests a rebind.
 * executeBindings then derives the level text, favourite drawable, rank visuals and flags from the
 * item and pushes them to the views and the included binding. The included binding shares this
 * binding's invalidation, pending-state check and lifecycle owner, and is executed at the end of
 * every pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBinder;
import resources.ContextDrawables;
import app.helpers.AppUtils;
import images.ImageLoader;
import app.model.GearResponse;
import app.model.Rank;
import app.model.SpeedType;

import io.go2e.android.R;

public class ShoeItemBinding2 extends HomeCardBinding {

    /**
     * Eleven slots in all; slot 0, the root, includes layout_id_item_inventory, whose binding is
     * placed at index 9.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sparseViewIds;
    public long dirtyFlags = -1L;

    static {
        includes.setIncludes(0, new String[]{"layout_id_item_inventory"}, new int[]{9}, new int[]{R.layout.layout_id_item_inventory});
        final var _sviewsIds = new SparseIntArray();
        // bgShoesRank is found by its id and placed at index 10 of the mapBindings array.
        _sviewsIds.put(R.id.bgShoesRank, 10);
        sparseViewIds = _sviewsIds;
    }

    public ShoeItemBinding2(final DataBindingComponent _bindingComponent, final View _root) {
        // Maps the view tree once and passes the array on, so every view comes from the same scan.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, includes, sparseViewIds));
    }

    private ShoeItemBinding2(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // The 1 reserves observed-field slot 0, which onFieldChange treats as the included
        // SingleTextBaseBinding.
        super(_bindingComponent, _root,
                1, (AppCompatImageView) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (SingleTextBaseBinding) bindings[9]
                , (TextView) bindings[1]
                , (AppCompatTextView) bindings[4]
        );
        this.root.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.shareIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.infoIcon.setTag(null);
        // Links the included binding to this one, so its rebind requests are handled through this
        // binding.
        if (this.headerLayout != null) {
            setContainedBinding(this.headerLayout);
        }
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, because its views are updated from
        // this binding's pass.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in the 0x6 mask, so the first pass applies the item even if setItem was never
            // called. A null item then shows level "0" and the ic_favorite drawable.
            dirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so a full rebind also refreshes its views.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Slot 0 is the included binding. Its changes set 0x1, which lies outside the 0x6
                // mask, so only executeBindingsOn at the end of the pass handles them.
                return onChangeHeaderLayout((SingleTextBaseBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeaderLayout(SingleTextBaseBinding HeaderLayout, int fieldId) {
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

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData observed by the included binding is tracked with the
        // same lifecycle.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so a setItem during the pass schedules another
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once from the superclass field, so the whole pass uses one item reference.
        GearResponse gearResponse = item;
        String levelText = null;
        String gearResponseImage = null;
        Rank gearResponseRank = null;
        boolean statusActive = false;
        boolean lowDurability = false;
        Drawable favoriteDrawable = null;
        String typeName = null;

        if ((dirtyFlags & 0x6L) != 0) {
            int gearResponseLevel = 0;
            Integer gearResponseStatus = null;
            Integer gearResponseIsFavorite = null;
            Integer gearResponseDurability = null;
            SpeedType gearResponseType = null;

            // With a null item every value keeps its default: level 0, a null image, rank and
            // type, and null boxes that safeUnbox turns into 0.
            if (gearResponse != null) {
                gearResponseLevel = gearResponse.getLevel();
                gearResponseImage = gearResponse.getImage();
                gearResponseStatus = gearResponse.getStatus();
                gearResponseRank = gearResponse.getRank();
                gearResponseIsFavorite = gearResponse.isFavorite();
                gearResponseDurability = gearResponse.getDurability();
                gearResponseType = gearResponse.getType();
            }

            levelText = String.valueOf(gearResponseLevel);
            int status = ViewDataBinding.safeUnbox(gearResponseStatus);
            int isFavorite = ViewDataBinding.safeUnbox(gearResponseIsFavorite);
            int durability = ViewDataBinding.safeUnbox(gearResponseDurability);
            typeName = gearResponseType != null ? gearResponseType.getName() : null;
            // Only a status of exactly 1 counts as active; 0, 2 or a missing status do not.
            statusActive = status == 1;
            boolean favorited = isFavorite == 1;
            // Example: a durability of 50, or a missing value unboxed to 0, gives true, while 51
            // gives false.
            lowDurability = durability <= 50;

            if ((dirtyFlags & 0x6L) != 0) {
                if (favorited) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // isFavorite 1 selects ic_favorited; any other value, including a missing one, selects
            // ic_favorite.
            favoriteDrawable = ContextDrawables.getDrawable(this.avatarImage.getContext(), favorited ? R.drawable.ic_favorited : R.drawable.ic_favorite);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.avatarImage.setImageDrawable(favoriteDrawable);
            AppUtils.bindRankIcon(this.badgeImage, gearResponseRank);
            AppUtils.bindRankBackground(this.shareIcon, gearResponseRank);
            ImageLoader.loadImage(this.arrowIcon, gearResponseImage, null, false);
            com.google.gson.internal.b_2.i(this.closeIcon, statusActive);
            com.google.gson.internal.b_2.i(this.infoIcon, lowDurability);
            // Hands the same item, possibly null, to the included binding.
            this.headerLayout.setPointInfo(gearResponse);
            TextBinder.setText(this.titleText, levelText);
            TextBinder.setText(this.subtitleText, typeName);
            androidx.activity.j_2.q(this.subtitleText, typeName);
        }
        // Runs on every pass, not only when 0x6 bits are set, so changes in the included binding
        // are applied even when the item is unchanged.
        executeBindingsOn(headerLayout);
    }

    @Override
    public void setItem(GearResponse Item) {
        this.item = Item;
        synchronized(this) {
            // 0x2 alone is enough to enter both 0x6 blocks.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (io.go2e.android.BR.item == variableId) {
            setItem((GearResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
