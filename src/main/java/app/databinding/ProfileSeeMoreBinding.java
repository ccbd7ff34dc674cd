/*
 * Binds a profile header with an icon, a title, a subtitle and a button, but takes no variables.
 * Each rebind loads the placeholder avatar drawable into the icon and passes null text to both
 * text views. Bit 0x1 records a change in observed slot 0 and 0x4 a full rebind; either one
 * selects the single block in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBinder;
import images.ImageLoader;
import resources.ContextDrawables;
import io.go2e.android.R;

public class ProfileSeeMoreBinding extends ToolbarBinding2 {

    public long dirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps btnProfileSeeMore to binding index 4, which the constructor passes on as the
        // ImageButton.
        sViewsWithIds.put(R.id.btnProfileSeeMore, 4);
    }

    public ProfileSeeMoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProfileSeeMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, matching onFieldChange; bindings[0] is the ConstraintLayout
        // container.
        super(bindingComponent, root, 1,(ImageButton) bindings[4],(ImageView) bindings[1],(ConstraintLayout) bindings[0],(TextView) bindings[3],(TextView) bindings[2]);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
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
        LiveData uiSettingsJavaLangObjectGetValueJavaLangObjectNullNull = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Slot 0 is given null on each pass, so after this call it holds no LiveData.
                updateLiveDataRegistration(0, uiSettingsJavaLangObjectGetValueJavaLangObjectNullNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageView icon = this.icon;
            // With a null URL, the drawable fetched through the icon's own context goes in as the
            // third argument.
            ImageLoader.loadImage(icon, null, ContextDrawables.getDrawable(icon.getContext(), R.drawable.ic_profile_avatar_placeholder), true);
            TextBinder.setTextIfChanged(this.titleText, null);
            TextBinder.setTextIfChanged(this.subtitleText, null);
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiSettingsPlaceHolderIcon((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiSettingsPlaceHolderIcon(LiveData UiSettingsPlaceHolderIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * No variable id is accepted, so this always returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
