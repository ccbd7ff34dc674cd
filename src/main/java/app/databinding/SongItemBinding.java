/*
 * Binds one MediaItemUi to a row. Its icon URI drives an image load with a placeholder drawable,
 * its subtitle goes to labelText and its title goes to valueText. setData and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and
 * refreshes all three views when either bit is set.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBinder;
import app.music.select.MediaItemUi;
import images.ImageLoader;
import io.go2e.android.R;
import resources.ContextDrawables;

public class SongItemBinding extends IconLabelBinding {

    public SongItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged views are mapped with no includes and no id map: the root layout in slot 0,
        // the icon in slot 1 and two text views in slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private SongItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void setData(MediaItemUi Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        MediaItemUi data = this.data;
        String dataAlbum = null;
        String stringValueOfDataIconUri = null;
        Uri dataIconUri = null;
        String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When data is null, title, subtitle and URI all stay null, yet the views are
                // still updated, with null passed for every value. A null URI likewise yields a
                // null string for the image loader.
                if (data != null) {
                    dataTitle = data.getTitle();
                    dataIconUri = data.getIconUri();
                    dataAlbum = data.getSubTitle();
                }

                if (dataIconUri != null) {
                    stringValueOfDataIconUri = dataIconUri.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is resolved from the icon view's context on each pass and
            // passed alongside the URI string. For example, a song with a title, a subtitle and no
            // icon URI sends null as the image address, while the subtitle and title go to the two
            // text views.
            ImageLoader.loadImage(this.iconView, stringValueOfDataIconUri, ContextDrawables.getDrawable(iconView.getContext(), R.drawable.ic_song_placeholder), false);
            TextBinder.setText(this.labelText, dataAlbum);
            TextBinder.setText(this.valueText, dataTitle);
        }
    }

    // 0x1: data set; 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (io.go2e.android.BR.data == variableId) {
            setData((MediaItemUi) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
