/*
 * Drives a level-up boost dialog from a LevelUpState. setDialogData stores the state and schedules
 * a rebind. executeBindings shows the root only while the state is Leveling, and from that state
 * it writes the progress value, the boost cost text and a percentage text. The hint text is
 * refreshed for every state through LevelingTimeText. A GearResponse can also be set as user data,
 * though executeBindings here reads only the dialog state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.levelup.LevelingTimeText;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.runningapp.ui.customView.ProgressView;
import com.google.gson.internal.l_2;

import app.ui.levelup.LevelUpState;
import app.model.GearResponse;
import io.go2e.android.R;
import strings.StringReplacer;

public class LevelUpBoostBinding2 extends ProgressDialogBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slots 5 to 9 come from these ids. Slots 0 to 4 are filled from binding tags; these are the
    // views whose tags the constructor clears and that executeBindings writes to.
    VIEW_IDS.put(R.id.tvLevelingTimeLeftIcon, 5);
    VIEW_IDS.put(R.id.tvBoostCostLabel, 6);
    VIEW_IDS.put(R.id.tvBoostDescription, 7);
    VIEW_IDS.put(R.id.btnCancel, 8);
    VIEW_IDS.put(R.id.btnBoost, 9);
  }

  /**
   * Kept as a field because executeBindings toggles its visibility.
   */
  public final ConstraintLayout root;

  public long dirtyFlags = -1L;

  public LevelUpBoostBinding2(DataBindingComponent dataBindingComponent, View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, null, VIEW_IDS));
  }

  private LevelUpBoostBinding2(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
    super(dataBindingComponent, root, 0,
      (AppCompatButton) objects[9],
      (AppCompatButton) objects[8],
      (ProgressView) objects[3],
      (AppCompatTextView) objects[4],
      (AppCompatTextView) objects[6],
      (AppCompatTextView) objects[7],
      (AppCompatTextView) objects[2],
      (AppCompatTextView) objects[1],
      (AppCompatTextView) objects[5]);
    this.root = (ConstraintLayout) objects[0];
    this.root.setTag(null);
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    this.hintText.setTag(null);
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
    LevelUpState levelUpState = dialogData;
    // Mask 5 covers 0b1 from setDialogData and 0b100 from invalidateAll.
    if (((dirtyFlags & 5) != 0)) {
      boolean leveling = levelUpState instanceof LevelUpState.Leveling;
      // Any other state, including null, hides the whole layout. The progress and text views then
      // keep whatever they last showed, because the leveling blocks below are skipped.
      root.setVisibility(leveling ? View.VISIBLE : View.GONE);
      if (leveling) {
        // Reads the second component of the leveling left time as a Number and passes it to the
        // progress view as a float.
        progressBar.setValue((float) ((Number) ((LevelUpState.Leveling) levelUpState).getLevelingLeftTime().getSecond()).doubleValue());
      }
      if (leveling) {
        // The boost cost is boxed as a Double to fill the resource's format argument.
        String cost = titleText.getResources()
          .getString(R.string.level_up_cost_otm_only, Double.valueOf(((LevelUpState.Leveling) levelUpState).getBoostCost()));
        String comma = titleText.getResources().getString(R.string.comma);
        String dot = titleText.getResources().getString(R.string.dot);
        // show the cost with a dot separator and without an empty fraction
        titleText.setText(StringReplacer.replace(StringReplacer.replace(cost, comma, dot, false, 4), ".00", "", false, 4));
      }
      if (leveling) {
        String percentage = messageText.getResources()
          .getString(R.string.format_leveling_percentage,
            Double.valueOf(l_2.k(((Number) ((LevelUpState.Leveling) levelUpState).getLevelingLeftTime().getSecond()).doubleValue(),
              0.0)));
        String comma = messageText.getResources().getString(R.string.comma);
        String dot = messageText.getResources().getString(R.string.dot);
        // The inner call runs first, so the ".0" search is applied to text that has already passed
        // through the comma-to-dot call, in the same order as for the cost above.
        messageText.setText(StringReplacer.replace(StringReplacer.replace(percentage, comma, dot, false, 4), ".0", "", false, 4));
      }
      // Called outside the leveling checks, so it also receives non-leveling and null states.
      LevelingTimeText.t(hintText, levelUpState);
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
      // This is the bit invalidateAll owns. executeBindings' mask 5 includes it, so a full
      // invalidation refreshes every view.
      dirtyFlags = 0b100;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setDialogData(LevelUpState dialogData) {
    this.dialogData = dialogData;
    synchronized (this) {
      this.dirtyFlags |= 0b1;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  public void setUserData(GearResponse userData) {
    // Only stores the value: it sets no dirty bit and requests no rebind.
    this.userData = userData;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type for the matched id throws ClassCastException. Any other id
        // returns false.
        if (io.go2e.android.BR.dialogData == variableId) {
            setDialogData((LevelUpState) variable);
        } else if (io.go2e.android.BR.userData == variableId) {
            setUserData((GearResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
