package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of layout_detail_gear_info (the detail screen's contentView / detailGearInfo): the
 * add-point label and icon and the included attribute bars; variable selected.
 */
public abstract class DetailContentBinding extends ViewDataBinding {

    public final AppCompatImageView ivAddPoint;
    public final AppCompatTextView tvAddPoint;
    public final AttributesBaseBinding layoutGearAttribute;

    public Boolean selected;

    public DetailContentBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView ivAddPoint, AttributesBaseBinding layoutGearAttribute,
            AppCompatTextView tvAddPoint) {
        super(bindingComponent, root, localFieldCount);
        this.ivAddPoint = ivAddPoint;
        this.layoutGearAttribute = layoutGearAttribute;
        this.tvAddPoint = tvAddPoint;
    }

    public abstract void setSelected(Boolean selected);

    /** The add-point icon. */
    public AppCompatImageView getPrimaryButton() {
        return ivAddPoint;
    }

    /** The add-point label. */
    public AppCompatTextView getSecondaryButton() {
        return tvAddPoint;
    }
}
