/*
 * Holds the views of an attribute panel with four attributes (comfort, efficiency, luck and
 * resilience), each shown as a progress view and a value text. The constructor receives every view
 * of the panel, including container layouts, icons and label texts. It stores only the progress
 * views and value texts as fields, so a subclass must pass the views in exactly the parameter
 * order shown.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.runningapp.ui.customView.ProgressView;

public abstract class AttributesBaseBinding extends ViewDataBinding {

    public final ProgressView pvComfort;
    public final ProgressView pvEfficiency;
    public final ProgressView pvLuck;
    public final ProgressView pvResilience;
    public final AppCompatTextView tvValueComfort;
    public final AppCompatTextView tvValueEfficiency;
    public final AppCompatTextView tvValueLuck;
    public final AppCompatTextView tvValueResilience;

    /**
     * The object, view and int arguments go straight to ViewDataBinding. The int is the number of
     * observed local fields, which AttributesBinding passes as zero because it declares no
     * variables.
     */
    public AttributesBaseBinding(
            Object object, View view, int i,
            ConstraintLayout clDurability,
            ConstraintLayout clFortune,
            ConstraintLayout clProficiency,
            ConstraintLayout clSatisfaction,
            AppCompatImageView ivComfort,
            AppCompatImageView ivEfficiency,
            AppCompatImageView ivLuck,
            AppCompatImageView ivResilience,
            ProgressView pvComfort,
            ProgressView pvEfficiency,
            ProgressView pvLuck,
            ProgressView pvResilience,
            AppCompatTextView tvComfort,
            AppCompatTextView tvEfficiency,
            AppCompatTextView tvLuck,
            AppCompatTextView tvResilience,
            AppCompatTextView tvValueComfort,
            AppCompatTextView tvValueEfficiency,
            AppCompatTextView tvValueLuck,
            AppCompatTextView tvValueResilience
    ) {
        super(object, view, i);
        this.pvComfort = pvComfort;
        this.pvEfficiency = pvEfficiency;
        this.pvLuck = pvLuck;
        this.pvResilience = pvResilience;
        this.tvValueComfort = tvValueComfort;
        this.tvValueEfficiency = tvValueEfficiency;
        this.tvValueLuck = tvValueLuck;
        this.tvValueResilience = tvValueResilience;
    }
}
