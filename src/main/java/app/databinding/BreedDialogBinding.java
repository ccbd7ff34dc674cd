/*
 * Base binding for the breeding layout. It keeps the title, the total-token text, the breed
 * button, and the gear background and icons, and offers getters under the layout's id names. The
 * static inflate and bind methods create or attach a binding for R.layout.fragment_tab_breeding
 * with the default binding component, then cast the result to this type.
 */
package app.databinding;

import io.go2e.android.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BreedDialogBinding extends ViewDataBinding {

    public final ImageView gearBreedBackground;
    public final AppCompatButton breedButton;
    public final ImageView gearFirstIcon;
    public final ImageView gearSecondIcon;
    public final TextView titleText;
    public final TextView totalTokenText;

    /**
     * The views are stored once here and the final fields never change, so each getter below
     * always returns the same view.
     */
    public BreedDialogBinding(Object object, View view, int i, ImageView bgGearBreed, ImageView bgTokenConsumtion, AppCompatButton btnBreed, ImageView icGearFirst, ImageView icGearSecond, TextView tvLabelTokenConsumtion, TextView tvTitle, TextView tvTotalToken) {
        super(object, view, i);
        this.gearBreedBackground = bgGearBreed;
        this.breedButton = btnBreed;
        this.gearFirstIcon = icGearFirst;
        this.gearSecondIcon = icGearSecond;
        this.titleText = tvTitle;
        this.totalTokenText = tvTotalToken;
    }

    /** The views under their layout ids, as BreedingFragment reads them. */
    public ImageView getIcGearFirst() {
        return gearFirstIcon;
    }

    public ImageView getIcGearSecond() {
        return gearSecondIcon;
    }

    /** The breed-cost label, as the cost observer names it. */
    public TextView getTvBreedCost() {
        return totalTokenText;
    }

    public TextView getTvTitle() {
        return titleText;
    }

    public ImageView getBgGearBreed() {
        return gearBreedBackground;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    public static BreedDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_breeding, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned binding's root view is not attached to any view
     * group.
     */
    public static BreedDialogBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_breeding, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BreedDialogBinding bind(View view) {
        return (BreedDialogBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tab_breeding);
    }
}
