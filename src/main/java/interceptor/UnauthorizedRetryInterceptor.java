/*
 * Sends a request again when the response is 401, up to three retries. Before the last retry it
 * clears the stored credential in memory and under its key in KeyValueStore, then re-prepares the
 * request.
 */
package interceptor;

import com.huawei.location.lite.common.http.sign.tss.CertifiedCredential;

import df.KeyValueStore;

import java.io.IOException;

import we.SyncRunningLogUseCase;

import xe.LocationCredentials;

import zi.Request;
import zi.Response;

public class UnauthorizedRetryInterceptor extends BaseInterceptor {
    private static final int MAX_RETRY_COUNT = 3;
    public int retryCount = 0;

    @Override
    public Request buildRequest(Request request, SyncRunningLogUseCase wifi) throws IOException {
        String authorization = LocationCredentials.getInstance().buildAuthorization(wifi);
        return request.newBuilder()
                .header("authorization", authorization)
                .build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Reset on every call. The retry count itself is kept per call, so concurrent calls through
        // one interceptor do not share it.
        retryCount = 0;
        return retryOnUnauthorized(chain, chain.request());
    }

    /**
     * Starts the recursive attempt count at zero.
     */
    public final Response retryOnUnauthorized(Chain chain, Request request) throws IOException {
        return retryOnUnauthorized(chain, request, 0);
    }

    private Response retryOnUnauthorized(Chain chain, Request request, int attempts) throws IOException {
        Response response = chain.proceed(request);
        // A null or non-401 response ends the retries and is returned as is.
        if (response == null || response.code() != 401) {
            return response;
        }

        int count = attempts + 1;
        // Example: a first 401 gives count 1, then 2, then 3 with the credential reset, and a
        // fourth 401 gives count 4, which is returned unclosed, so at most four requests are sent.
        if (count > MAX_RETRY_COUNT) {
            return response;
        }
        // The discarded 401 is closed before the next attempt so its body is released.
        response.close();
        // On the last attempt the stored credential is dropped and the request is signed again
        if (MAX_RETRY_COUNT == count) {
            LocationCredentials credentials = LocationCredentials.getInstance();
            // Holding LOCK keeps the in-memory clear and the stored-entry removal together against
            // other code taking the same lock.
            synchronized (LocationCredentials.LOCK) {
                CertifiedCredential credential = credentials.credential;
                if (credential != null) {
                    credential.clearValues();
                }
                new KeyValueStore("location_credential").remove("location_credential");
            }
            return retryOnUnauthorized(chain, prepareRequest(request), count);
        }
        return retryOnUnauthorized(chain, request, count);
    }
}
