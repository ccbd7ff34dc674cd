/*
 * Binds the daily donation line of a profile layout, whose visibility follows the single variable
 * profileVisible. Setting the variable raises bit 0 of dirtyFlags and schedules a rebind, and
 * invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock, then
 * applies the visibility when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

public class DailyDonationBinding extends GenericBindingBase {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  public long dirtyFlags = -1;
  
  @NonNull
  public final ConstraintLayout donationLine;
  
  public DailyDonationBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    // Two slots: the root at index 0 and daily_donation_line at index 1 from VIEW_IDS.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
  }
  
  // Views are mapped once and handed to the super constructor.
  private DailyDonationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // bindings[1] goes to GenericBindingBase, while the root view at slot 0 is kept here as
    // donationLine.
    super(bindingComponent, view, 0, (View)bindings[1]);
    this.donationLine = (ConstraintLayout)bindings[0];
    this.donationLine.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and then zeroing inside the lock means that a setter call made during the view
      // update raises a fresh bit and is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    } 
    boolean donationLineIsVisible = false;
    long l = 0x3L & dirtyFlags;
    if (l != 0)
      donationLineIsVisible = ViewDataBinding.safeUnbox(this.profileVisible); 
    // Example: after invalidateAll the flags are 2, and 2 & 3 is nonzero, so the line is updated
    // even if profileVisible was never set.
    if ((dirtyFlags & 0x3L) != 0L)
      com.google.gson.internal.b_2.i(this.donationLine, donationLineIsVisible); 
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
      // Bit 1 marks a full rebind, and the constructor calls this so the first pass always applies
      // visibility.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  static {
    VIEW_IDS.put(R.id.daily_donation_line, 1);
  }

  /** Whether the donation line shows (BR.profileVisible). */
  public Boolean profileVisible;

  public void setProfileVisible(Boolean profileVisible) {
    this.profileVisible = profileVisible;
    synchronized (this) {
      // Bit 0 records a profileVisible change for the next executeBindings.
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(io.go2e.android.BR.profileVisible);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other variable id is refused with false. A value that is not a Boolean throws
    // ClassCastException at the cast.
    if (io.go2e.android.BR.profileVisible == variableId) {
      setProfileVisible((Boolean) variable);
      return true;
    }
    return false;
  }

  public static DailyDonationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates layout_profile_daily_donation with the default binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_daily_donation, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
