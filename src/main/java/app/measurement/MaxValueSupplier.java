/*
 * Supplies the resolver's current maxValue, cast to int and boxed as Integer, on each get call.
 */
package app.measurement;

import flags.ConfigResolver;

public final class MaxValueSupplier implements FlagSupplier {
    public static final MaxValueSupplier INSTANCE = new MaxValueSupplier();

    @Override
    public final Object get() {
        final RegistryKey key = Registry.DEFAULT_KEY;
        return (int) ConfigResolver.INSTANCE.current().maxValue();
    }
}
