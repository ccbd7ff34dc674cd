// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps): there is no map renderer
// here, so the map only keeps what the app draws on it (polylines, camera, type, my-location flag).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_TERRAIN = 3;

    private final List<Polyline> polylines = new ArrayList<>();
    private CameraUpdate camera;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = Polyline.of(options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() { polylines.clear(); }
    public List<Polyline> getPolylines() { return polylines; }
    public void moveCamera(CameraUpdate update) { camera = update; }
    public CameraUpdate getCamera() { return camera; }
    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
}
