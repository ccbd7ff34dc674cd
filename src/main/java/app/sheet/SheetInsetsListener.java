/*
 * Applies window insets to a bottom sheet child and stores the top inset in behavior.s. Gated by
 * the behavior flags n, o and p, it pads the bottom, left and right edges by the initial padding
 * plus the matching system inset. With forceInset it also stores the bottom gesture inset in
 * behavior.l. The behavior's N(false) runs after these values are stored, and the insets are
 * returned unconsumed.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import widgetutils.ViewUtils;

import insets.WindowInsetsCompat;

public class SheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final boolean forceInset;

    public final BottomSheetBehavior behavior;

    public SheetInsetsListener(BottomSheetBehavior behavior, boolean forceInset) {
        this.behavior = behavior;
        this.forceInset = forceInset;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View child, WindowInsetsCompat insets, ViewUtils.RelativePadding initialMargin) {
        this.behavior.s = insets.getSystemWindowInsetTop();
        // The local holds the child's RTL state: in RTL the left side takes the initial end value
        // and the right side the initial start value, and in LTR the two are swapped.
        boolean paddingBottomSystemWindowInsets = ViewUtils.isLayoutRtl(child);
        int bottomPadding = child.getPaddingBottom();
        int leftPadding = child.getPaddingLeft();
        int rightPadding = child.getPaddingRight();
        if (this.behavior.n) {
            this.behavior.r = insets.getSystemWindowInsetBottom();
            // For example an initial bottom of 16 and a system bottom inset of 48 give a bottom
            // padding of 64; the top padding is kept as it is.
            bottomPadding = initialMargin.bottom + this.behavior.r;
        }
        if (this.behavior.o)
            leftPadding = (paddingBottomSystemWindowInsets ? initialMargin.end : initialMargin.start) + insets.getSystemWindowInsetLeft();
        if (this.behavior.p) {
            int i = paddingBottomSystemWindowInsets ? initialMargin.start : initialMargin.end;
            rightPadding = i + insets.getSystemWindowInsetRight();
        }
        child.setPadding(leftPadding, child.getPaddingTop(), rightPadding, bottomPadding);
        if (this.forceInset)
            this.behavior.l = insets.impl.getGestureInsets().bottom;
        if (this.behavior.n || this.forceInset)
            this.behavior.N(false);
        return insets;
    }
}
