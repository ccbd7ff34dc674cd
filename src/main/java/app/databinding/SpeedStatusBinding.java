/*
 * Binds a shoe status card from a GearResponse and a LevelUpState. setShoe sets bit 0x1 and
 * setViewModel bit 0x2; executeBindings reads the shoe's durability, image, rank and status,
 * passes the rank to two AppUtils icon setters, loads the image with a fixed fallback drawable,
 * and hands the derived booleans and the durability to b_2 helpers for imageEight, the progress
 * view and the two texts. The view model goes only to valueText, through j_2.t, when its own bit
 * or the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.j_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.helpers.AppUtils;
import images.ImageLoader;
import app.model.GearResponse;
import app.model.Rank;
import app.ui.levelup.LevelUpState;
import resources.ContextDrawables;

import com.google.gson.internal.b_2;

import io.go2e.android.R;

public class SpeedStatusBinding extends BaseShoeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOptimalSpeed, 8);
        sViewsWithIds.put(R.id.ivEfficiency, 9);
        sViewsWithIds.put(R.id.ivLuck, 10);
        sViewsWithIds.put(R.id.ivResilience, 11);
        sViewsWithIds.put(R.id.ivComfort, 12);
    }

    public SpeedStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 8 to 12 are the id-mapped views, and 0 to 7 hold the root and the other
        // bound views, whose tags the constructor clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private SpeedStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.android.runningapp.ui.customView.ProgressView2) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageFive.setTag(null);
        this.imageSix.setTag(null);
        this.imageSeven.setTag(null);
        this.imageEight.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressView.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x4 is the full-rebind bit; the masks 0x5 and 0x6 below pair it with the shoe and view-model
     * bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(LevelUpState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    @Override
    public void setShoe(GearResponse Shoe) {
        this.shoe = Shoe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GearResponse shoe = this.shoe;
        LevelUpState viewModel = this.viewModel;
        long shoeDirty = dirtyFlags & 0x5L;
        Integer shoeDurability = null;
        Rank shoeRank = null;
        String shoeImage;
        boolean showSpeedStatus;
        boolean durabilityLow;

        if (shoeDirty != 0) {
            Integer shoeStatus;
            // With a null shoe, durability, status, image and rank all stay null.
            if (shoe != null) {
                shoeDurability = shoe.getDurability();
                shoeImage = shoe.getImage();
                shoeRank = shoe.getRank();
                shoeStatus = shoe.getStatus();
            } else {
                shoeStatus = null;
                shoeImage = null;
                shoeRank = null;
            }
            // safeUnbox reads null as 0, so a shoe without durability counts as low and one
            // without status gives showSpeedStatus false.
            int durability = ViewDataBinding.safeUnbox(shoeDurability);
            int status = ViewDataBinding.safeUnbox(shoeStatus);
            showSpeedStatus = true;
            // Example: durability 50 gives true, 51 gives false.
            durabilityLow = durability <= 50;
            // the speed status views are only shown for status 1
            if (status != 1) {
                showSpeedStatus = false;
            }
        } else {
            shoeDurability = null;
            shoeImage = null;
            durabilityLow = false;
            showSpeedStatus = false;
        }
        long viewModelDirty = dirtyFlags & 0x6L;
        if (shoeDirty != 0) {
            AppUtils.setTypeIcon(this.imageFive, shoeRank);
            AppUtils.setTypeIconAlt(this.imageSix, shoeRank);
            ImageView imageSeven = this.imageSeven;
            ImageLoader.loadImage(imageSeven, shoeImage, ContextDrawables.getDrawable(imageSeven.getContext(), 2131231835), false);
            b_2.i(this.imageEight, durabilityLow);
            // The boxed durability is passed as is, so a null value reaches b_2.l unchanged rather
            // than as 0.
            b_2.l(this.progressView, shoeDurability);
            b_2.i(this.valueText, showSpeedStatus);
            b_2.i(this.subtitleText, showSpeedStatus);
        }
        // valueText takes both the shoe boolean above and the view model here, so a change to
        // either can update it.
        if (viewModelDirty != 0) {
            j_2.t(this.valueText, viewModel);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Unmatched ids return false so the caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (io.go2e.android.BR.viewModel == variableId) {
            setViewModel((LevelUpState) variable);
        } else if (io.go2e.android.BR.shoe == variableId) {
            setShoe((GearResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
