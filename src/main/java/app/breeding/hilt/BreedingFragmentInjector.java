/*
 * Interface the fragment's component is cast to, to inject BreedingFragment.
 */
package app.breeding.hilt;

import com.android.runningapp.ui.tabBreeding.BreedingFragment;

public interface BreedingFragmentInjector {
    void injectBreedingFragment(BreedingFragment breedingFragment);
}
