package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings with two images, an image URL and a nullable visibility flag. Subclasses store
 * the values in their setters and apply them.
 */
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

}
