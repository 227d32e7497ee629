// Stand-in for Realm's RealmObjectSchema (not served): the schema of one table.
package k.d;

import io.realm.internal.Table;

public class y {

    public final Table c;

    public y(Table table) {
        this.c = table;
    }
}
