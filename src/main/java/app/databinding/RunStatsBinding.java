/*
 * Abstract data-binding holder for a run statistics layout. It keeps five value text views and one
 * RunningHistoryItem variable, which RunStatsBindingImpl sets through setRunStats and writes into
 * those views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.RunningHistoryItem;

public abstract class RunStatsBinding extends ViewDataBinding {
  public final AppCompatTextView iconView;

  public final AppCompatTextView distanceText;

  public final AppCompatTextView averageSpeedText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView stepText;

  /**
   * Null until setRunStats is called; until then RunStatsBindingImpl shows zero values.
   */
  public RunningHistoryItem viewModel;

  /**
   * Receives every image, label and value view of the layout, but stores only the five value text
   * views; the icon and label views are not kept.
   */
  public RunStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAverageSpeed, AppCompatImageView ivCoinSet, AppCompatImageView ivDistance,
      AppCompatImageView ivStep, AppCompatImageView ivTime, AppCompatTextView iconView,
      AppCompatTextView tvAverageSpeedLabel, AppCompatTextView distanceText,
      AppCompatTextView tvCoinSetLabel, AppCompatTextView averageSpeedText,
      AppCompatTextView tvDistanceLabel, AppCompatTextView timeText, AppCompatTextView tvStepLabel,
      AppCompatTextView stepText, AppCompatTextView tvTimeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.distanceText = distanceText;
    this.averageSpeedText = averageSpeedText;
    this.timeText = timeText;
    this.stepText = stepText;
  }

  public abstract void setRunStats(RunningHistoryItem viewModel);
}
