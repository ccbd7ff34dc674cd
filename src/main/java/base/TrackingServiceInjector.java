package base;

import com.android.runningapp.service.BackgroundTrackingService;

/** Implemented by the service component (AppComponent.ServiceComponent). */
public interface TrackingServiceInjector {
    void injectBackgroundTrackingService(BackgroundTrackingService service);
}
