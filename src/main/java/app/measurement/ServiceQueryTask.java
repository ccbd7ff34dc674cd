/*
 * Callable that looks up measurement data for a package name, origin and event name. The host core
 * is prepared first, and its service is passed to checkInitialized before query runs. The result
 * is returned as is.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ServiceQueryTask implements Callable {
    public final ServiceHost owner;
    public final String packageName;
    public final String origin;
    public final String eventName;

    public ServiceQueryTask(ServiceHost host, String packageName, String origin, String eventName) {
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
