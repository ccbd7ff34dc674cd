package app.ui.hilt;

/**
 * BaseHiltFragment.injectIfNeeded casts the component to this type and calls inject once.
 */
public interface FragmentInjector {
    void inject(ConfirmDialogFragment confirmDialogFragment);
}
