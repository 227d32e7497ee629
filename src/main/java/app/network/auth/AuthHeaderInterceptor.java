/*
 * OkHttp interceptor that attaches a bearer token to every outgoing request before passing it down
 * the chain. It reads the JWT preference from the shared token storage afresh on each call, so a
 * changed or deleted token affects the next request.
 */
package app.network.auth;

import java.io.IOException;

import app.network.token.TokenStorage;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthHeaderInterceptor implements Interceptor {

    public final TokenStorage tokens;

    public AuthHeaderInterceptor(TokenStorage tokens) {
        this.tokens = tokens;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // The existing Authorization header is removed first because addHeader appends, which
        // would otherwise send two values.
        Request.Builder builder = originalRequest.newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", String.format("Bearer %s", tokens.getJwtToken().get()));
        Request compressedRequest = builder.build();
        return chain.proceed(compressedRequest);
    }

}
