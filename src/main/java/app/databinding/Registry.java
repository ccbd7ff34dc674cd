package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.GearResponse;
import io.go2e.android.R;

/**
 * Base of the item_breed_pick_gear binding (ShoeItemBinding): one gear row of the breeding pick
 * list. The constructor takes the views in the order of their ids.
 */
public abstract class Registry extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView ivGear;
    public final AppCompatTextView tvLevel;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView tvType;

    protected GearResponse shoe;

    public Registry(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clItem,
            AppCompatImageView ivGear, AppCompatTextView tvLevel, AppCompatTextView tvStatus, AppCompatTextView tvType) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = clItem;
        this.ivGear = ivGear;
        this.tvLevel = tvLevel;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    public abstract void setShoe(GearResponse shoe);

    public GearResponse getShoe() {
        return shoe;
    }

    /** The shoe under the name PickGearAdapter binds it with (the layout's gear variable). */
    public void setGear(GearResponse gear) {
        setShoe(gear);
    }

    public GearResponse getGear() {
        return shoe;
    }

    /** The item's root (clItem), whose background PickGearAdapter sets by rank. */
    public ConstraintLayout getClItem() {
        return rootLayout;
    }

    public static Registry inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_breed_pick_gear, root, attachToRoot);
    }

    public static Registry bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
