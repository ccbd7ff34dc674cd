// Stand-in for com.google.android.gms.location.ActivityRecognitionResult (play-services-location):
// the activity recognition result that Play services delivers in an intent's extras (no Play-services
// host here; a test puts one in with putInto). Only the members the app and its tests use.
package com.google.android.gms.location;

import android.content.Intent;
import java.io.Serializable;

public class ActivityRecognitionResult implements Serializable {
    /** The stand-in's extra that carries the result. */
    private static final String EXTRA_RESULT = "com.google.android.gms.location.ActivityRecognitionResult";

    private final DetectedActivity mostProbableActivity;
    private final long time;
    private final long elapsedRealtimeMillis;

    public ActivityRecognitionResult(DetectedActivity mostProbableActivity, long time, long elapsedRealtimeMillis) {
        this.mostProbableActivity = mostProbableActivity;
        this.time = time;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
    }

    /** The result the intent carries, or null when it carries none. */
    public static ActivityRecognitionResult extractResult(Intent intent) {
        Object result = intent == null ? null : intent.getSerializableExtra(EXTRA_RESULT);
        return result instanceof ActivityRecognitionResult ? (ActivityRecognitionResult) result : null;
    }

    /** What Play services does when it delivers this result: puts it in the intent's extras. */
    public Intent putInto(Intent intent) {
        return intent.putExtra(EXTRA_RESULT, this);
    }

    public DetectedActivity getMostProbableActivity() { return mostProbableActivity; }
}
