package app.measurement;

import flags.SettingsResolver;

/**
 * Reads the current setting on each call. Nothing is cached.
 */
public final class SettingValueSupplier implements FlagSupplier {
    public static final SettingValueSupplier INSTANCE = new SettingValueSupplier();

    @Override
    public final Object get() {
        final RegistryKey key = Registry.DEFAULT_KEY;
        return SettingsResolver.INSTANCE.current().settingValue();
    }
}
