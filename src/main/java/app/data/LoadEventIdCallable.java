/*
 * Backs CourseRepository.getLessonTime by looking up, in local storage, the SessionEntity that
 * InsertEventAction stored under the same key. It gets its own k.d.o_2 instance through R() and
 * closes it before the result is returned.
 */
package app.data;

import io.realm.RealmFieldType;
import io.realm.RealmQuery;
import io.realm.internal.TableQuery;

import java.util.concurrent.Callable;

import app.data.entity.SessionEntity;

public final class LoadEventIdCallable implements Callable {
    public final String eventId;

    /**
     * Finds the SessionEntity whose key field equals eventId and returns its updatedAt. Returns 0
     * when no entity matches, without touching the network.
     */
    public final Object call() {
        String id = eventId;
        k.d.o_2 realm = k.d.o_2.R();
        realm.l();
        RealmQuery realmQuery = new RealmQuery<>(realm, SessionEntity.class);
        realmQuery.b.l();
        // The name must match the SessionEntity field "key", queried as STRING; eventId is
        // compared as given.
        k.d.e0.s.c_2 fieldDescriptor = realmQuery.d.a("key", RealmFieldType.STRING);
        TableQuery tableQuery = realmQuery.c;
        tableQuery.nativeEqual(tableQuery.c, fieldDescriptor.d(), fieldDescriptor.e(), id, true);
        tableQuery.d = false;
        SessionEntity sessionEntity = (SessionEntity) realmQuery.a();
        if (sessionEntity != null) {
            sessionEntity = realm.P(sessionEntity);
        }
        realm.close();

        // call() returns the value boxed as Long; a stored null updatedAt would throw
        // NullPointerException on longValue().
        return sessionEntity != null ? sessionEntity.getUpdatedAt().longValue() : 0L;
    }

    public LoadEventIdCallable(String str) {
        this.eventId = str;
    }
}
