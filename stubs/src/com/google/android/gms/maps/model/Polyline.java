// Stand-in for com.google.android.gms.maps.model.Polyline (play-services-maps): a line the map keeps.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private final float width;

    Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.getPoints());
        this.width = options.getWidth();
    }

    /**
     * The real class has no such factory: GoogleMap.addPolyline creates the line and draws it.
     */
    public static Polyline of(PolylineOptions options) { return new Polyline(options); }
    public List<LatLng> getPoints() { return points; }
    public float getWidth() { return width; }
}
