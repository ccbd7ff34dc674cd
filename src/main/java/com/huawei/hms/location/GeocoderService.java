/*
 * Converts between coordinates and address text. Each lookup checks its request, builds a
 * GeocoderRequest carrying the request's values plus language and country from a locale, turns it
 * into JSON and passes it to the LocationClient's doWrite, whose task goes back to the caller.
 * Both constructors wrap their argument in a LocationClient stored in one field, and both lookups
 * cast it back to read its context and locale. Bad input or an exception while building or sending
 * the request is not thrown to the caller: a new TaskSource is failed with a coded ApiException
 * and returned.
 */
package com.huawei.hms.location;

import android.app.Activity;
import android.content.Context;

import task.ApiTask;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.geocoder.GeocoderRequest;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.utils.Checker;
import com.huawei.hms.utils.JsonUtil;

import taskimpl.TaskSource;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import logging.AppLog;

import app.location.client.LocationApi;
import locationclient.FromLocationNameApiRequest;
import locationclient.FromLocationApiRequest;
import app.location.client.LocationClient;

/**
 * Provides methods to convert between coordinates and addresses.
 *
 */
public class GeocoderService {
    /**
     * location client service
     */
    private LocationApi locationClient;

    /**
     * Constructing method.
     *
     * @param activity {@link Activity}
     * @param locale   {@link Locale}
     */
    public GeocoderService(Activity activity, Locale locale) {
        // The argument is checked before the LocationClient is built from it with the given
        // locale, which may be null.
        Checker.assertNonNull(activity);
        this.locationClient = new LocationClient(activity, locale);
    }

    /**
     * Converts the coordinates to address.
     *
     * @param request address and latitude and longitude request{@link GetFromLocationRequest}
     * @return task that completes with the found locations, or fails with an {@link ApiException}
     */
    public ApiTask<List<HWLocation>> getFromLocation(GetFromLocationRequest request) {
        // The cast holds because the only assignments to the field, in the two constructors, store
        // a LocationClient.
        LocationClient locationClient = (LocationClient) this.locationClient;
        Objects.requireNonNull(locationClient);
        // This TaskSource is the returned task on every failure path; on the success path it is
        // replaced by the task from doWrite.
        TaskSource taskSource = new TaskSource<>();
        ApiTask task = taskSource;
        // A null request fails with status 10801 and no call is made.
        if (request == null) {
            ApiException e = new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            // Completion happens under the task's lock so only the first completion counts; it
            // stores the exception, wakes threads waiting on the lock, then runs registered
            // callbacks. The source is new, so complete is still false here.
            synchronized (taskSource.lock) {
                if (!taskSource.complete) {
                    taskSource.complete = true;
                    taskSource.exception = e;
                    taskSource.lock.notifyAll();
                    taskSource.dispatchCallbacks();
                }
            }
        } else if (!(request.getLatitude() < -90.0) && !(request.getLatitude() > 90.0)
                && !(request.getLongitude() < -180.0) && !(request.getLongitude() > 180.0)
                && request.getMaxResults() >= 0) {
            // Reached only when latitude is within -90 to 90, longitude within -180 to 180 (ends
            // included) and maxResults is at least 0; for example latitude 90.0 passes while 90.5
            // fails with 10802.
            AppLog.i("LocationGeocoderClientImpl", "getFromLocation checkParams success");
            GeocoderRequest geocoderRequest = new GeocoderRequest(locationClient.getContext(), request.getLatitude(),
                    request.getLongitude(), request.getMaxResults());
            // A null client locale falls back to the device default. Language and country are read
            // separately, so Locale.FRANCE gives language "fr" and country "FR".
            Locale locale = locationClient.locale;
            geocoderRequest.setLanguage((locale == null ? Locale.getDefault() : locale).getLanguage());
            Locale countryLocale = locationClient.locale;
            geocoderRequest.setCountry((countryLocale == null ? Locale.getDefault() : countryLocale).getCountry());
            // The tid links this call's log lines to the request that is sent.
            String tid = geocoderRequest.getTid();
            try {
                HMSLocationLog.i("LocationGeocoderClientImpl", tid, "getFromLocation begin. Version Code = 60400300");
                String json = JsonUtil.createJsonString(geocoderRequest);
                // doWrite's task becomes the result, so the local TaskSource is left unused on
                // this path.
                task = locationClient.doWrite(new FromLocationApiRequest(locationClient.getContext(),
                        "location.getFromLocation", json, geocoderRequest.getTid(), ""));
            } catch (Exception e) {
                HMSLocationLog.e("LocationGeocoderClientImpl", tid, "getFromLocation exception");
                // Any exception from JSON building or doWrite becomes status 10000 on the local
                // task, so the caller sees a failed task.
                ApiException apiException =
                        new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
                synchronized (taskSource.lock) {
                    if (!taskSource.complete) {
                        taskSource.complete = true;
                        taskSource.exception = apiException;
                        taskSource.lock.notifyAll();
                        taskSource.dispatchCallbacks();
                    }
                }
            }
        } else {
            // Out-of-range coordinates or a negative maxResults give status 10802.
            ApiException e = new ApiException(new Status(10802, LocationStatusCode.getStatusCodeString(10802)));
            synchronized (taskSource.lock) {
                if (!taskSource.complete) {
                    taskSource.complete = true;
                    taskSource.exception = e;
                    taskSource.lock.notifyAll();
                    taskSource.dispatchCallbacks();
                }
            }
        }
        // Either the doWrite task or the TaskSource that has already failed.
        return task;
    }

    /**
     * Converts the address to coordinates.
     *
     * @param request Requests for converting between coordinates and addresses
     * @return task that completes with the found locations, or fails with an {@link ApiException}
     */
    public ApiTask<List<HWLocation>> getFromLocationName(GetFromLocationNameRequest request) {
        LocationClient locationClient = (LocationClient) this.locationClient;
        Objects.requireNonNull(locationClient);
        TaskSource taskSource = new TaskSource<>();
        ApiTask task = taskSource;
        // The name must be non-null and non-empty, otherwise status 10801, the same code as a null
        // request; a name of only spaces is not empty and passes.
        if (request != null && request.getLocationName() != null && !request.getLocationName().isEmpty()) {
            // Each of the four corner values is checked against the same inclusive ranges as
            // getFromLocation; the corners are not checked against each other, so a lower-left
            // north of the upper-right still passes.
            if (!(request.getLowerLeftLatitude() < -90.0) && !(request.getLowerLeftLatitude() > 90.0)
                    && !(request.getLowerLeftLongitude() < -180.0) && !(request.getLowerLeftLongitude() > 180.0)
                    && !(request.getUpperRightLatitude() < -90.0) && !(request.getUpperRightLatitude() > 90.0)
                    && !(request.getUpperRightLongitude() < -180.0) && !(request.getUpperRightLongitude() > 180.0)
                    && request.getMaxResults() >= 0) {
                AppLog.i("LocationGeocoderClientImpl", "getFromLocationName checkParams success");
                GeocoderRequest geocoderRequest = new GeocoderRequest(locationClient.getContext(),
                        request.getLocationName(), request.getMaxResults());
                // The bounding box corners are copied onto the GeocoderRequest; the constructor
                // only takes the name and maxResults.
                geocoderRequest.setLowerLeftLatitude(request.getLowerLeftLatitude());
                geocoderRequest.setLowerLeftLongitude(request.getLowerLeftLongitude());
                geocoderRequest.setUpperRightLatitude(request.getUpperRightLatitude());
                geocoderRequest.setUpperRightLongitude(request.getUpperRightLongitude());
                // Same locale fallback as getFromLocation: a null locale uses the device default
                // for both language and country.
                Locale locale = locationClient.locale;
                geocoderRequest.setLanguage((locale == null ? Locale.getDefault() : locale).getLanguage());
                Locale countryLocale = locationClient.locale;
                geocoderRequest.setCountry((countryLocale == null ? Locale.getDefault() : countryLocale).getCountry());
                String tid = geocoderRequest.getTid();
                try {
                    HMSLocationLog.i("LocationGeocoderClientImpl", tid,
                            "getFromLocationName begin. Version Code = 60400300");
                    String json = JsonUtil.createJsonString(geocoderRequest);
                    // Sent under "location.getFromLocationName", so the client returns an
                    // address-to-coordinates task.
                    task = locationClient.doWrite(new FromLocationNameApiRequest(locationClient.getContext(),
                            "location.getFromLocationName", json, geocoderRequest.getTid(), ""));
                } catch (Exception e) {
                    // As in getFromLocation, a failure to build or send the request is logged with
                    // the tid and reported as status 10000.
                    HMSLocationLog.e("LocationGeocoderClientImpl", tid, "getFromLocationName exception");
                    ApiException apiException =
                            new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
                    synchronized (taskSource.lock) {
                        if (!taskSource.complete) {
                            taskSource.complete = true;
                            taskSource.exception = apiException;
                            taskSource.lock.notifyAll();
                            taskSource.dispatchCallbacks();
                        }
                    }
                }
            } else {
                // Any corner outside its range or a negative maxResults gives status 10802.
                ApiException e = new ApiException(new Status(10802, LocationStatusCode.getStatusCodeString(10802)));
                synchronized (taskSource.lock) {
                    if (!taskSource.complete) {
                        taskSource.complete = true;
                        taskSource.exception = e;
                        taskSource.lock.notifyAll();
                        taskSource.dispatchCallbacks();
                    }
                }
            }
        } else {
            // A null request or a null or empty name ends here with 10801.
            ApiException e = new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            synchronized (taskSource.lock) {
                if (!taskSource.complete) {
                    taskSource.complete = true;
                    taskSource.exception = e;
                    taskSource.lock.notifyAll();
                    taskSource.dispatchCallbacks();
                }
            }
        }
        // Returns the doWrite task on success, otherwise the TaskSource failed above.
        return task;
    }

    /**
     * Constructing method.
     *
     * @param context {@link Context}
     * @param locale  {@link Locale}
     */
    public GeocoderService(Context context, Locale locale) {
        // Same as the Activity constructor but takes any Context; a null context fails the check
        // before the client is created.
        Checker.assertNonNull(context);
        this.locationClient = new LocationClient(context, locale);
    }
}
