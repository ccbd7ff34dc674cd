/*
 * Abstract holder for the share dialog's four image buttons and its root layout. A subclass passes
 * in the views it located, and this class keeps them in final fields. No variables are declared,
 * and nothing here attaches listeners.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShareDialogBinding extends ViewDataBinding {

    public final AppCompatImageView downloadButton;
    public final AppCompatImageView facebookButton;
    public final AppCompatImageView telegramButton;
    public final AppCompatImageView twitterButton;
    public final ConstraintLayout rootLayout;

    /**
     * Parameter order differs from slot order, and the subclass maps each slot to its parameter.
     */
    public ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView downloadButton, AppCompatImageView facebookButton, AppCompatImageView telegramButton, AppCompatImageView twitterButton, ConstraintLayout rootLayout, AppCompatTextView tvShareRun) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = downloadButton;
        this.facebookButton = facebookButton;
        this.telegramButton = telegramButton;
        this.twitterButton = twitterButton;
        this.rootLayout = rootLayout;
    }
}
