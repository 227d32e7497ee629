// The app's merged static helpers under this name (R8 put them here): g checks a map entry
// before it goes into an immutable map, as Guava's ImmutableMap.of does.
package c.p.a.e;

public final class a {

    private a() {
    }

    public static void g(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
