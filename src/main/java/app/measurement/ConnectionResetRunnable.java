/*
 * Clears the manager's service API before calling handleDisconnect, so the disconnect handling
 * already sees no connected service.
 */
package app.measurement;

public final class ConnectionResetRunnable implements Runnable {
    public final ServiceHolder owner;

    public ConnectionResetRunnable(ServiceHolder serviceConnection) {
        owner = serviceConnection;
    }

    @Override
    public final void run() {
        MeasurementManager callback = owner.manager;
        callback.serviceApi = null;
        callback.handleDisconnect();
    }
}
