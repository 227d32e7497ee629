/*
 * Carries a key and two times; a(realm) builds a SessionEntity from them and passes it to realm.T.
 * InsertEventAction supplies it to Q.
 */
package app.data;

import app.data.entity.SessionEntity;

public final class CacheEventTransaction implements k.d.o_2.a {
    public final String key;
    public final long startTime;
    public final long endTime;

    public final void a(k.d.o_2 realm) {
        realm.T(new SessionEntity(key, startTime, endTime));
    }

    public CacheEventTransaction(String str, long startTime, long endTime) {
        this.key = str;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
