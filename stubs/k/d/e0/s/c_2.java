// Stand-in for Realm's FieldDescriptor (not served): the column keys and table pointers of a
// field path.
package k.d.e0.s;

public class c_2 {

    public final long[] columnKeys;
    public final long[] tablePointers;

    public c_2(long[] columnKeys, long[] tablePointers) {
        this.columnKeys = columnKeys;
        this.tablePointers = tablePointers;
    }

    public long[] d() {
        return columnKeys;
    }

    public long[] e() {
        return tablePointers;
    }
}
