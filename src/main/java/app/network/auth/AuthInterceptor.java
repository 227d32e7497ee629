/*
 * OkHttp interceptor that watches responses after they come back from the chain. On HTTP 401 it
 * deletes the stored JWT preference, which the header interceptor reads. The response itself
 * always returns to the caller unchanged.
 */
package app.network.auth;

import java.io.IOException;
import java.net.HttpURLConnection;

import app.network.token.TokenStorage;

import okhttp3.Interceptor;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    public final TokenStorage tokens;

    public AuthInterceptor(TokenStorage tokens) {
        this.tokens = tokens;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Any status other than 401, including 403, leaves the stored token in place.
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            tokens.getJwtToken().delete();
        }
        return response;
    }
}
