/*
 * Runs the remote user-property query against the manager's service API and publishes the result
 * through resultRef. All work holds resultRef's monitor, and the finally block calls notify, so a
 * thread waiting on resultRef wakes once a list has been set. A missing connection or a
 * RemoteException yields an empty list instead of an error.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzq;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertyQueryRunnable implements Runnable {
    public final MeasurementManager service;
    public final AtomicReference resultRef;
    public final String packageName;
    public final String origin;
    public final zzq appInfo;
    public final boolean includeInternal;

    public UserPropertyQueryRunnable(MeasurementManager service, AtomicReference resultRef, String packageName, String origin, zzq appInfo, boolean includeInternal) {
        this.service = service;
        this.resultRef = resultRef;
        this.packageName = packageName;
        this.origin = origin;
        this.appInfo = appInfo;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        // notify requires holding this monitor, and without it notify would throw
        // IllegalMonitorStateException.
        synchronized (resultRef) {
            try {
                MeasurementManager manager = service;
                MeasurementServiceApi serviceApi = manager.serviceApi;
                if (serviceApi == null) {
                    ((AppContext) manager.appContext).getLogger().error
                            .log("(legacy) Failed to get user properties; not connected to service", null, packageName, origin);
                    resultRef.set(Collections.emptyList());
                    // Returning inside try still runs finally, so the waiting thread is notified
                    // on this path too.
                    return;
                }
                // The app id is always null here, so the app info query is the one used.
                if (TextUtils.isEmpty(null)) {
                    // A null appInfo throws NullPointerException here. That is not a
                    // RemoteException, so it propagates and resultRef is not set, though finally
                    // still notifies.
                    Objects.requireNonNull(appInfo, "null reference");
                    resultRef.set(serviceApi.getUserProperties(packageName, origin, includeInternal, appInfo));
                } else {
                    resultRef.set(serviceApi.getUserPropertiesByAppId(null, packageName, origin, includeInternal));
                }
                // Reached only after a successful query, not on the failure paths.
                service.onServiceUsed();
            } catch (RemoteException e) {
                ((AppContext) service.appContext).getLogger().error
                        .log("(legacy) Failed to get user properties; remote exception", null, packageName, e);
                resultRef.set(Collections.emptyList());
            } finally {
                this.resultRef.notify();
            }
        }
    }
}
