/*
 * Binds a gear item layout to one GearResponse. setSession, or setVariable on its behalf, stores
 * the gear, sets a dirty bit and schedules a rebind. executeBindings later reads the gear and
 * writes its rank, type name, id and level into the views inherited from FavoriteBindingBase. The
 * setter, invalidateAll and executeBindings share the dirty flags and change them only under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.j_2;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.GearResponse;
import app.model.Rank;
import app.model.SpeedType;
import com.google.gson.internal.b_2;
import io.go2e.android.R;

public class FavoriteBinding extends FavoriteBindingBase {

  /**
   * Only btnFavorite is found by id, in slot 5. Slots 0 to 4 are filled from the layout's binding
   * tags, which the constructor then clears.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.btnFavorite, 5);
  }

  public long dirtyFlags = -1L;

  public FavoriteBinding(DataBindingComponent dataBindingComponent, View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, VIEW_IDS));
  }

  private FavoriteBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
    super(dataBindingComponent, root, 0,
      (AppCompatImageButton) objects[5],
      (AppCompatImageView) objects[2],
      (AppCompatTextView) objects[4],
      (AppCompatTextView) objects[1],
      (AppCompatTextView) objects[3]);
    this.icon.setTag(null);
    this.titleView.setTag(null);
    ((ConstraintLayout) objects[0]).setTag(null);
    this.subtitleView.setTag(null);
    this.countView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock. A setSession that arrives during the pass then
    // sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    GearResponse gear = this.session;
    int gearId = 0;
    int gearLevel = 0;
    Rank ranking = null;
    SpeedType speedType = null;
    String currentRank = null;
    String gearIdText = null;
    String gearLevelText = null;
    // Either bit (0b1 from setSession, 0b10 from invalidateAll) recomputes every value. With a
    // null gear the defaults stand: id and level become "0", while rank and type name stay null.
    if (((dirtyFlags & 0b11) != 0)) {
      if(gear != null) {
        gearId = gear.getId();
        gearLevel = gear.getLevel();
        ranking = gear.getRank();
        speedType = gear.getType();
      }
      gearIdText = String.valueOf(gearId);
      gearLevelText = String.valueOf(gearLevel);
      currentRank = speedType == null ? null : speedType.getName();
    }
    // Uses the same mask as above, so the views are written only when the values were recomputed;
    // otherwise they keep their last content.
    if ((dirtyFlags & 0b11) != 0) {
      b_2.t(icon, ranking, false);
      TextViewBindingAdapter.setText(titleView, currentRank);
      j_2.q(titleView, currentRank);
      TextViewBindingAdapter.setText(subtitleView, gearIdText);
      b_2.s(subtitleView, ranking, false);
      TextViewBindingAdapter.setText(countView, gearLevelText);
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
      // Uses a bit separate from setSession's 0b1, but executeBindings handles both bits alike.
      dirtyFlags = 0b10;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSession(GearResponse session) {
    this.session = session;
    synchronized (this) {
      dirtyFlags |= 0b1;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The gear and shoe variable ids both set the same session. A value that is not a GearResponse
    // throws ClassCastException.
    if (io.go2e.android.BR.gear == variableId || io.go2e.android.BR.shoe == variableId) {
      setSession((GearResponse) variable);
      return true;
    }
    return false;
  }
}
