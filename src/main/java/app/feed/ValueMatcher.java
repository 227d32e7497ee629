/*
 * Accepts a ContentType whose value equals the stored string; a null stored string or a
 * non-ContentType argument throws.
 */
package app.feed;

import c.f.a.c.d;

public final class ValueMatcher implements d {

    public final String value;

    @Override
    public final boolean a(Object o) {
        return value.equals(((ContentType) o).value);
    }

    public ValueMatcher(String str) {
        this.value = str;
    }
}
