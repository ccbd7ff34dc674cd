/*
 * Binds an avatar item's image URL and visibility flag to two image views. Bit 0x1 is visible, 0x2
 * imageUrl and 0x4 a full rebind. executeBindings takes and clears the bits and updates only the
 * view whose input changed. No LiveData is observed, so only the two setters or setVariable cause
 * a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import images.ImageLoader;

import io.go2e.android.R;

public class FrameImageBinding extends ImageFieldsBinding {

    public long dirtyFlags = -1;

    public FrameImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FrameImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; bindings[2] becomes primaryImage and bindings[1] becomes
        // secondaryImage.
        super(bindingComponent, root, 0,(AppCompatImageView) bindings[2],(AppCompatImageView) bindings[1]);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * setVisible alone (0x1) matches 0x5 but not 0x6, so the image is not reloaded. setImageUrl
     * alone (0x2) touches only primaryImage.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean visible = this.visible;
        boolean visibleBooleanUnboxVisible = false;
        String imageUrl = this.imageUrl;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null visible unboxes to false.
                visibleBooleanUnboxVisible = ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageLoader.loadImage(this.primaryImage, imageUrl, null, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.google.gson.internal.b_2.i(this.secondaryImage, visibleBooleanUnboxVisible);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Always false, since this binding registers no observed fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Accepts only the avatarUrl and isVisible ids; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (io.go2e.android.BR.avatarUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (io.go2e.android.BR.isVisible == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
