// Stands in for FastAdapter's ISelectionListener under its obfuscated name: a is
// onSelectionChanged; c.t.a.w.a passes the real extension's events to it.
package c.t.a;

public interface o_2<Item extends l_2> {
    void a(Item item, boolean selected);
}
