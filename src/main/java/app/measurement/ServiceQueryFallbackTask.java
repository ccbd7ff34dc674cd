/*
 * Callable that queries the measurement service by package name, origin and event name. call first
 * prepares the host's core, then passes its measurementService to checkInitialized before
 * querying. The query result is returned unchanged.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ServiceQueryFallbackTask implements Callable {
    public final ServiceHost owner;
    public final String packageName;
    public final String origin;
    public final String eventName;

    public ServiceQueryFallbackTask(ServiceHost host, String packageName, String origin, String eventName) {
        owner = host;
        this.packageName = packageName;
        this.origin = origin;
        this.eventName = eventName;
    }

    @Override
    public final Object call() throws Exception {
        owner.core.prepare();
        MeasurementService service = owner.core.measurementService;
        ServiceUtils.checkInitialized(service);
        return service.query(packageName, origin, eventName);
    }
}
