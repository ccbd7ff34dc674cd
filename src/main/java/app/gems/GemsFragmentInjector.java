package app.gems;



/**
 * The fragment component injects GemsFragment through this (AppComponent.FragmentCImpl.injectGems).
 */
public interface GemsFragmentInjector {
    void injectGems(GemsFragment gemsFragment);
}
