/*
 * Holds the nine text views of the sport log summary header and the view model it is bound to.
 * Three views carry values (distanceView, runCountView and timeView), and the other six are their
 * labels and units. The constructor only stores the views, and storing the view model is left to
 * the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.runningapp.ui.tabZalneVik.ZalneVikViewModel;

/**
 * Base of the sport log summary header (layout_sport_log_summary): the three totals and their
 * labels and units, bound from the view model's selected log.
 */
public abstract class LorreDexBinding extends ViewDataBinding {
    public final AppCompatTextView tvDistanceUnit;
    public final AppCompatTextView tvRunUnit;
    public final AppCompatTextView tvTimeUnit;
    public final AppCompatTextView distanceView;
    public final AppCompatTextView tvTotalDistanceLabel;
    public final AppCompatTextView tvTotalRunLabel;
    public final AppCompatTextView runCountView;
    public final AppCompatTextView timeView;
    public final AppCompatTextView tvTotalTimeLabel;

    /**
     * The field is public and not final. Code that writes it directly bypasses setViewModel and
     * whatever the subclass does when the model is set.
     */
    public ZalneVikViewModel viewModel;

    public LorreDexBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView tvDistanceUnit, AppCompatTextView tvRunUnit, AppCompatTextView tvTimeUnit,
            AppCompatTextView distanceView, AppCompatTextView tvTotalDistanceLabel,
            AppCompatTextView tvTotalRunLabel, AppCompatTextView runCountView, AppCompatTextView timeView,
            AppCompatTextView tvTotalTimeLabel) {
        // localFieldCount goes to the base unchanged and sizes its table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvRunUnit = tvRunUnit;
        this.tvTimeUnit = tvTimeUnit;
        this.distanceView = distanceView;
        this.tvTotalDistanceLabel = tvTotalDistanceLabel;
        this.tvTotalRunLabel = tvTotalRunLabel;
        this.runCountView = runCountView;
        this.timeView = timeView;
        this.tvTotalTimeLabel = tvTotalTimeLabel;
    }

    public abstract void setViewModel(ZalneVikViewModel viewModel);
}
