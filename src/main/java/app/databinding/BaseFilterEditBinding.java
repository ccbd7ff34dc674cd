/*
 * Holds six edit-text fields, an error text and a label text taken from one inflated layout, plus
 * two state objects the layout can bind. The constructor stores the views once, and the two
 * abstract setters are the only way this type offers to hand new state to the bound views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.login.flow.CountDownState;
import app.login.flow.LoginUiState;

public abstract class BaseFilterEditBinding extends ViewDataBinding {
    public final AppCompatEditText fieldOne;
    public final AppCompatEditText fieldTwo;
    public final AppCompatEditText fieldThree;
    public final AppCompatEditText fieldFour;
    public final AppCompatEditText fieldFive;
    public final AppCompatEditText fieldSix;
    public final TextView errorText;
    public final TextView labelText;
    /** The seconds-left text under its name in ResendOtpBinding; the same view as labelText. */
    public final TextView hintText;
    /**
     * Plain public fields with no initializer, so both stay null until something assigns them.
     */
    public CountDownState sortState;
    public LoginUiState filterState;

    /**
     * Only the view references are kept here; the component, root view and count of observed local
     * fields go to ViewDataBinding, which uses that count to size its listener slots.
     */
    public BaseFilterEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText fieldOne, AppCompatEditText fieldTwo, AppCompatEditText fieldThree,
            AppCompatEditText fieldFour, AppCompatEditText fieldFive, AppCompatEditText fieldSix,
            TextView errorText, TextView labelText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.fieldSix = fieldSix;
        this.errorText = errorText;
        this.labelText = labelText;
        this.hintText = labelText;
    }

    /**
     * Abstract, so each concrete layout binding decides how a new state object reaches its views.
     */
    public abstract void setSortState(CountDownState sortState);

    public abstract void setFilterState(LoginUiState filterState);
}
