/*
 * Loads cache entries by app ID for an owning HeaderBinding, passing 20 to its base class. When
 * asked for a key, it returns null for app IDs the owner will not cache. Otherwise it fetches a
 * new entry or refreshes an existing one, then reads the result from a copy of the owner's cache
 * map.
 */
package app.measurement;

import java.util.LinkedHashMap;

import app.connection.Checks;
import app.core.CacheEntry;
import app.core.CachedValue;

public final class LruEntryLoader extends q.e_2 {

    public final HeaderBinding owner;

    public LruEntryLoader(HeaderBinding manager) {
        super(20);
        this.owner = manager;
    }

    @Override
    public final Object a(Object key) {
        String appId = (String) key;
        Checks.requireNotEmpty(appId);
        owner.prepare();
        Checks.requireNotEmpty(appId);
        if (!owner.isCacheable(appId)) {
            return null;
        } else {
            HeaderBinding manager = owner;
            // A missing key or a null value triggers a full fetch; otherwise the stored
            // CachedValue is passed to refresh.
            if (!owner.entries.containsKey(appId) || owner.entries
                    .get(appId) == null) {
                manager.fetch(appId);
            } else {
                owner.refresh(appId,
                        (CachedValue) owner.entries
                                .get(appId));
            }
            q.e_2 cache = manager.cache;
            LinkedHashMap snapshot;
            // The map is copied while holding the cache's lock, so the lookup reads a consistent
            // snapshot even if other threads change the cache.
            synchronized (cache) {
                snapshot = new LinkedHashMap<>(cache.a);
            }
            return
                    (CacheEntry) snapshot.get(appId);
        }
    }
}
