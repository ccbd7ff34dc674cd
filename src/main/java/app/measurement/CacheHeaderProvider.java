/*
 * Supplies a config-derived size value and builds conditional-request headers from stored
 * validators; the two parts share no state.
 */
package app.measurement;

import android.content.Context;

import flags.ConfigResolver;

import java.util.HashMap;
import java.util.Map;

public class CacheHeaderProvider implements FlagSupplier {
    public static final CacheHeaderProvider INSTANCE = new CacheHeaderProvider();

    @Override
    public Object get() {
        final RegistryKey key = Registry.DEFAULT_KEY;
        // The resolver's maxSize is cast to int before boxing, so callers receive an Integer.
        return (int) ConfigResolver.INSTANCE.current().maxSize();
    }

    /**
     * Missing preferences default to empty strings, so both header keys are always in the returned
     * map.
     */
    public Map buildCacheHeaders(Context context) {
        Map map = new HashMap();
        String eTag = prefs.PreferenceStore.getString("ETag_ucscomponent", "", context);
        String modifiedSince = prefs.PreferenceStore.getString("Last-Modified_ucscomponent", "", context);
        map.put("ETag", eTag);
        map.put("If-Modified-Since", modifiedSince);
        return map;
    }

    public static final dispatch.Symbol NULL_SENTINEL = new dispatch.Symbol("NULL");
}
