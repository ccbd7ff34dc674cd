/*
 * A Runnable that uses the service's measurement manager to bundle data for an app ID. It first
 * initialises and prepares the manager, then checks that Google Play services is available at
 * version 12451000 or newer. If so, it queues a BundleRunnable with the params, app ID and
 * callback. If not, it logs a warning and hands the callback an empty byte array, so the caller
 * still receives an answer.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzaw;

import app.core.ResultCallback;
import app.play.GooglePlayUtils;

import java.util.Objects;

public final class BundleTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final ResultCallback callback;
    public final zzaw params;
    public final String appId;
    public BundleTask(AppMeasurementDynamiteService service, ResultCallback callback, zzaw params, String appId) {
        this.service = service;
        this.callback = callback;
        this.params = params;
        this.appId = appId;
    }
    @Override
    public final void run() {
        MeasurementManager measurementManager = this.service.a.getMeasurementManager();
        ResultCallback callback = this.callback;
        zzaw params = this.params;
        String appId = this.appId;
        // The manager is initialised and prepared before its app context and service helper are
        // used below.
        measurementManager.initialize();
        measurementManager.prepare();
        ServiceHelper serviceHelper = ((AppContext) measurementManager.appContext).getServiceHelper();
        Objects.requireNonNull(serviceHelper);
        // A result of 0 means success; any other code takes the empty-bundle path.
        boolean available = GooglePlayUtils.instance
                .isGooglePlayServicesAvailable(((AppContext) serviceHelper.appContext).androidContext, 12451000) == 0;
        if (!available) {
            ((AppContext) measurementManager.appContext).getLogger().warning.log("Not bundling data. Service unavailable or out of date");
            ((AppContext) measurementManager.appContext).getServiceHelper().returnBundle(callback, new byte[0]);
            return;
        }
        measurementManager.runTask(new BundleRunnable(measurementManager, params, appId, callback, 1));
    }
}
