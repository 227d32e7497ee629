// Stands in for FastAdapter's FastItemAdapter under its obfuscated name: a FastAdapter (c.t.a.b)
// with its own ItemAdapter; O adds items.
package c.t.a.s;

public class a<Item> extends c.t.a.b<Item> {
    public final b<Item> itemAdapter = new b<>();

    public a() {
        raw().addAdapter(0, itemAdapter);
    }

    /** add(vararg). */
    @SafeVarargs
    public final a<Item> O(Item... items) {
        itemAdapter.i(items);
        return this;
    }
}
