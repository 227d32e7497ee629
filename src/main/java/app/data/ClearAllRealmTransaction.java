/*
 * Shared transaction body that empties the whole Realm. It refuses a partially synchronized realm
 * with an IllegalStateException, then looks up the Table behind each object schema and clears it
 * natively.
 */
package app.data;

import io.realm.internal.Table;

public final class ClearAllRealmTransaction implements k.d.o_2.a {
    public static final ClearAllRealmTransaction INSTANCE = new ClearAllRealmTransaction();

    @Override
    public final void a(k.d.o_2 realm) {
        int[] avatarColors = UserRepository.avatarColors;
        realm.l();
        if (realm.f.isPartial()) {
            throw new IllegalStateException("This API is not supported by partially synchronized Realms. Either unsubscribe using 'Realm.unsubscribeAsync()' or delete the objects using a query and 'RealmResults.deleteAllFromRealm()'");
        }
        // The check above has already thrown for a partial realm, so the flag handed to
        // nativeClear for every table comes from a realm that just reported it is not partial.
        boolean partial = realm.f.isPartial();
        // Clears every table of the schema
        for (k.d.y objectSchema : realm.k_3.b()) {
            Table table = realm.k_3.f(objectSchema.c.b());
            table.a();
            table.nativeClear(table.b, partial);
        }
    }
}
