/*
 * Base binding for a progress row that keeps final references to an icon, a ProgressView and three
 * text views, so subclasses and callers reach them without looking them up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.runningapp.ui.customView.ProgressView;

public abstract class AbstractProgressBinding extends ViewDataBinding {

    public final AppCompatImageView progressIcon;
    public final ProgressView progressView;
    public final AppCompatTextView tvProgressMaxValue;
    public final AppCompatTextView tvProgressValue;
    public final AppCompatTextView tvProgressValueRight;

    /**
     * Subclasses pass views already pulled out of the inflated hierarchy, and the base only stores
     * them. The ViewDataBinding super constructor receives the component, the root and the count
     * of observed local fields.
     */
    public AbstractProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView progressIcon, ProgressView progressView, AppCompatTextView tvPercent, AppCompatTextView tvProgressMaxValue, AppCompatTextView tvProgressValue, AppCompatTextView tvProgressValueRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIcon = progressIcon;
        this.progressView = progressView;
        this.tvProgressMaxValue = tvProgressMaxValue;
        this.tvProgressValue = tvProgressValue;
        this.tvProgressValueRight = tvProgressValueRight;
    }
}
