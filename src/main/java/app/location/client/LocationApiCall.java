/*
 * Completes a location task from a service reply, choosing one of four handling paths by the
 * apiType fixed at construction. Each path logs under its own task tag with the transaction id
 * from the base class. A missing response code becomes an ApiException with status 10000;
 * otherwise the code goes to ServiceErrorCodeAdaptor, which settles resultSource. Only the
 * last-location path (apiType 2) builds a payload, parsing jsonResponse into an HWLocation when
 * the error code is zero. Failures caught inside a path are reported through
 * resultSource.setException rather than rethrown.
 */
package app.location.client;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.LocationJsonUtil;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import tasks.ResultSource;

import org.json.JSONObject;

public class LocationApiCall extends LocationApiCallBase {

    /**
     * The api type.
     */
    public final int apiType;

    /**
     * Callers pick the path explicitly through apiType; the other arguments go unchanged to the
     * base constructor.
     */
    public LocationApiCall(String str, String pkgName, String sdkVersion, int apiType) {
        super(str, pkgName, sdkVersion);
        this.apiType = apiType;
    }

    /**
     * The sub-app variant fixes apiType at 2, so such a call always takes the last-location path.
     */
    public LocationApiCall(String str, String pkgName, String sdkVersion, String subAppID) {
        super(str, pkgName, sdkVersion, subAppID);
        this.apiType = 2;
    }

    /**
     * Every branch completes resultSource, either through the error-code adaptor or
     * with an exception.
     */
    @Override
    public void doExecute(AnyClient anyClient, ResponseErrorCode responseErrorCode, String jsonResponse,
                          ResultSource resultSource) {
        switch (apiType) {
            // Although listed first, this path is reached only when apiType is none of 0, 1 or 2;
            // it passes no result object (null) to the adaptor.
            default:
                GeofenceClient geoClient = (GeofenceClient) anyClient;
                try {
                    HMSLocationLog.i("RemoveGeofencesTaskApiCall", transactionId, "remove geofences doExecute");
                    // A null response code cannot be mapped to a result, so it becomes status
                    // 10000 and is routed to the ApiException catch below, which logs its message.
                    if (responseErrorCode == null) {
                        throw new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000)));
                    }
                    ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(resultSource, responseErrorCode,
                        null);
                } catch (ApiException e) {
                    HMSLocationLog.e("RemoveGeofencesTaskApiCall", transactionId,
                        "remove geofences doExecute exception:" + e.getMessage());
                    resultSource.setException(e);
                } catch (Exception e) {
                    HMSLocationLog.e("RemoveGeofencesTaskApiCall", transactionId,
                        "remove geofences doExecute exception");
                    resultSource.setException(new ApiException(new Status(10000,
                        LocationStatusCode.getStatusCodeString(10000))));
                }
                break;
            case 0:
                ReportLocationClient controller = (ReportLocationClient) anyClient;
                try {
                    HMSLocationLog.i("RequestReportLocationTaskApiCall", transactionId, "doExecute");
                    if (responseErrorCode == null) {
                        throw new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000)));
                    }
                    ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(resultSource, responseErrorCode,
                        null);
                } catch (Exception e) {
                    HMSLocationLog.e("RequestReportLocationTaskApiCall", transactionId, "doExecute exception");
                    resultSource.setException(new ApiException(new Status(10000,
                        LocationStatusCode.getStatusCodeString(10000))));
                }
                break;
            case 2:
                BackgroundLocationClient blsController = (BackgroundLocationClient) anyClient;
                try {
                    HMSLocationLog.i("GetLastLocationTaskApiCall", transactionId, "doExecute");
                    if (responseErrorCode == null) {
                        throw new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000)));
                    }
                    HWLocation lastHwLocation = null;
                    // Only a zero error code is treated as carrying a location; for any other code
                    // lastHwLocation stays null and the adaptor receives the conversion of null.
                    if (responseErrorCode.getErrorCode() == 0) {
                        // A malformed jsonResponse makes the JSONObject constructor throw a
                        // JSONException, which falls to the generic catch and surfaces as status
                        // 10000.
                        JSONObject result = new JSONObject(jsonResponse);
                        lastHwLocation = LocationJsonUtil.parseLocationFromJsonObject(result);
                    }
                    ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(resultSource, responseErrorCode,
                        LocationJsonUtil.convertLocation(lastHwLocation));
                } catch (ApiException e) {
                    HMSLocationLog.e("GetLastLocationTaskApiCall", transactionId,
                        "get last location doExecute exception:" + e.getMessage());
                    resultSource.setException(e);
                } catch (Exception e) {
                    HMSLocationLog.e("GetLastLocationTaskApiCall", transactionId,
                        "get last location doExecute exception");
                    resultSource.setException(new ApiException(new Status(10000,
                        LocationStatusCode.getStatusCodeString(10000))));
                }
                break;
            case 1:
                // This case casts, logs and completes resultSource from the response status.
                BackgroundLocationClient client = (BackgroundLocationClient) anyClient;
                // Unlike the other paths, the entry log here is written before the try block.
                HMSLocationLog.i("DisableBackgroundLocationTaskApiCall", transactionId, "doExecute");
                try {
                    if (responseErrorCode == null) {
                        throw new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000)));
                    }
                    ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(resultSource, responseErrorCode,
                        null);
                } catch (ApiException e) {
                    HMSLocationLog.e("DisableBackgroundLocationTaskApiCall", transactionId,
                        "doExecute exception:" + e.getMessage());
                    resultSource.setException(e);
                } catch (Exception e) {
                    HMSLocationLog.e("DisableBackgroundLocationTaskApiCall", transactionId, "doExecute exception");
                    resultSource.setException(new ApiException(new Status(10000,
                        LocationStatusCode.getStatusCodeString(10000))));
                }
                break;
        }
    }
}
