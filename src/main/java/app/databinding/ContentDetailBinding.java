/*
 * Declares the abstract binding for a detail content layout. The constructor takes fourteen views,
 * including two ProgressView instances and several text views, but keeps only the
 * ConstraintLayout, exposed as rootLayout, and stores no other view in a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.runningapp.ui.customView.ProgressView;

public abstract class ContentDetailBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public ContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View detBg
        , ImageView detDivider
        , ImageView detGropper
        , ProgressView imgProgressGradient1
        , ProgressView imgProgressGradient2
        , ConstraintLayout layout
        , TextView tvAdded
        , TextView tvCost
        , TextView tvDay
        , TextView tvDayValue
        , TextView tvGearName
        , TextView tvNoti
        , TextView tvToday
        , TextView tvTotalDistanceValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = layout;
    }
}
