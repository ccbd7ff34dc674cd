/*
 * Base binding for a dialog layout holding a progress view, title, message and hint texts, and two
 * buttons. dialogData, a LevelUpState, and userData, a GearResponse, are plain public fields
 * behind the abstract setters that a subclass must supply.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.runningapp.ui.customView.ProgressView;

import app.ui.levelup.LevelUpState;
import app.model.GearResponse;

public abstract class ProgressDialogBinding extends ViewDataBinding {

    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final ProgressView progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;
    public final AppCompatTextView hintText;
    /**
     * Both fields start as null until a setter or caller assigns them.
     */
    public LevelUpState dialogData;
    public GearResponse userData;

    public ProgressDialogBinding(
            Object object, View view, int i, AppCompatButton btnCancel,
            AppCompatButton btnConfirm,
            ProgressView progressBar,
            AppCompatTextView tvTitle,
            AppCompatTextView tvTitleQuestion,
            AppCompatTextView tvLabelCost,
            AppCompatTextView tvMessage,
            AppCompatTextView tvHint,
            AppCompatTextView tvConfirm
    ) {
        super(object, view, i);
        this.cancelButton = btnCancel;
        this.confirmButton = btnConfirm;
        this.progressBar = progressBar;
        this.titleText = tvTitle;
        this.messageText = tvMessage;
        this.hintText = tvHint;
    }

    public abstract void setDialogData(LevelUpState levelUpState);

    public abstract void setUserData(GearResponse gearResponse);

    /**
     * The layout's buttons by id. The constructor takes them in id order (btnBoost, btnCancel),
     * so cancelButton holds btnBoost and confirmButton holds btnCancel.
     */
    public AppCompatButton getBtnBoost() {
        return cancelButton;
    }

    public AppCompatButton getBtnCancel() {
        return confirmButton;
    }
}
