/*
 * Abstract holder for the inventory card's views and its bound gear item. inflate and bind go
 * through ViewDataBinding with R.layout.item_inventory and the default DataBindingComponent, and
 * cast the result to this type. Concrete subclasses supply the views and implement setItem.
 */
package app.databinding;

import io.go2e.android.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.GearResponse;

public abstract class HomeCardBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and is
     * read from the class at runtime.
     */
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout root;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView infoIcon;
    /**
     * Binding of an included layout, so the header's own views are reached through it.
     */
    public final SingleTextBaseBinding headerLayout;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;

    public GearResponse mItem;
    /** The bound gear (variable item). */
    public GearResponse item;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views arrive already cast by the subclass. The first three arguments go to ViewDataBinding
     * unchanged.
     */
    public HomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView placeholderImage, ConstraintLayout root, AppCompatImageView avatarImage, AppCompatImageView badgeImage, AppCompatImageView shareIcon, AppCompatImageView arrowIcon, AppCompatImageView closeIcon, AppCompatImageView infoIcon, SingleTextBaseBinding headerLayout, TextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.shareIcon = shareIcon;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        this.infoIcon = infoIcon;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(GearResponse item);

    /** The favourite toggle of the card (slot 5). */
    public AppCompatImageView getIvFavourite() {
        return avatarImage;
    }

    /**
     * With attachToRoot true the inflated view is added to root. Otherwise root only supplies
     * layout parameters.
     */
    public static HomeCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_inventory, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout's root layout parameters are not resolved against any
     * container.
     */
    public static HomeCardBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_inventory, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for a view already inflated from item_inventory, using the default
     * component.
     */
    public static HomeCardBinding bind(View view) {
        return (HomeCardBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_inventory);
    }
}
