/*
 * Binds a how-to-play screen with a back button, a container and three text entries, and declares
 * no variables or expressions. The constructor maps six slots through VIEW_IDS and passes them to
 * HeaderBinding. It also keeps the three text views in its own fields. The flag methods only
 * record whether a rebind was requested, since executeBindings has nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

public class HowToPlayBinding extends HeaderBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  public long dirtyFlags = -1;

  /** how_to_play, white_paper and links under the names the screen uses. */
  public final TextView guideButton;
  /**
   * Holds the view found at slot 4, whose layout id is white_paper.
   */
  public final TextView tipsButton;
  /**
   * Holds the view found at slot 5, whose layout id is links.
   */
  public final TextView rulesButton;
  
  public HowToPlayBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
  }
  
  private HowToPlayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots 5 and 4 are passed in that order to match HeaderBinding's parameter order, not slot
    // order.
    super(bindingComponent, view, 0, (AppCompatImageButton)bindings[1], (TextView)bindings[3], (LinearLayout)bindings[2], (TextView)bindings[5], (TextView)bindings[4]);
    // This is the same object passed to the super constructor as bindings[3], so both references
    // reach one view.
    this.guideButton = (TextView) bindings[3];
    this.tipsButton = (TextView) bindings[4];
    this.rulesButton = (TextView) bindings[5];
    ((RelativeLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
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
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  static {
    VIEW_IDS.put(R.id.btnBack, 1);
    VIEW_IDS.put(R.id.layout_contain, 2);
    VIEW_IDS.put(R.id.how_to_play, 3);
    VIEW_IDS.put(R.id.white_paper, 4);
    VIEW_IDS.put(R.id.links, 5);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }
}
