// Stand-in for ExoPlayer 2's DefaultDataSourceFactory (obfuscated c.p.a.b.a1.o_2): opens an
// address for reading, http(s) with the base factory's settings, files and content through the
// context.
package c.p.a.b.a1;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class o_2 {
    public final Context context;
    public final Object listener;
    public final q_2 baseFactory;

    public o_2(Context context, Object listener, q_2 baseFactory) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.baseFactory = baseFactory;
    }

    /** Opens the address; the caller closes the stream. */
    public InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(baseFactory.connectTimeoutMillis);
            connection.setReadTimeout(baseFactory.readTimeoutMillis);
            // The base factory's allowCrossProtocolRedirects is ignored here: HttpURLConnection
            // follows redirects only within one protocol, unlike ExoPlayer, which follows
            // http-https redirects when that flag is set.
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("User-Agent", baseFactory.userAgent);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                connection.disconnect();
                throw new IOException("Response code: " + code);
            }
            return connection.getInputStream();
        }
        if (scheme == null || "file".equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new IOException("Cannot open " + uri);
        }
        return stream;
    }
}
