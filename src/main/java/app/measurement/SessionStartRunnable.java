/*
 * Starts a session in a fixed order: apply the session bundle, update the timestamp, dispatch the
 * bundle with its count and duration, and load flags. Only when the follow-up flag is enabled does
 * it then dispatch the follow-up event with the session.
 */
package app.measurement;

import flags.FlagLoader;

public final class SessionStartRunnable implements Runnable {
    public final AppMeasurementImpl owner;
    public final EventBundle session;
    public final long timestamp;
    public final int count;
    public final long duration;
    public final boolean isNewSession;
    public final EventBundle event;

    public SessionStartRunnable(AppMeasurementImpl centralDispatcher, EventBundle session, long timestamp, int sequenceNumber, long lastTimestamp, boolean showActivation, EventBundle setCurrentActivity) {
        this.owner = centralDispatcher;
        this.session = session;
        this.timestamp = timestamp;
        this.count = sequenceNumber;
        this.duration = lastTimestamp;
        this.isNewSession = showActivation;
        this.event = setCurrentActivity;
    }

    @Override
    public final void run() {
        owner.applyBundle(session);
        owner.updateTimestamp(timestamp, false);
        // The constructor's lastTimestamp is passed as duration and showActivation as
        // isNewSession; the fourth argument is always true.
        AppMeasurementImpl.dispatchBundle(owner, session, count, duration, true, isNewSession);
        FlagLoader.load();
        AppContext eventDispatcher = (AppContext) owner.appContext;
        if (eventDispatcher.config.isEnabled(null, Registry.FOLLOW_UP_FLAG)) {
            AppMeasurementImpl.dispatchFollowUp(owner, session, event);
        }
    }
}
