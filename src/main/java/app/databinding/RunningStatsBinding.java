/*
 * Shows running metrics from two variables: a progress distance and the user's gear. Each setter
 * sets its own dirty bit and schedules a rebind. executeBindings then refreshes only the view that
 * depends on the changed variable. It writes the gear type's optimal speed range into
 * distanceText, and the distance, in metres or kilometres with a matching unit drawable, into
 * heartRateText. invalidateAll sets a bit that both masks include, so a full rebind refreshes both
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.GearResponse;
import app.model.SpeedType;
import formatting.StringFormatter;
import io.go2e.android.R;
import strings.StringReplacer;

public class RunningStatsBinding extends MetricsBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // The ids fill slots 3 to 10. Slots 0 to 2 come from binding tags; slots 1 and 2 hold the two
    // text views whose tags the constructor clears.
    VIEW_IDS.put(R.id.stepCount, 3);
    VIEW_IDS.put(R.id.tvEarnedToken, 4);
    VIEW_IDS.put(R.id.runningTime, 5);
    VIEW_IDS.put(R.id.runningSpeed, 6);
    VIEW_IDS.put(R.id.runningSpeedUnit, 7);
    VIEW_IDS.put(R.id.speedClock, 8);
    VIEW_IDS.put(R.id.speedClockwise, 9);
    VIEW_IDS.put(R.id.speedNote, 10);
  }

  public long dirtyFlags = -1L;

  public RunningStatsBinding(DataBindingComponent dataBindingComponent, View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, null, VIEW_IDS));
  }

  private RunningStatsBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
    super(dataBindingComponent, root, 0,
      (AppCompatTextView) objects[6],
      (AppCompatTextView) objects[7],
      (AppCompatTextView) objects[5],
      (AppCompatTextView) objects[2],
      (AppCompatImageView) objects[8],
      (AppCompatImageView) objects[9],
      (AppCompatTextView) objects[10],
      (AppCompatTextView) objects[3],
      (AppCompatTextView) objects[4],
      (AppCompatTextView) objects[1]);
    ((ConstraintLayout) objects[0]).setTag(null);
    this.distanceText.setTag(null);
    this.heartRateText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reads both variables into locals once, so the rest of the pass works from these local
    // copies.
    Number progress = this.progress;
    GearResponse userData = this.userData;
    // Mask 6 is setUserData's 0b10 plus invalidateAll's 0b100, so a progress change alone leaves
    // the speed range untouched.
    if (((dirtyFlags & 6) != 0)) {
      SpeedType speedType = userData == null ? null : userData.getType();
      Integer speedStartValue;
      int speedStart;
      // A missing gear, type or minimum falls back to 0, and the same holds for the maximum below.
      // For example, a type with minimum 8 and no maximum gives the arguments 8 and 0.
      if (speedType != null && (speedStartValue = speedType.getMinOptimalSpeed()) != null) {
        speedStart = speedStartValue;
      } else {
        speedStart = 0;
      }
      SpeedType endSpeedType = userData == null ? null : userData.getType();
      Integer speedEndValue;
      int speedEnd;
      if (endSpeedType != null && (speedEndValue = endSpeedType.getMaxOptimalSpeed()) != null) {
        speedEnd = speedEndValue;
      } else {
        speedEnd = 0;
      }
      String format = distanceText.getResources().getString(R.string.format_speed_range_default);
      // The two ints fill the format_speed_range_default resource through String.format with the
      // default locale.
      distanceText.setText(String.format(format, speedStart, speedEnd));
    }
    // Mask 5 is setProgress's 0b1 plus invalidateAll's 0b100.
    if ((dirtyFlags & 5) != 0) {
      if (progress != null) {
        float meters = progress.floatValue();
        // below one kilometre the distance is shown in metres
        if (meters < 1000.0F) {
          String format = heartRateText.getContext().getString(R.string.format_distance_m);
          String text = StringFormatter.format(new Object[]{meters}, 1, format, "format(format, *args)");
          String comma = heartRateText.getContext().getString(R.string.comma);
          String dot = heartRateText.getContext().getString(R.string.dot);
          heartRateText.setText(StringReplacer.replace(text, comma, dot, false, 4));
          // The unit drawable goes in the bottom slot, since the arguments are left, top, right,
          // bottom. Each branch sets one, so the icon follows the unit of the text.
          heartRateText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_text_meters);
        } else {
          String format = heartRateText.getContext().getString(R.string.format_distance_km);
          // For example, 2500 metres is passed as 2.5 to format_distance_km.
          String text = StringFormatter.format(new Object[]{meters / 1000}, 1, format, "format(format, *args)");
          String comma = heartRateText.getContext().getString(R.string.comma);
          String dot = heartRateText.getContext().getString(R.string.dot);
          heartRateText.setText(StringReplacer.replace(text, comma, dot, false, 4));
          heartRateText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_text_kilometers);
        }
      } else {
        // A null progress is shown as 0.0 in the metre format with the metre icon, rather than
        // left blank.
        String format = heartRateText.getContext().getString(R.string.format_distance_m);
        String text = StringFormatter.format(new Object[]{0.0F}, 1, format, "format(format, *args)");
        String comma = heartRateText.getContext().getString(R.string.comma);
        String dot = heartRateText.getContext().getString(R.string.dot);
        heartRateText.setText(StringReplacer.replace(text, comma, dot, false, 4));
        heartRateText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_text_meters);
      }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0b100;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setProgress(Float progress) {
    this.progress = progress;
    synchronized (this) {
      // setProgress owns bit 0b1 and setUserData owns 0b10. The OR keeps any bits still pending
      // from the other setter or from invalidateAll.
      dirtyFlags |= 0b1;
    }
    notifyPropertyChanged(22);
    requestRebind();
  }

  @Override
  public void setUserData(GearResponse userData) {
    this.userData = userData;
    synchronized (this) {
      dirtyFlags |= 0b10;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (io.go2e.android.BR.progress == variableId) {
            // A Float is required; any other type, even another Number, throws ClassCastException.
            setProgress((Float) variable);
        } else if (io.go2e.android.BR.userData == variableId) {
            setUserData((GearResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
