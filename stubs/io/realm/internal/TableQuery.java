// Stand-in for Realm's TableQuery (not served): conditions on one in-memory table, all of which
// a row must meet.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class TableQuery {

    public interface Condition {
        boolean matches(Object row);
    }

    public final Table table;
    /**
     * Stands for the native query pointer.
     */
    public final long c;
    /**
     * Whether the query was checked since the last condition; reset by the callers.
     */
    public boolean d = true;
    public final List<Condition> conditions = new ArrayList<>();

    public TableQuery(Table table) {
        this.table = table;
        this.c = table.b;
    }

    public void nativeEqual(long queryPointer, long[] columnKeys, long[] tablePointers, final String value, final boolean caseSensitive) {
        final int column = (int) columnKeys[columnKeys.length - 1];
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object row) {
                Object field = table.value(row, column);
                if (field == null || value == null) {
                    return field == value;
                }
                return caseSensitive ? value.equals(field) : value.equalsIgnoreCase((String) field);
            }
        });
    }

    public void nativeEqual(long queryPointer, long[] columnKeys, long[] tablePointers, final long value) {
        final int column = (int) columnKeys[columnKeys.length - 1];
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object row) {
                Object field = table.value(row, column);
                return field != null && ((Number) field).longValue() == value;
            }
        });
    }

    public void nativeIsNull(long queryPointer, long[] columnKeys, long[] tablePointers) {
        final int column = (int) columnKeys[columnKeys.length - 1];
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object row) {
                return table.value(row, column) == null;
            }
        });
    }

    /**
     * The first row, in insertion order, that meets every condition, or null.
     */
    public Object findFirst() {
        for (Object row : table.rows) {
            boolean matches = true;
            for (Condition condition : conditions) {
                if (!condition.matches(row)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                return row;
            }
        }
        return null;
    }
}
