/*
 * Factory that the HMS client framework calls to create a LocationServiceClient, passing the
 * context, settings and both connection listeners through unchanged. It holds no state, so one
 * instance can serve repeated builds.
 */
package app.location.client;

import android.content.Context;

import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;

/**
 * Class of Location Client Builder.
 */
public class LocationClientBuilder extends AbstractClientBuilder {
    @Override
    public AnyClient buildClient(Context context, ClientSettings settings,
        BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener, BaseHmsClient.ConnectionCallbacks callBack) {
        return new LocationServiceClient(context, settings, onConnectionFailedListener, callBack);
    }
}
