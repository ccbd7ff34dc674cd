/*
 * A ConnectionClient for the measurement service. It supplies the start action, the service
 * descriptor and a minimum APK version of 12451000, the same value BundleTask checks against. It
 * also turns the bound IBinder into a service interface.
 */
package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.connection.ClientSettings2;
import app.connection.ConnectionClient;
import app.play.GooglePlayUtils;

public final class MeasurementClient extends ConnectionClient {
    public MeasurementClient(Context context, Looper looper, ConnectionCallbacks callbacks,
                      ConnectionFailedListener onConnectionFailedListener) {
        super(
                context,
                looper,
                ClientSettings2.create(context),
                GooglePlayUtils.instance,
                93,
                callbacks,
                onConnectionFailedListener,
                null);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinderOrNull) {
        // A null binder gives a null interface.
        if(iBinderOrNull == null) {
            return null;
        } else {
            // queryLocalInterface returns an object only when the service runs in the same
            // process. That object is used directly if it implements MeasurementServiceApi;
            // otherwise the binder is wrapped in a MeasurementServiceProxy.
            IInterface iInterface = iBinderOrNull
                    .queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            return iInterface instanceof MeasurementServiceApi ?
                    (MeasurementServiceApi) iInterface :
                    new MeasurementServiceProxy(iBinderOrNull);
        }
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor passed to queryLocalInterface above.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }
}
