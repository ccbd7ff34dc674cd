package dialog;

import android.content.DialogInterface;

/** Clears {@link AlertDialogs#isShowing} when the error dialog goes away. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public void onDismiss(DialogInterface dialog) {
        AlertDialogs.isShowing = false;
    }
}
