/*
 * Abstract component type for services that combines the service component markers with both
 * service injector interfaces, leaving the two injection methods for a concrete subclass to
 * implement.
 */
package app.di;

import com.android.mediaservice.MediaPlayerService;
import com.android.runningapp.service.BackgroundTrackingService;

import dagger.hilt.internal.GeneratedComponent;

/** The service component's type: it injects the two services. */
public abstract class ServiceComponentBase implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent,
        base.MediaPlayerServiceInjector, base.TrackingServiceInjector {

    public abstract void injectMediaPlayerService(MediaPlayerService service);

    public abstract void injectBackgroundTrackingService(BackgroundTrackingService service);
}
