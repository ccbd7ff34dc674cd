package dialog;

import android.content.DialogInterface;

/** Clears {@link AlertDialogs#isShowing} when the error dialog is cancelled. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public void onCancel(DialogInterface dialog) {
        AlertDialogs.isShowing = false;
    }
}
