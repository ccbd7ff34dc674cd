/*
 * Abstract binding for a row with an icon, a label and a value text, driven by one MediaItemUi
 * held in data; the concrete subclass supplies setData.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.music.select.MediaItemUi;

public abstract class IconLabelBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    /**
     * The current item, which stays null until it is assigned.
     */
    public MediaItemUi data;

    public final AppCompatImageView iconView;
    public final TextView labelText;
    public final TextView valueText;

    public IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setData(MediaItemUi Data);
}
