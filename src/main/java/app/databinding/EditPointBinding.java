/*
 * Declares the abstract binding for an edit panel built from two edit texts, several text views, a
 * divider and an included BaseFilterEditBinding. It also carries two model fields, a LoginUiState
 * and a CountDownState, and concrete subclasses receive the models through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.login.flow.CountDownState;
import app.login.flow.LoginUiState;

public abstract class EditPointBinding extends ViewDataBinding {
    public final View backgroundView;
    public final View divider;
    public final AppCompatEditText inputName;
    public final AppCompatEditText inputValue;
    public LoginUiState lModel;
    public final BaseFilterEditBinding helperPanel;
    public final AppCompatTextView label;
    public CountDownState tModel;
    public final TextView hintText;
    public final TextView valueText;
    public final AppCompatTextView actionLabel;
    public final AppCompatTextView footerText;
    /**
     * Parameters are kept under new names: editNote and editNote2 become inputName and inputValue,
     * tvNote and tvNoteD become hintText and valueText, and tvNoteValue and tvOk become
     * actionLabel and footerText. ivTitle is accepted but kept in no field.
     */
    public EditPointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgFilterNote
        , View divider
        , AppCompatEditText editNote
        , AppCompatEditText editNote2
        , AppCompatImageView ivTitle
        , BaseFilterEditBinding layoutFilter
        , AppCompatTextView tvFilterTitle
        , TextView tvNote
        , TextView tvNoteD
        , AppCompatTextView tvNoteValue
        , AppCompatTextView tvOk
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = bgFilterNote;
        this.divider = divider;
        this.inputName = editNote;
        this.inputValue = editNote2;
        this.helperPanel = layoutFilter;
        this.label = tvFilterTitle;
        this.hintText = tvNote;
        this.valueText = tvNoteD;
        this.actionLabel = tvNoteValue;
        this.footerText = tvOk;
    }
    public abstract void setFieldModel(LoginUiState fieldModel);

    public abstract void setTitleModel(CountDownState titleModel);
}
