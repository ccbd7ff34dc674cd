// Stand-in for com.google.android.gms.location.LocationCallback (play-services-location).
package com.google.android.gms.location;

public abstract class LocationCallback {
    /**
     * Play services' class also has onLocationAvailability; this stub has only onLocationResult.
     */
    public void onLocationResult(LocationResult result) {}
}
