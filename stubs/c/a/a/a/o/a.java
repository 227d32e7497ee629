// Stand-in for the VK SDK's VKAccessToken (obfuscated c.a.a.a.o.a), read from the auth answer's
// parameters.
package c.a.a.a.o;

import java.util.Map;

public final class a {
    /** The user id. */
    public final int a;
    /** The access token. */
    public final String b;
    /** The secret. */
    public final String c;
    /** Created, in milliseconds. */
    public final long d;
    /** The email. */
    public final String e;
    /** The phone. */
    public final String f;
    /** The phone access key. */
    public final String g;
    /** https required. */
    public final boolean h;
    /** Expires in, in seconds (0 never). */
    public final int i;

    public a(Map<String, String> params) {
        String userId = params.get("user_id");
        String token = params.get("access_token");
        if (userId == null || token == null) {
            throw new IllegalArgumentException("user_id and access_token are required");
        }
        this.a = Integer.parseInt(userId);
        this.b = token;
        this.c = params.get("secret");
        this.h = "1".equals(params.get("https_required"));
        String created = params.get("created");
        this.d = created != null ? Long.parseLong(created) : System.currentTimeMillis();
        String expiresIn = params.get("expires_in");
        this.i = expiresIn != null ? Integer.parseInt(expiresIn) : -1;
        this.e = params.get("email");
        this.f = params.get("phone");
        this.g = params.get("phone_access_key");
    }
}
