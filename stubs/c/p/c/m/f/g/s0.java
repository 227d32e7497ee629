// Stand-in for the Crashlytics user metadata (not served): the user id a and the custom keys b_4.
package c.p.c.m.f.g;

import java.util.HashMap;
import java.util.Map;

public class s0 {

    public String a;
    public final Map<String, String> b_4 = new HashMap<>();

    /**
     * Trims a value and cuts it to 1024 characters.
     */
    public static String a(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > 1024 ? trimmed.substring(0, 1024) : trimmed;
    }

    /**
     * Sets a custom key; a null key is rejected.
     */
    public synchronized void b(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        b_4.put(a(key), a(value));
    }
}
