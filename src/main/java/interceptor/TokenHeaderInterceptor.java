/*
 * Stamps the current credential's token and expiry time onto each outgoing request when
 * CredentialProvider has one, then hands the request to the next chain step.
 */
package interceptor;

import java.io.IOException;

import pe.Credential;
import pe.CredentialProvider;

import zi.Interceptor;
import zi.Request;
import zi.Response;

public class TokenHeaderInterceptor implements Interceptor{

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        CredentialProvider credentialProvider = CredentialProvider.getInstance();
        Credential credential = credentialProvider.getCredential();
        // With no credential the request proceeds unchanged, carrying no token headers.
        if (credential != null) {
            // The expiry time travels as the decimal string of whatever getExpireTime returns.
            request = request.newBuilder()
                    .header("expireTime", String.valueOf(credential.getExpireTime()))
                    .header("token", credential.getToken())
                    .build();
        }
        return chain.proceed(request);
    }
}
