package dialog;

import android.content.DialogInterface;

/** A dialog button that runs its action (if any) and closes the dialog. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private final Runnable action;

    public DialogButtonListener(Runnable action, int kind) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (action != null) {
            action.run();
        }
        dialog.dismiss();
    }
}
