// Stand-in for Realm's RealmQuery (not served): a query on the in-memory table of one model
// class; b is the realm, c the table query, d resolves field names to columns.
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.TableQuery;

public class RealmQuery<E> {

    public final k.d.a b;
    public final TableQuery c;
    public final k.d.e0.s.b d;
    public final Class<E> clazz;

    public RealmQuery(k.d.a realm, Class<E> clazz) {
        this.b = realm;
        this.clazz = clazz;
        Table table = realm.k_3.a(clazz);
        this.c = new TableQuery(table);
        this.d = new k.d.e0.s.b(table);
    }

    /**
     * The first matching object, or null.
     */
    public E a() {
        b.l();
        synchronized (k.d.a.store) {
            return clazz.cast(c.findFirst());
        }
    }
}
