/*
 * Adapts a router StatusInfo to the ResponseErrorCode shape that the location task code reads. It
 * copies the status code, error code and message once at construction and pairs them with the
 * given transaction id. It never offers a resolution or a parcelable.
 */
package app.location.client;

import android.os.Parcelable;

import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.location.router.entity.StatusInfo;

public class LocationStatusResponse implements ResponseErrorCode {

    public final int statusCode;

    public final int errorCode;

    public final String errorMessage;

    public final String transactionId;

    public LocationStatusResponse(StatusInfo statusInfo, String transactionId) {
        // statusInfo must be non-null; its values are snapshotted into final fields, so later
        // changes to it are not seen.
        this.statusCode = statusInfo.getStatusCode();
        this.errorCode = statusInfo.getErrorCode();
        this.errorMessage = statusInfo.getErrorMessage();
        this.transactionId = transactionId;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public boolean hasResolution() {
        return false;
    }

    @Override
    public String getResolution() {
        return null;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorReason() {
        return errorMessage;
    }

    @Override
    public Parcelable getParcelable() {
        return null;
    }

    @Override
    public String getTransactionId() {
        return transactionId;
    }
}
