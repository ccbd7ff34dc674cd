package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCountDownBinding extends ViewDataBinding {
    public final AppCompatTextView countDownNumber;
    public final AppCompatTextView skipLabel;

    /**
     * countDownInstruction is taken but not stored. Only the number and skip views stay reachable.
     */
    public BaseCountDownBinding(Object component, View view, int i,
                                AppCompatTextView tvCountDownNumber,
                                AppCompatTextView countDownInstruction,
                                AppCompatTextView skipInstruction) {
        super(component, view, i);
        this.countDownNumber = tvCountDownNumber;
        this.skipLabel = skipInstruction;
    }
}
