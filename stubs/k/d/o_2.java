// Stand-in for Realm's Realm (not served): opens instances on the in-memory store, runs
// transactions on it and stores model objects.
package k.d;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.internal.Table;

public class o_2 extends k.d.a {

    /**
     * The lock of the default configuration.
     */
    public static final Object l = new Object();
    public static s_2 defaultConfiguration;

    public o_2(s_2 configuration) {
        super(configuration);
    }

    /**
     * Realm.init: keeps the application context.
     */
    public static void S(Context context, String userAgent) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        k.d.a.i = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Realm.setDefaultConfiguration.
     */
    public static void U(s_2 configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (l) {
            defaultConfiguration = configuration;
        }
    }

    /**
     * Realm.getDefaultInstance.
     */
    public static o_2 R() {
        synchronized (l) {
            if (defaultConfiguration == null) {
                if (k.d.a.i == null) {
                    throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
                }
                throw new IllegalStateException("Set default configuration by using `RealmConfiguration.setDefaultConfiguration(config)`.");
            }
            return new o_2(defaultConfiguration);
        }
    }

    /**
     * Realm.executeTransaction: runs the transaction under the store's lock; if it throws,
     * every table gets back the rows it had before.
     */
    public void Q(a transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        l();
        synchronized (k.d.a.store) {
            Map<Table, List<Object>> before = new HashMap<>();
            for (Table table : b0.tables.values()) {
                before.put(table, new ArrayList<>(table.rows));
            }
            try {
                transaction.a(this);
            } catch (RuntimeException | Error exception) {
                for (Table table : b0.tables.values()) {
                    table.rows.clear();
                    List<Object> rows = before.get(table);
                    if (rows != null) {
                        table.rows.addAll(rows);
                    }
                }
                throw exception;
            }
        }
    }

    /**
     * Realm.insertOrUpdate: stores the object, replacing the row with the same key.
     */
    public void T(Object object) {
        l();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        synchronized (k.d.a.store) {
            k_3.a(object.getClass()).insertOrUpdate(object);
        }
    }

    /**
     * Realm.copyFromRealm: the stored objects are plain objects already, so the object itself.
     */
    public <E> E P(E object) {
        l();
        return object;
    }

    /**
     * Realm.Transaction.
     */
    public interface a {
        void a(o_2 realm);
    }
}
