/*
 * Starts a legacy user-property lookup from the dispatcher. It ensures the measurement manager is
 * on its thread and initialized, builds the zzq value with buildAppInfo, and submits a
 * UserPropertyQueryRunnable. The result arrives later in the shared AtomicReference, which that
 * runnable fills and notifies on.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {
    public final AppMeasurementImpl owner;
    public final AtomicReference resultRef;
    public final String packageName;
    public final String origin;
    public final boolean includeInternal;

    public UserPropertiesFetcher(AppMeasurementImpl owner, AtomicReference resultRef, String packageName, String origin, boolean includeInternal) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.packageName = packageName;
        this.origin = origin;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        MeasurementManager service = ((AppContext) owner.appContext).getMeasurementManager();
        AtomicReference ref = this.resultRef;
        String packageName = this.packageName;
        String origin = this.origin;
        boolean includeInternal = this.includeInternal;
        service.ensureThread();
        service.ensureInitialized();
        // The zzq value is captured now and used later, when the submitted query runs.
        zzq info = service.buildAppInfo(false);
        service.submit(new UserPropertyQueryRunnable(service, ref, packageName, origin, info, includeInternal));
    }
}
