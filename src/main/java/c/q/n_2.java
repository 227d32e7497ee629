// The app's merged helpers under this name (R8 put them together): the select extension of a
// FastAdapter, and the FileProvider authority and path that App sets.
package c.q;

import com.mikepenz.fastadapter.FastAdapter;

public class n_2 {
    /** FileProvider authority. */
    public static String a_4;
    /** FileProvider path. */
    public static String b_4;

    /** getSelectExtension: the adapter's select extension, added on first use. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <Item> c.t.a.w.a<Item> a(FastAdapter fastAdapter) {
        for (Object extension : fastAdapter.getExtensions()) {
            if (extension instanceof c.t.a.w.a) {
                return (c.t.a.w.a<Item>) extension;
            }
        }
        c.t.a.w.a<Item> extension = new c.t.a.w.a<>(fastAdapter);
        fastAdapter.addExtension(extension);
        return extension;
    }
}
