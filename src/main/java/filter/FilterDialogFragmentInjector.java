package filter;



/**
 * The fragment component injects FilterDialogFragment through this (AppComponent.FragmentCImpl.injectFilter).
 */
public interface FilterDialogFragmentInjector {
    void injectFilter(FilterDialogFragment filterDialogFragment);
}
