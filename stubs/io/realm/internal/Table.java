// Stand-in for Realm's Table (not served): the rows of one model class, kept in memory. The
// columns are the class's instance fields in declaration order.
package io.realm.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class Table {

    public static long nextPointer = 1;

    /**
     * Stands for the native pointer; only identifies the table.
     */
    public final long b;
    public final Class<?> modelClass;
    public final List<Field> columns = new ArrayList<>();
    public final List<Object> rows = new ArrayList<>();

    public Table(Class<?> modelClass) {
        synchronized (Table.class) {
            this.b = nextPointer++;
        }
        this.modelClass = modelClass;
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                columns.add(field);
            }
        }
    }

    /**
     * The model's class name.
     */
    public String b() {
        return modelClass.getSimpleName();
    }

    /**
     * Checks that the table may be changed; an in-memory table always may.
     */
    public void a() {
    }

    public void nativeClear(long tablePointer, boolean partialRealm) {
        rows.clear();
    }

    public Object value(Object row, int column) {
        try {
            return columns.get(column).get(row);
        } catch (IllegalAccessException exception) {
            throw new IllegalStateException(exception);
        }
    }

    /**
     * The column index of a field, or -1.
     */
    public int column(String fieldName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).getName().equals(fieldName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Puts the object in as a row. The models carry no primary key annotation, so the first
     * column (the id or key both models declare first) is taken as the key: a row with the same
     * key is replaced, as insertOrUpdate does.
     */
    public void insertOrUpdate(Object object) {
        if (!columns.isEmpty()) {
            Object key = value(object, 0);
            for (int i = 0; i < rows.size(); i++) {
                Object rowKey = value(rows.get(i), 0);
                if (key == null ? rowKey == null : key.equals(rowKey)) {
                    rows.set(i, object);
                    return;
                }
            }
        }
        rows.add(object);
    }
}
