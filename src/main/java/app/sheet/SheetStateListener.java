package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import accessibility.ViewCommand;

public class SheetStateListener implements ViewCommand {
    public final int state;

    public final BottomSheetBehavior behavior;

    public SheetStateListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    /**
     * Passes the fixed state to E and always reports the command handled; view and arguments are
     * ignored.
     */
    @Override
    public boolean perform(View view, ViewCommand.CommandArguments arguments) {
        this.behavior.E(this.state);
        return true;
    }
}
