/*
 * Supplies the settings resolver's current long setting on each get call; nothing is cached here.
 */
package app.measurement;

import flags.SettingsResolver;

public final class LongFlagSupplier implements FlagSupplier {
    public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();

    @Override
    public final Object get() {
        final RegistryKey key = Registry.DEFAULT_KEY;
        return SettingsResolver.INSTANCE.current().longSetting();
    }
}
