// Stand-in for the VK SDK's VKApiManager (obfuscated c.a.a.a.g_2): holds the credentials requests
// are made with.
package c.a.a.a;

public final class g_2 {
    public final f_2 config;
    public volatile String accessToken;
    public volatile String secret;

    public g_2(f_2 config) {
        this.config = config;
    }

    /** setCredentials(accessToken, secret). */
    public void a(String accessToken, String secret) {
        this.accessToken = accessToken;
        this.secret = secret;
    }
}
