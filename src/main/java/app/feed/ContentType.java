/*
 * Pairs each feed content kind with its string value; fromValue turns a string back into a
 * constant, falling back to NONE.
 */
package app.feed;

import java.util.ArrayList;
import java.util.Iterator;

public enum ContentType {
    NEWS("event"),
    COURSE("course"),
    LESSON("lesson"),
    PODCAST("podcast"),
    NONE("");

    public final String value;

    private ContentType(String str) {
        this.value = str;
    }

    /**
     * Null returns early because ValueMatcher calls equals on its stored string, which would throw
     * for null. When nothing is collected, NONE is returned; otherwise the first collected
     * constant.
     */
    public static ContentType fromValue(String value) {
        if (value == null) {
            return NONE;
        }
        c.f.a.b seq = c.f.a.b.L(values());
        ArrayList arrayList = new ArrayList<>();
        Iterator it = new c.f.a.f.b<>(seq.b, new ValueMatcher(value));
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        if (arrayList.isEmpty()) {
            return NONE;
        }
        return (ContentType) arrayList.get(0);
    }
}
