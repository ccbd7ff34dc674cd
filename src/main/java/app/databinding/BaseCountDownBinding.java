/*
 * Abstract binding for the count-down fragment layout that exposes the number view and the skip
 * view as fields and getters. The static inflate and bind helpers go through ViewDataBinding with
 * the default component and fragment_count_down, so they return whatever binding class the data
 * binding registry maps to that layout.
 */
package app.databinding;

import io.go2e.android.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCountDownBinding extends ViewDataBinding {
    public final AppCompatTextView countDownNumber;
    public final AppCompatTextView skipLabel;

    public BaseCountDownBinding(Object component, View view, int i,
                                AppCompatTextView tvCountDownNumber,
                                AppCompatTextView countDownInstruction,
                                AppCompatTextView skipInstruction) {
        super(component, view, i);
        this.countDownNumber = tvCountDownNumber;
        this.skipLabel = skipInstruction;
    }

    /** The countdown screen reads the number view by its id. */
    public AppCompatTextView getTvCountDownNumber() {
        return countDownNumber;
    }

    /** The skip label: skips the countdown. */
    public AppCompatTextView getBackButton() {
        return skipLabel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; the binding is returned in both
     * cases.
     */
    public static BaseCountDownBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_count_down, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BaseCountDownBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no container layout params are applied
        // to the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_count_down, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BaseCountDownBinding bind(View view) {
        // The cast assumes the binding registered for fragment_count_down extends this class.
        return (BaseCountDownBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_count_down);
    }
}
