// Stand-in for Realm's RealmConfiguration (not served): a local, in-memory realm.
package k.d;

import android.content.Context;

public class s_2 {

    public final Context context;
    public final boolean deleteRealmIfMigrationNeeded;

    public s_2(Context context, boolean deleteRealmIfMigrationNeeded) {
        this.context = context;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
    }

    /**
     * Only synchronized realms are partial; this one is local.
     */
    public boolean isPartial() {
        return false;
    }

    /**
     * Stand-in for RealmConfiguration.Builder.
     */
    public static class a {

        public final Context context;
        /**
         * deleteRealmIfMigrationNeeded; an in-memory realm never migrates.
         */
        public boolean c_4;

        public a(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.context = context;
        }

        public s_2 a() {
            return new s_2(context, c_4);
        }
    }
}
