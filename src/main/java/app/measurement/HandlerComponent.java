/*
 * A component that creates a main-looper handler when first needed and holds three tasks, each
 * bound to this component. It reports itself as never enabled.
 */
package app.measurement;

import android.os.Handler;
import android.os.Looper;

import app.core.MainHandler;

public final class HandlerComponent extends BaseComponent {
    public Handler handler;
    public final HeartbeatTask heartbeatTask = new HeartbeatTask(this);
    public final DispatchTask dispatchTask = new DispatchTask(this);
    public final StatsTask statsTask = new StatsTask(this);

    public HandlerComponent(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * initialize() runs on every call, but the MainHandler is created only while the field is
     * null, so later calls reuse the same handler.
     */
    public final void ensureHandler() {
        initialize();
        if (this.handler == null) {
            this.handler = new MainHandler(Looper.getMainLooper());
        }
    }
}
