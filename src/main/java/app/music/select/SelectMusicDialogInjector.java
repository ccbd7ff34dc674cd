package app.music.select;

import app.music.select.SelectMusicDialog;

/**
 * The fragment component injects SelectMusicDialog through this (AppComponent.FragmentCImpl).
 */
public interface SelectMusicDialogInjector {
    void injectSelectMusic(SelectMusicDialog selectMusicDialog);
}
