/*
 * Declares the abstract binding type for the item_select_avatar layout. It holds the layout's two
 * image views and the imageUrl and visible variables, which subclasses such as FrameImageBinding
 * set and bind. The static inflate and bind helpers create or attach a binding through the default
 * binding component.
 */
package app.databinding;

import io.go2e.android.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFieldsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView primaryImage;
    public final AppCompatImageView secondaryImage;
    public String imageUrl;
    public Boolean visible;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView primaryImage, AppCompatImageView secondaryImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }
    public abstract void setImageUrl(String imageUrl);
    public abstract void setVisible(Boolean visible);

    public static ImageFieldsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_select_avatar into root, attaching the view only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_avatar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageFieldsBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the inflated view comes back unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_avatar, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageFieldsBinding bind(View view) {
        // Binds a view already inflated from item_select_avatar and casts the result to this type.
        return (ImageFieldsBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_avatar);
    }
}
