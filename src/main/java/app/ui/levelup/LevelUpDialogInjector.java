package app.ui.levelup;

import app.ui.levelup.LevelUpDialogFragment;

/**
 * The fragment component injects LevelUpDialogFragment through this (AppComponent.FragmentCImpl).
 */
public interface LevelUpDialogInjector {
    void injectLevelUp(LevelUpDialogFragment fragment);
}
