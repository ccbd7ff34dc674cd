/*
 * Supplies the resolver's current maxEntries, cast to int and boxed as Integer, on each get call.
 */
package app.measurement;

import flags.ConfigResolver;

public final class MaxEntriesSupplier implements FlagSupplier {
    public static final MaxEntriesSupplier INSTANCE = new MaxEntriesSupplier();

    @Override
    public final Object get() {
        final RegistryKey key = Registry.DEFAULT_KEY;
        return (int) ConfigResolver.INSTANCE.current().maxEntries();
    }
}
