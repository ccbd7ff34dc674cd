/*
 * Declares the views of the pick-gear dialog layout and inflates it through DataBindingUtil. The
 * included GearPreviewBinding is exposed twice, as toolbar and as breedInfo, so both names refer
 * to one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.go2e.android.R;

public abstract class ListBinding extends ViewDataBinding {

    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final GearPreviewBinding toolbar;
    public final RecyclerView recyclerView;
    /** The gear preview (toolbar) under the name the pick-gear observer uses. */
    public final GearPreviewBinding breedInfo;
    /**
     * Always 0; it is set once in the static initializer.
     */
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       AppCompatButton decrementIcon, AppCompatButton incrementIcon, GearPreviewBinding imageHolder, ConstraintLayout consumablesRow, RecyclerView slidersContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters are stored under other names: decrementIcon becomes cancelButton,
        // incrementIcon becomes confirmButton and slidersContainer becomes recyclerView.
        this.cancelButton = decrementIcon;
        this.confirmButton = incrementIcon;
        this.toolbar = imageHolder;
        this.recyclerView = slidersContainer;
        // Same instance as toolbar, so a change made through one is visible through the other.
        this.breedInfo = imageHolder;
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the root view to a
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_breeding_pick_gear, null, false);
    }
}
