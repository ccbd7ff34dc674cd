/*
 * Forwards each frame of a float animation to the ShapeDrawable held in the bottom sheet
 * behavior's i field, and does nothing when that field is null.
 */
package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import shape.ShapeDrawable;

public class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator; any other animated value type throws
        // ClassCastException here.
        float value = (Float) animation.getAnimatedValue();
        ShapeDrawable callback = this.behavior.i;
        if (callback != null)
            callback.setInterpolation(value);
    }
}
