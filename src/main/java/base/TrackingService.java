/*
 * Injects BackgroundTrackingService through its Hilt service component before the service starts
 * work. onCreate calls inject, which takes the component from a lazily created
 * ServiceComponentManager and casts it to TrackingServiceInjector.
 */
package base;

import android.app.Service;
import com.android.runningapp.service.BackgroundTrackingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of BackgroundTrackingService (the role of a generated Hilt_BackgroundTrackingService):
 * injects the service through its component before onCreate runs.
 */
public abstract class TrackingService extends Service implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Fields are injected before super.onCreate, so a subclass onCreate that calls super first
        // already has them.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Checked again under the lock, so racing first calls share one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // Set first, so later calls to inject return without injecting again.
            injected = true;
            ((TrackingServiceInjector) generatedComponent()).injectBackgroundTrackingService((BackgroundTrackingService) this);
        }
    }
}
