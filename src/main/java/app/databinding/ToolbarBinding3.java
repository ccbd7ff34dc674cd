/*
 * Declares the abstract binding type for a layout with an action button, three images, a title and
 * an included run stats layout, bound to a RunningHistoryItem through a subclass's setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.RunningHistoryItem;

public abstract class ToolbarBinding3 extends ViewDataBinding {
    public RunningHistoryItem item;
    public final AppCompatButton actionButton;
    public final AppCompatImageView logoView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView badgeView;
    /**
     * A child binding for the included layout rather than a plain view, so the nested layout keeps
     * its own variables and views.
     */
    public final RunStatsBinding headerLayout;
    public final AppCompatTextView titleText;
    public ToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton actionButton, AppCompatImageView logoView, AppCompatImageView iconView,
        AppCompatImageView badgeView, RunStatsBinding headerLayout, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.logoView = logoView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }
    public abstract void setItem(RunningHistoryItem item);
}
