package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.UserInfoResponse;
import com.android.runningapp.ui.customView.ProgressView2;

/**
 * DataBinding class for progress views
 */
public abstract class ProgressViewBinding extends ViewDataBinding {
    // Data fields
    public final AppCompatTextView labelStart;
    public final AppCompatTextView labelEnd;
    public final ProgressView2 barStart;
    public final ProgressView2 barEnd;
    /** The tracker's name of the stamina bar (barEnd). */
    public final ProgressView2 progressView;
    /**
     * These boxed values stay null until the matching abstract setter is called in a subclass.
     */
    public Integer progressMax;
    public Integer progressCurrent;
    public UserInfoResponse progressInfo;

    /**
     * Constructor
     */
    public ProgressViewBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatTextView startLabel,
            AppCompatImageButton button,
            AppCompatTextView endLabel,
            ProgressView2 startProgress,
            ProgressView2 endProgress
    ) {
        // localFieldCount is passed through so the base class sizes its observer slots.
        super(bindingComponent, root, localFieldCount);
        this.labelStart = startLabel;
        this.labelEnd = endLabel;
        this.barStart = startProgress;
        this.barEnd = endProgress;
        this.progressView = endProgress;
    }

    /**
     * Set the progression information
     * @param info The progression information
     */
    public abstract void setProgressInfo(UserInfoResponse info);

    /**
     * Set the current progress value
     * @param current Current progress value
     */
    public abstract void setProgressCurrent(Integer current);

    /**
     * Set the maximum progress value
     * @param max Maximum progress value
     */
    public abstract void setProgressMax(Integer max);
}
