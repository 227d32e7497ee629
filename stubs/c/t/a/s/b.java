// Stands in for FastAdapter's ItemAdapter under its obfuscated name: a ModelAdapter (c.t.a.s.d,
// on the real one) whose models are the items themselves, as in the real ItemAdapter.
package c.t.a.s;

import kotlin.jvm.functions.Function1;

public class b<Item> extends d<Item, Item> {

    public b() {
        super((Function1<Object, Object>) item -> item);
    }
}
