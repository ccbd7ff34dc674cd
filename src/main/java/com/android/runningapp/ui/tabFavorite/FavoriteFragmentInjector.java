package com.android.runningapp.ui.tabFavorite;

import com.android.runningapp.ui.tabFavorite.FavoriteFragment;

/**
 * The fragment component injects FavoriteFragment through this (AppComponent.FragmentCImpl).
 */
public interface FavoriteFragmentInjector {
    void injectFavorite(FavoriteFragment fragment);
}
