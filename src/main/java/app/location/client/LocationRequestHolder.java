/*
 * Records one location-update registration: its request, its delivery target (a callback with its
 * looper, or a PendingIntent), its package name and its request type. It also defines when two
 * registrations count as the same, basing identity on the delivery target rather than on the
 * request settings.
 */
package app.location.client;

import android.app.PendingIntent;
import android.os.Looper;

import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;

import java.util.Objects;

public class LocationRequestHolder extends LocationRequestBase {

    public LocationRequest locationRequest;

    public PendingIntent pendingIntent;

    public LocationCallback callback;

    public Looper looper;

    public String tag;

    public int numUpdates = 0;

    public int requestType;

    public LocationRequestHolder(LocationRequest request, PendingIntent mPendingIntent, LocationCallback mCallback,
                                 Looper mLooper, String mPkgName, int mRequestType) {
        this.locationRequest = request;
        this.pendingIntent = mPendingIntent;
        if (request != null) {
            // numUpdates is copied from the request at construction and stays 0 when no request is
            // given; later changes to the request are not reflected here.
            this.numUpdates = request.getNumUpdates();
        }

        this.callback = mCallback;
        this.looper = mLooper;

        // tag carries the package name only for callback registrations; PendingIntent
        // registrations keep a null tag.
        if (mCallback != null) {
            this.tag = mPkgName;
        } else {
            this.tag = null;
        }

        this.requestType = mRequestType;
        this.packageName = mPkgName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LocationRequestHolder.class != obj.getClass()) {
            return false;
        }
        // A callback, when present, decides equality on its own; otherwise the PendingIntent
        // decides; a holder with neither equals only itself.
        if (this.callback != null) {
            LocationRequestHolder that = (LocationRequestHolder) obj;
            return Objects.equals(this.callback, that.callback);
        }
        if (this.pendingIntent != null) {
            LocationRequestHolder that = (LocationRequestHolder) obj;
            return Objects.equals(this.pendingIntent, that.pendingIntent);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant keeps equal holders on equal hash codes whichever field equals compares, and
        // places every holder in the same hash bucket.
        return 0;
    }
}
