// Stand-in for ExoPlayer 2's DefaultHttpDataSourceFactory (obfuscated c.p.a.b.a1.q_2): the HTTP
// settings the stand-in media source opens http(s) addresses with.
package c.p.a.b.a1;

public class q_2 {
    public final String userAgent;
    public final Object listener;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean allowCrossProtocolRedirects;

    public q_2(String userAgent, Object listener, int connectTimeoutMillis, int readTimeoutMillis,
            boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.listener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }
}
