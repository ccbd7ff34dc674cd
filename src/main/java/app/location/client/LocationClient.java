/*
 * Location API entry point that decides, on each write, whether a task goes through the standard
 * HuaweiApi path or through a dynamically loaded DelegateClient. Both constructors bind the shared
 * API key and CLIENT_BUILDER and differ only in taking an Activity or a plain Context. doWrite
 * loads the delegate on demand and then consults AvailabilityChecker on every call, so the chosen
 * path can change from one call to the next.
 */
package app.location.client;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.TaskApiCall;

import tasks.ApiTask;
import api.ApiKey;

import java.util.Locale;

/**
 * HMS Location implement.
 */
public class LocationClient extends HuaweiApi<Object> implements LocationApi {

    /**
     * The instance of client builder.
     */
    public static final ServiceClientBuilder CLIENT_BUILDER = new ServiceClientBuilder();

    /**
     * The API key.
     */
    public static final ApiKey<Object> API = new ApiKey<>("HmsLocation.API");

    /**
     * Implement instance.
     */
    public DelegateClient delegate;

    /**
     * Locale.
     */
    public Locale locale;

    public LocationClient(Activity activity, Locale locale) {
        super(activity, API, null, CLIENT_BUILDER);
        this.locale = locale;
    }

    public LocationClient(Context context, Locale locale) {
        super(context, API, null, CLIENT_BUILDER);
        this.locale = locale;
    }

    @Override
    public <TResult, TClient extends AnyClient> ApiTask<TResult> doWrite(TaskApiCall<TClient, TResult> taskApiCall) {
        // Lazily load the delegate instance.
        if (delegate == null) {
            // The loader result is kept only if it is a DelegateClient; any other object, or null,
            // leaves delegate null, so the next doWrite tries loading again.
            Object instance = ApiLoader.load(getContext(), new AvailabilityChecker());
            if (instance instanceof DelegateClient) {
                delegate = (DelegateClient) instance;
            }
        }
        // Use the delegate instance only when the checker reports unavailability.
        if (AvailabilityChecker.isAvailable(getContext()) || delegate == null) {
            return super.doWrite(taskApiCall);
        }
        return delegate.doWrite(this, taskApiCall, CLIENT_BUILDER);
    }

    @Override
    public int getApiLevel() {
        // Fixed value reported to the HuaweiApi base class.
        return 5;
    }

    @Override
    public int getKitSdkVersion() {
        return 60400300;
    }

}
