/*
 * Declares the abstract binding for an add-point item. It holds the back, next and title views and
 * three bound variables: a view model, a position and a GearResponse item. Concrete subclasses
 * receive these variables through the abstract setters and turn them into view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.GearResponse;
import com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointViewModel;

public abstract class AddPointBinding extends ViewDataBinding {
    public AddPointViewModel addPointViewModel;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView titleText;
    public Integer position;
    public GearResponse pointItem;
    /**
     * Constructor parameters are stored under new names: ivBack becomes iconLeft, ivNext becomes
     * iconRight and textView3 becomes titleText.
     */
    public AddPointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivNext
        , TextView textView3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = ivBack;
        this.iconRight = ivNext;
        this.titleText = textView3;
    }
    public abstract void setAddPointViewModel(AddPointViewModel vm);

    public abstract void setPosition(Integer position);

    public abstract void setPointItem(GearResponse item);
}
