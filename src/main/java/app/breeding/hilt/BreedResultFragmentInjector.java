package app.breeding.hilt;

import com.android.runningapp.ui.tabBreeding.result.BreedResultFragment;

/**
 * The fragment component injects BreedResultFragment through this (AppComponent.FragmentCImpl).
 */
public interface BreedResultFragmentInjector {
    void injectBreedResult(BreedResultFragment fragment);
}
