package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.RunningHistoryItem;

/**
 * Base for a sport log row. The subclass stores zalneVik and schedules the rebind.
 */
public abstract class ZalneVikBinding2 extends ViewDataBinding {
  public ZalneVikBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnail, TextView titleText, TextView distanceText, TextView dateText, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.distanceText = distanceText;
    this.dateText = dateText;
    this.durationText = durationText;
  }
  
  public static final int DATA_INDEX = 0;
  
  /**
   * Assign this through setZalneVik. Writing the public field directly marks nothing dirty and
   * triggers no rebind.
   */
  @Bindable
  public RunningHistoryItem zalneVik;
  
  @NonNull
  public final TextView dateText;
  
  @NonNull
  public final TextView distanceText;
  
  @NonNull
  public final TextView durationText;
  
  @NonNull
  public final ImageView thumbnail;
  
  @NonNull
  public final TextView titleText;
  
  public abstract void setZalneVik(@Nullable RunningHistoryItem zalneVik);
}
