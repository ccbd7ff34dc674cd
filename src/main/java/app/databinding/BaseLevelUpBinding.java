/*
 * Abstract binding for the level-up layout. It holds the cancel and confirm buttons, the cost and
 * level text views, and two data variables: the gear's level info and the current level-up state.
 * Subclasses implement the two setters so that storing a variable also marks it for the next
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.GearResponse;
import app.ui.levelup.LevelUpState;

public abstract class BaseLevelUpBinding extends ViewDataBinding {
    /**
     * Read by the subclass's executeBindings; assign through the setters rather than directly,
     * otherwise no dirty bit is set and no rebind is scheduled.
     */
    public GearResponse levelInfo;
    public LevelUpState levelUpState;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnConfirm;
    public final AppCompatTextView costLabel;
    public final AppCompatTextView costValue;
    public final AppCompatTextView levelLabel;

    public abstract void setLevelUpState(LevelUpState levelUpState);
    public abstract void setLevelInfo(GearResponse levelInfo);

    public BaseLevelUpBinding(Object component, View view, int i,
                              AppCompatButton btnCancel,
                              AppCompatButton btnConfirm,
                              AppCompatTextView iconLabel1,
                              AppCompatTextView costLabel,
                              AppCompatTextView costValue,
                              AppCompatTextView iconLabel2,
                              AppCompatTextView levelLabel,
                              AppCompatTextView icon1,
                              AppCompatTextView icon2) {
        super(component, view, i);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.costLabel = costLabel;
        this.costValue = costValue;
        this.levelLabel = levelLabel;
    }
}
