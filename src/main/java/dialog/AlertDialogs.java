package dialog;

/**
 * Shared state of the splash's error dialog: set while one is showing, so later errors don't
 * stack another on top.
 */
public final class AlertDialogs {
    public static boolean isShowing;

    private AlertDialogs() {
    }
}
