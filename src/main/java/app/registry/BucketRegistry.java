package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Keeps entries grouped by key, in the order the keys were first seen.
 */
public class BucketRegistry {

    /**
     * Records key insertion order. entriesByKey is a HashMap with no order, so ordered lookups
     * iterate this list.
     */
    public final List<String> keys = new ArrayList<>();
    public final Map<String, List<BucketEntry<?, ?>>> entriesByKey = new HashMap<>();

    /**
     * Registers the key if it is new and returns its mutable list of entries, creating an empty one
     * when none exists yet.
     *
     * @param key The unique key.
     */
    public final synchronized List<BucketEntry<?, ?>> getOrCreateEntries(String key) {
        // Linear scan; each key appears in the list at most once.
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<BucketEntry<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(key, entries);
        }
        // This is the stored list itself, so callers that add to it do so outside this method's
        // lock.
        return entries;
    }

    /**
     * Collects, in key order and without duplicates, the resource classes of all entries that match
     * the given classes, or an empty list if none match.
     *
     * @param modelClass The class the entry's data class must accept.
     * @param resourceClass The class the entry's resource class must be assignable to.
     * @param <R> The type of the resource class.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<Class<R>> findResourceClasses(
            Class<T> modelClass, Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String key : keys) {
            List<BucketEntry<?, ?>> entries = entriesByKey.get(key);
            // Keys without a list contribute nothing.
            if (entries == null) {
                continue;
            }
            for (BucketEntry<?, ?> entry : entries) {
                if (entry.matches(modelClass, resourceClass)) {
                    // A resource class is listed once, at the position of the first matching
                    // entry. An entry under a later key adds nothing new.
                    if (!result.contains(entry.resourceClass)) {
                        result.add((Class<R>) entry.resourceClass);
                    }
                }
            }
        }
        return result;
    }

    public static class BucketEntry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> factory;

        public BucketEntry(
                Class<T> dataClass,
                Class<R> resourceClass,
                ResourceDecoder<T, R> factory) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.factory = factory;
        }

        public boolean matches(
                Class<?> dataClass,
                Class<?> resourceClass) {
            // The entry's data class must be a supertype of the request's, so an Object entry
            // matches a String request. The requested resource class must be a supertype of the
            // entry's, so an Object request matches a String entry.
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
