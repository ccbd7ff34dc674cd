/*
 * Hands out one process-wide PackageHelper, built lazily on the first get under a lock on the
 * provider instance; later calls return that same helper whatever context they pass.
 */
package app.helpers;

import android.content.Context;

public class PackageHelperProvider {

    public static PackageHelperProvider instance = new PackageHelperProvider();
    public PackageHelper helper = null;

    public static PackageHelper get(Context context) {
        PackageHelperProvider provider = instance;
        synchronized (provider) {
            if (provider.helper == null) {
                // The application context is preferred so the shared helper does not hold on to an
                // activity; the passed context is used when getApplicationContext returns null.
                Context appContext = context.getApplicationContext() != null ?
                        context.getApplicationContext() : context;
                provider.helper = new PackageHelper(appContext);
            }
            return provider.helper;
        }
    }

}
