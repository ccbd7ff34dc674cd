/*
 * Injection target reached by casting BaseHiltFragment's generated component; it receives the
 * attached AvatarDialogFragment.
 */
package app.ui.base;

public interface FragmentInjector {
    void injectAvatar(AvatarDialogFragment avatarDialogFragment);
}
