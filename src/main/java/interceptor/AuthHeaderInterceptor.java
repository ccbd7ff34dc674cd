/*
 * Adds an authorization header built by LocationCredentials to each request, after intercept first
 * passes the request through the inherited prepareRequest.
 */
package interceptor;

import java.io.IOException;

import we.SyncRunningLogUseCase;

import xe.LocationCredentials;

import zi.Request;
import zi.Response;

public class AuthHeaderInterceptor extends BaseInterceptor {
    @Override
    public Request buildRequest(Request request, SyncRunningLogUseCase wifi) throws IOException {
        String authorization = LocationCredentials.getInstance().buildAuthorization(wifi);
        return request.newBuilder()
                .addHeader("authorization", authorization)
                .build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request passed on is the prepared copy, so the original from the chain is not sent.
        Request request = prepareRequest(chain.request());
        return chain.proceed(request);
    }
}
