// Stand-in for com.google.android.gms.location.DetectedActivity (play-services-location): one
// activity that activity recognition detected (no Play-services host here). Only the members the
// app and its tests use.
package com.google.android.gms.location;

import java.io.Serializable;

public class DetectedActivity implements Serializable {
    /** The device stands still. */
    public static final int STILL = 3;

    private final int type;
    private final int confidence;

    public DetectedActivity(int activityType, int confidence) {
        this.type = activityType;
        this.confidence = confidence;
    }

    public int getType() { return type; }
}
