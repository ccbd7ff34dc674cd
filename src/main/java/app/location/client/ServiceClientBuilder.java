/*
 * Factory used as LocationClient's shared CLIENT_BUILDER; it creates a ServiceClient from the
 * context, settings and connection listeners it is given and keeps no state of its own.
 */
package app.location.client;

import android.content.Context;

import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;

/**
 * Class of Service Client Builder.
 */
public class ServiceClientBuilder extends AbstractClientBuilder {
    @Override
    public AnyClient buildClient(Context context, ClientSettings settings,
        BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener, BaseHmsClient.ConnectionCallbacks callBack) {
        return new ServiceClient(context, settings, onConnectionFailedListener, callBack);
    }
}
