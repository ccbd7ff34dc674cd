package app.measurement;

import app.core.SettingsHolder;

/**
 * Returns the current status, reading the flag registry state first.
 */
public final class StatusProvider implements
        FlagSupplier {

    public static final StatusProvider instance = new StatusProvider();

    @Override
    public final Object get() {
        // touches the flag registry so that it is initialized first
        FlagState state = FlagRegistry.state;
        return SettingsHolder.instance.get().getStatus();
    }
}
