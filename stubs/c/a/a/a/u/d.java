// Stand-in for the VK SDK's VKUtils (obfuscated c.a.a.a.u.d).
package c.a.a.a.u;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Splits on &, then each pair at its first =, decoding key and value.
 */
public final class d {
    private d() {
    }

    /** explodeQueryString("a=1&b=2"): the parameters, decoded; null for null. */
    public static Map<String, String> a(String queryString) {
        if (queryString == null) {
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        for (String pair : queryString.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(Uri.decode(key), Uri.decode(value));
        }
        return params;
    }
}
