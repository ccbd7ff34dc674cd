package app.measurement;

import app.core.SettingsHolder;

/**
 * Returns the current settings, reading the flag registry state first.
 */
public final class SettingsProvider implements
        FlagSupplier {

    public static final SettingsProvider instance = new SettingsProvider();

    @Override
    public final Object get() {
        // touches the flag registry so that it is initialized first
        FlagState state = FlagRegistry.state;
        return SettingsHolder.instance.get().getSettings();
    }
}
