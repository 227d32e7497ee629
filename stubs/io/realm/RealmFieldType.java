// Stand-in for Realm's RealmFieldType (not served): the column types the queries name.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    STRING;

    /**
     * Whether a model field of this Java type is a column of this type.
     */
    public boolean accepts(Class<?> type) {
        switch (this) {
            case INTEGER:
                return type == long.class || type == Long.class || type == int.class || type == Integer.class
                        || type == short.class || type == Short.class || type == byte.class || type == Byte.class;
            case STRING:
                return type == String.class;
            default:
                return false;
        }
    }
}
