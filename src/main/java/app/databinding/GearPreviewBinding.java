/*
 * Holds the views of the gear preview layout and creates the binding in one of two ways: by
 * inflating the layout or by wrapping a view already inflated from it, both through the default
 * binding component. The countdown view is stored in two fields, tvNextBreedTimeCountDown and
 * nextBreedTimeText, and getCountdownText returns the first of them. All three therefore reach the
 * same view object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

/** Binding of layout_pick_gear_preview: the preview of the gear picked for breeding. */
public abstract class GearPreviewBinding extends ViewDataBinding {

  public final AppCompatImageView rankBadge;
  public final AppCompatImageView gearImage;
  public final AppCompatTextView breedText;
  public final AppCompatTextView idText;
  public final AppCompatTextView levelText;
  public final AppCompatTextView tvNextBreedTimeCountDown;
  public final AppCompatTextView typeText;
  /** The countdown to the next breed, under the names PickGearDialog and its observer use. */
  public final AppCompatTextView nextBreedTimeText;

  protected GearPreviewBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView imgBackgroundGear, AppCompatImageView ivGear, AppCompatTextView tvAvailableBreed,
      AppCompatTextView tvId, AppCompatTextView tvLevel, AppCompatTextView tvNextBreedTimeCountDown,
      AppCompatTextView tvType) {
    super(bindingComponent, root, localFieldCount);
    // Parameters keep the layout's id names and the fields rename them. For example,
    // imgBackgroundGear becomes rankBadge and tvAvailableBreed becomes breedText.
    this.rankBadge = imgBackgroundGear;
    this.gearImage = ivGear;
    this.breedText = tvAvailableBreed;
    this.idText = tvId;
    this.levelText = tvLevel;
    this.tvNextBreedTimeCountDown = tvNextBreedTimeCountDown;
    this.typeText = tvType;
    this.nextBreedTimeText = tvNextBreedTimeCountDown;
  }

  public AppCompatTextView getCountdownText() {
    return tvNextBreedTimeCountDown;
  }

  public static GearPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach to it. The one-argument form below
    // passes a null parent and false, so the row is created detached and gets no layout params
    // from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pick_gear_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GearPreviewBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pick_gear_preview, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static GearPreviewBinding bind(View view) {
    // Wraps a view already inflated from layout_pick_gear_preview instead of inflating a new one.
    // The result is cast to this type.
    return (GearPreviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_pick_gear_preview);
  }
}
