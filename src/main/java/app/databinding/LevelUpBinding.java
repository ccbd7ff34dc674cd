/*
 * Concrete binding for the level-up layout that turns a GearResponse and a LevelUpState into text
 * and visibility. Each setter stores its variable, sets its own dirty bit (1 for level info, 2 for
 * state) and requests a rebind, while invalidateAll sets bit 4. executeBindings takes the bits and
 * clears them under the lock, then updates only the views whose inputs changed: bit 1 or 4
 * refreshes the level text, and bit 2 or 4 refreshes visibility and both cost texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.GearResponse;
import app.ui.levelup.LevelUpState;
import io.go2e.android.R;
import adapters.TextBinder;
import strings.StringReplacer;

public class LevelUpBinding extends BaseLevelUpBinding {
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray levelUpIds = new SparseIntArray();

    static {
        levelUpIds.put(R.id.tvUpLevelToLabel, 4);
        levelUpIds.put(R.id.tvUpLevelToIcon, 5);
        levelUpIds.put(R.id.tvCostLabel, 6);
        levelUpIds.put(R.id.tvLevelUpDurationLabel, 7);
        levelUpIds.put(R.id.btnCancel, 8);
        levelUpIds.put(R.id.btnConfirm, 9);
    }

    public LevelUpBinding(DataBindingComponent component, View view) {
        // Ten slots: 0 is the root, 1 to 3 are the level, cost and duration text views, and 4 to 9
        // come from levelUpIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, levelUpIds));
    }

    // Receives the views found once by mapBindings.
    private LevelUpBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (AppCompatButton) bindings[8],
                (AppCompatButton) bindings[9],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4]);
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        costLabel.setTag(null);
        costValue.setTag(null);
        levelLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called while binding
            // sets a fresh bit that the next pass picks up.
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        String string = null;
        LevelUpState levelUpState;
        GearResponse levelInfo = this.levelInfo;
        String string2 = null;
        LevelUpState levelUpState2 = this.levelUpState;
        long j2 = j & 5; //101
        if (j2 != 0) {
            // Shows the next level: a level of 4 gives "5", and a null levelInfo counts as level 0
            // and gives "1".
            string = String.valueOf((levelInfo != null ? levelInfo.getLevel() : 0) + 1);
            levelUpState = levelUpState2;
        } else {
            levelUpState = levelUpState2;
        }
        if ((j & 6) != 0) { //110
            ConstraintLayout layout = rootLayout;
            // The layout is VISIBLE only for the LevelUpConfirm and Cancelled states. Any other
            // state, including null, makes it INVISIBLE, which still keeps its space.
            layout.setVisibility( !(levelUpState instanceof LevelUpState.LevelUpConfirm) && !(levelUpState instanceof LevelUpState.Cancelled) ? View.INVISIBLE : View.VISIBLE);
            if (levelUpState instanceof LevelUpState.LevelUpConfirm) {
                LevelUpState.LevelUpConfirm levelUpconfirm = (LevelUpState.LevelUpConfirm) levelUpState;
                double doubleValue = ((Number) levelUpconfirm.getLevelUpOTMCost().getSecond()).doubleValue();
                double doubleValue2 = ((Number) levelUpconfirm.getLevelUpGTECost().getSecond()).doubleValue();
                TextView textView = costLabel;
                // Uses the two-currency cost string only when the GTE amount is above zero; an
                // amount of 0.0 falls back to the OTM-only string with one argument.
                String levelText = doubleValue2 > 0.0d ?
                        textView.getResources().getString(R.string.level_up_full_cost, new Object[]{Double.valueOf(doubleValue), Double.valueOf(doubleValue2)}) :
                        textView.getResources().getString(R.string.level_up_cost_otm_only, new Object[]{Double.valueOf(doubleValue)});
                String levelCurrency = textView.getResources().getString(R.string.comma);
                String levelCurrencyReplace = textView.getResources().getString(R.string.dot);
                // The formatted text passes through StringReplacer twice, first with the comma and
                // dot resource strings and then with ".00" and an empty string, before it is
                // shown.
                textView.setText(StringReplacer.replace(StringReplacer.replace(levelText, levelCurrency, levelCurrencyReplace, false, 4), ".00", "", false, 4));
            }
            if (levelUpState instanceof LevelUpState.LevelUpConfirm) {
                TextView textView2 = costValue;
                LevelUpState.LevelUpConfirm levelUpConfirm = (LevelUpState.LevelUpConfirm) levelUpState;
                // The duration text is formatted from the first element of the OTM cost pair,
                // while the cost text above used the second elements.
                String levelUpDuration = textView2.getResources().getString(R.string.format_level_up_duration, new Object[]{levelUpConfirm.getLevelUpOTMCost().getFirst()});
                textView2.setText(levelUpDuration);
            }
        }
        if (j2 != 0) {
            string2 = string;
            // Written only when bit 1 or 4 was set, so a change to the state alone leaves the
            // level text as it was.
            TextBinder.setText(levelLabel, string2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone triggers both groups of views because each group's mask (5 and 6)
            // includes it.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setLevelUpState(LevelUpState levelUpState) {
        this.levelUpState = levelUpState;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLevelInfo(GearResponse levelInfo) {
        this.levelInfo = levelInfo;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell that the variable does not belong to this
        // layout; a known id with the wrong object type throws ClassCastException at the cast.
        if (io.go2e.android.BR.levelUpState == variableId) {
            setLevelUpState((LevelUpState) variable);
        } else if (io.go2e.android.BR.levelInfo == variableId) {
            setLevelInfo((GearResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
