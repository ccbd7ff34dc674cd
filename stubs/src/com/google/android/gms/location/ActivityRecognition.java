// Stand-in for com.google.android.gms.location.ActivityRecognition (play-services-location): hands
// out the ActivityRecognitionClient stand-in (no Play-services host here).
package com.google.android.gms.location;

import android.content.Context;

public final class ActivityRecognition {
    private ActivityRecognition() {}

    public static ActivityRecognitionClient getClient(Context context) {
        return new ActivityRecognitionClient(context);
    }
}
