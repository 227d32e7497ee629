// Stand-in for Realm's RealmSchema (not served): the tables of the in-memory store, one per
// model class, made when a class is first stored or queried.
package k.d;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import io.realm.internal.Table;

public class b0 {

    public static final Map<String, Table> tables = new LinkedHashMap<>();

    /**
     * The schemas of all tables.
     */
    public Set<y> b() {
        synchronized (a.store) {
            Set<y> schemas = new LinkedHashSet<>();
            for (Table table : tables.values()) {
                schemas.add(new y(table));
            }
            return schemas;
        }
    }

    /**
     * The table of a class name; null if nothing of that class was stored or queried.
     */
    public Table f(String className) {
        synchronized (a.store) {
            return tables.get(className);
        }
    }

    /**
     * The table of a model class, made on first use.
     */
    public Table a(Class<?> modelClass) {
        synchronized (a.store) {
            Table table = tables.get(modelClass.getSimpleName());
            if (table == null) {
                table = new Table(modelClass);
                tables.put(modelClass.getSimpleName(), table);
            }
            return table;
        }
    }
}
