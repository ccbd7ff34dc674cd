package app.ui.hilt;

/**
 * BaseHiltFragment.injectIfNeeded casts the component to this type and calls injectConfirm once.
 */
public interface FragmentInjector {
    void injectConfirm(ConfirmDialogFragment confirmDialogFragment);
}
