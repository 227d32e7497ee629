/*
 * Checks the client's two interceptors against a bare JDK HTTP server on loopback. The server
 * answers 200 only to the header Bearer good and 401 to anything else, recording the header it
 * saw. Each request is sent with a stale Bearer header already set, so the tests show the stored
 * token replacing it and a 401 clearing the store.
 */
package app.network.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;

import app.network.token.TokenStorage;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The two interceptors of the API client: the stored JWT goes out as a Bearer header, a 401 drops it. */
@RunWith(RobolectricTestRunner.class)
public class AuthInterceptorsTest {

    private HttpServer server;
    private TokenStorage tokens;
    private OkHttpClient client;
    /**
     * Written by the server's handler thread during the call and read after execute returns.
     */
    private String seenHeader;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seenHeader = exchange.getRequestHeaders().getFirst("Authorization");
            int code = "Bearer good".equals(seenHeader) ? 200 : 401;
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        // A private preferences file named test holds the token, apart from the app's default
        // preferences.
        tokens = new TokenStorage(RxSharedPreferences.create(
                context.getSharedPreferences("test", Context.MODE_PRIVATE)));
        // The header interceptor is added before the one that reacts to a 401, so it runs first on
        // the request.
        client = new OkHttpClient.Builder()
                .addInterceptor(new AuthHeaderInterceptor(tokens))
                .addInterceptor(new AuthInterceptor(tokens))
                .build();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private int get() throws Exception {
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + server.getAddress().getPort() + "/v1/users/profile")
                .header("Authorization", "Bearer stale")
                .build();
        try (Response response = client.newCall(request).execute()) {
            return response.code();
        }
    }

    @Test
    public void storedTokenReplacesAnyHeaderAndSurvivesSuccess() throws Exception {
        tokens.getJwtToken().set("good");
        assertEquals(200, get());
        assertEquals("Bearer good", seenHeader);
        // A 200 leaves the stored token unchanged.
        assertEquals("good", tokens.getJwtToken().get());
    }

    @Test
    public void unauthorizedReplyDeletesStoredToken() throws Exception {
        tokens.getJwtToken().set("expired");
        assertEquals(401, get());
        assertEquals("Bearer expired", seenHeader);
        assertFalse(tokens.getJwtToken().isSet());
    }
}
