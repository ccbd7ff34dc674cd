/*
 * Abstract binding for the run share dialog. It holds the toolbar, the confirm button, the root
 * layout and three included bindings, plus two variables, a RunningHistoryItem and a
 * UserInfoResponse, whose setters the subclasses supply. setUserInfo forwards to setSummary.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.core.utils.custom.ToolBarCommon;

import app.model.RunningHistoryItem;
import app.model.UserInfoResponse;

public abstract class ToolbarDialogBinding extends ViewDataBinding {

    /**
     * Both variables are public and start out null.
     */
    public UserInfoResponse summary;
    public RunningHistoryItem zalneVik;

    public final ShareDialogBinding toolbarView;
    public final AppCompatButton confirmButton;
    public final ImageTextBaseBinding summaryView;
    public final BaseRunningStatsBinding detailView;
    public final ConstraintLayout rootLayout;
    public final ToolBarCommon toolBar;
    /** The included layout_sport_log_share_earned (id layoutShareEarned): the same binding as summaryView. */
    public final ImageTextBaseBinding layoutShareEarned;

    /**
     * Stores the views and the included bindings that the subclass passes in.
     */
    public ToolbarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ShareDialogBinding toolbarView, AppCompatButton confirmButton, ImageTextBaseBinding summaryView, BaseRunningStatsBinding detailView, ConstraintLayout rootLayout, ToolBarCommon toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarView = toolbarView;
        this.confirmButton = confirmButton;
        this.summaryView = summaryView;
        this.detailView = detailView;
        this.rootLayout = rootLayout;
        this.toolBar = toolBar;
        this.layoutShareEarned = summaryView;
    }

    /**
     * Subclasses implement the setters for the two variables.
     */
    public abstract void setZalneVik(RunningHistoryItem ZalneVik);

    public abstract void setSummary(UserInfoResponse Summary);

    /** The profile observer's name for setSummary: the user whose avatar the share image shows. */
    public void setUserInfo(UserInfoResponse userInfo) {
        setSummary(userInfo);
    }
}
