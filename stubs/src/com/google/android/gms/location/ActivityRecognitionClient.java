// Stand-in for com.google.android.gms.location.ActivityRecognitionClient (play-services-location):
// there is no Google Play services host here to detect activities. It keeps the PendingIntent an
// app asked updates for, one per app as Play services does, until the app removes it; the phone's
// activity recognition (a test) sends its ActivityRecognitionResult through that PendingIntent.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.WeakHashMap;

public class ActivityRecognitionClient {
    private static final Map<Context, PendingIntent> updatesIntents = new WeakHashMap<>();

    private final Context application;

    ActivityRecognitionClient(Context context) {
        this.application = context.getApplicationContext();
    }

    public Task<Void> requestActivityUpdates(long detectionIntervalMillis, PendingIntent callbackIntent) {
        updatesIntents.put(application, callbackIntent);
        return Tasks.forResult(null);
    }

    public Task<Void> removeActivityUpdates(PendingIntent callbackIntent) {
        updatesIntents.remove(application, callbackIntent);
        return Tasks.forResult(null);
    }

    /** The PendingIntent the app's activity updates go to, or null when it asked for none. */
    public static PendingIntent getUpdatesIntent(Context context) {
        return updatesIntents.get(context.getApplicationContext());
    }
}
