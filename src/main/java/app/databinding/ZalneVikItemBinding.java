/*
 * Binds one running history row: a thumbnail and four texts filled from a RunningHistoryItem.
 * setZalneVik stores the item, raises bit 0 and schedules a rebind. executeBindings takes and
 * clears the flags under the lock, reads the created-at, time and distance values from the item,
 * and passes them to AppUtils formatters. The thumbnail placeholder load runs only on a full
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

import images.ImageLoader;
import app.model.RunningHistoryItem;
import resources.ContextDrawables;
import app.helpers.AppUtils;

/**
 * Row binding for one sport log. Bit 0 means zalneVik changed and bit 1 means a full rebind.
 */
public class ZalneVikItemBinding extends ZalneVikBinding2 {
  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 2.
   */
  public long dirtyFlags = -1;
  
  public ZalneVikItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    // There is no VIEW_IDS, so all six views are located by layout tags, with the root at slot 0.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
  }
  
  private ZalneVikItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (ImageView)bindings[1], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[4]);
    // Clears the tags that mapBindings used to locate each view.
    this.thumbnail.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.distanceText.setTag(null);
    this.dateText.setTag(null);
    this.durationText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking a snapshot and zeroing inside the lock means that a setZalneVik call during the
      // update raises a new bit instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    } 
    // These defaults are used when zalneVik is null: no date, zero duration and zero distance.
    String date = null;
    RunningHistoryItem zalneVik = this.zalneVik;
    int duration = 0;
    double distance = 0.0D;
    // Example: after only setZalneVik the flags are 1. 1 & 3 is 1, so the values are read; 1 & 2
    // is 0, so the thumbnail is left alone.
    long l = dirtyFlags & 0x3L;
    if (l != 0 && zalneVik != null) {
      date = zalneVik.getCreatedAt();
      duration = zalneVik.getTime();
      distance = zalneVik.getDistanceInMeter();
    } 
    // The thumbnail is loaded only on a full rebind (bit 1), because it does not depend on
    // zalneVik.
    if ((dirtyFlags & 0x2L) != 0L)
      ImageLoader.loadImage(this.thumbnail, "Show placeholder temporarily", ContextDrawables.getDrawable(this.thumbnail.getContext(), R.drawable.bg_sport_log_map_placeholder), this.thumbnail.getResources().getDimension(R.dimen.border_sport_log_map_thumbnail)); 
    if ((dirtyFlags & 0x3L) != 0L) {
      // The whole item, which may be null, goes to setSpeedText rather than a value derived from
      // it.
      AppUtils.setSpeedText(this.titleText, zalneVik, true);
      AppUtils.setDistanceText(this.distanceText, distance, true);
      TextView textView = this.dateText;
      // The date pattern comes from the format_sport_log_date_simple string resource.
      AppUtils.setFormattedDate(textView, date, textView.getResources().getString(R.string.format_sport_log_date_simple));
      AppUtils.setDurationText(this.durationText, duration, false);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return !(this.dirtyFlags == 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 1 is set, but the 0x3 mask in executeBindings makes a full rebind refresh the
      // texts as well.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void setZalneVik(@Nullable RunningHistoryItem zalneVik) {
    this.zalneVik = zalneVik;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    // Observers are notified of the variable change before the rebind is scheduled.
    notifyPropertyChanged(23);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a RunningHistoryItem throws
        // ClassCastException at the cast.
        if (io.go2e.android.BR.zalneVik == variableId) {
            setZalneVik((RunningHistoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
