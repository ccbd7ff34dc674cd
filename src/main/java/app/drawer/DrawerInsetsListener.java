package app.drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stores the window insets on the drawer layout and requests a new layout pass.
 */
public class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {

    /**
     * The layout is taken from the view passed to onApplyWindowInsets, not from this argument.
     */
    public DrawerInsetsListener(DrawerLayout mDrawerLayout) {
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // The cast assumes this listener is only set on a DrawerLayout.
        final DrawerLayout drawerLayout = (DrawerLayout) v;
        // childInsetTop is the size of the system window inset at the top of the screen.
        final int childInsetTop;
        childInsetTop = insets.getSystemWindowInsetTop();
        // Remember the insets and whether there is a top inset to draw behind.
        drawerLayout.P = insets;
        drawerLayout.Q = childInsetTop > 0;
        // Drawing stays on when there is a top inset or a background to paint.
        drawerLayout.setWillNotDraw(!(drawerLayout.Q
                || drawerLayout.getBackground() != null));
        drawerLayout.requestLayout();
        // The consumed insets are returned, so children do not receive the system window insets
        // again.
        return insets.consumeSystemWindowInsets();
    }
}
