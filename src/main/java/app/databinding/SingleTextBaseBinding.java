/*
 * Abstract base holding one title text view and a GearResponse field; subclasses implement
 * setPointInfo to bind a gear entry into the layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.GearResponse;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public GearResponse mPointInfo;
    public final AppCompatTextView titleView;
    public SingleTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatTextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setPointInfo(GearResponse pointInfo);
}
