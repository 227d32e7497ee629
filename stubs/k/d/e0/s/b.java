// Stand-in for Realm's schema connector of a query (not served): resolves a field name to its
// column in the in-memory table.
package k.d.e0.s;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

public class b {

    public final Table table;

    public b(Table table) {
        this.table = table;
    }

    public c_2 a(String fieldName, RealmFieldType... types) {
        int column = table.column(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.", fieldName, table.b()));
        }
        Class<?> type = table.columns.get(column).getType();
        boolean accepted = types.length == 0;
        for (RealmFieldType fieldType : types) {
            accepted |= fieldType.accepts(type);
        }
        if (!accepted) {
            throw new IllegalArgumentException(String.format("Invalid query: field '%s' in class '%s' is of invalid type '%s'.", fieldName, table.b(), type.getSimpleName()));
        }
        return new c_2(new long[]{column}, new long[]{table.b});
    }
}
