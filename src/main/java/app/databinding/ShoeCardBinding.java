/*
 * Declares the abstract binding type for a shoe card. It exposes the card's buttons, images, seek
 * bar and text views as fields, plus a GearResponse variable that a subclass binds through
 * setShoeItem. The constructor passes the component, root and field count to ViewDataBinding, then
 * assigns the view fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.GearResponse;

public abstract class ShoeCardBinding extends ViewDataBinding {
    public GearResponse shoeItem;
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final AppCompatImageView image;
    public final AppCompatImageView thumbnail;
    public final AppCompatImageView badge;
    public final AppCompatSeekBar seekBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView distanceText;
    /**
     * _localFieldCount is the number of observed fields the concrete binding registers with
     * ViewDataBinding.
     */
    public ShoeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton leftButton, AppCompatButton rightButton, View line, AppCompatImageView image, AppCompatImageView thumbnail, AppCompatImageView badge, AppCompatSeekBar seekBar, AppCompatTextView titleText, AppCompatTextView valueLabel, AppCompatTextView valueText, AppCompatTextView unitText, AppCompatTextView timeText, AppCompatTextView distanceText, AppCompatTextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.image = image;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.valueText = valueText;
        this.timeText = timeText;
        this.distanceText = distanceText;
    }
    public abstract void setShoeItem(GearResponse shoeItem);
}
