package base;

import com.android.mediaservice.MediaPlayerService;

/** Implemented by the service component (AppComponent.ServiceComponent). */
public interface MediaPlayerServiceInjector {
    void injectMediaPlayerService(MediaPlayerService service);
}
