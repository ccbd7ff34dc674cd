package app.measurement;

import app.core.NumericConfigHolder;

/**
 * Returns the numeric setting cast to int, after reading the registry state.
 */
public final class ProviderTwo implements
        FlagSupplier {

    public static final ProviderTwo instance = new ProviderTwo();

    @Override
    public final Object get() {
        // touches the flag registry so that it is initialized first
        FlagState state = FlagRegistry.state;
        return (int) NumericConfigHolder.instance.get().getValue();
    }
}
