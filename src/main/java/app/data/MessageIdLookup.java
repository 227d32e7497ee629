/*
 * Looks up a ScheduleEntity whose integer "id" field equals messageId and returns its end time as
 * a long, or 0 when nothing is found. call() gets an instance from k.d.o_2.R(), builds the query
 * on that instance, takes the result of query.a(), and closes the instance before returning.
 */
package app.data;

import io.realm.RealmFieldType;
import io.realm.RealmQuery;
import io.realm.internal.TableQuery;

import java.util.concurrent.Callable;

import app.data.entity.ScheduleEntity;

public final class MessageIdLookup implements Callable {
    public final long messageId;

    @Override
    public final Object call() {
        long id = this.messageId;
        k.d.o_2 realm = k.d.o_2.R();
        realm.l();
        RealmQuery query = new RealmQuery<>(realm, ScheduleEntity.class);
        Long l2 = id;
        query.b.l();
        // The field is looked up as INTEGER, so the id is matched through nativeEqual with its
        // long value.
        k.d.e0.s.c_2 fieldDescriptor = query.d.a("id", RealmFieldType.INTEGER);
        if (l2 == null) {
            TableQuery tableQuery = query.c;
            tableQuery.nativeIsNull(tableQuery.c, fieldDescriptor.d(), fieldDescriptor.e());
            tableQuery.d = false;
        } else {
            TableQuery tableQuery = query.c;
            tableQuery.nativeEqual(tableQuery.c, fieldDescriptor.d(), fieldDescriptor.e(), l2.longValue());
            tableQuery.d = false;
        }

        // A null result leaves model null and call() returns 0L. Only a found entity goes through
        // realm.P.
        ScheduleEntity model = (ScheduleEntity) query.a();
        if (model != null) {
            model = realm.P(model);
        }

        // close() runs on both the found and the not-found path. A found entity with a null end
        // time throws NullPointerException on unboxing.
        realm.close();
        return model != null ? model.getEndTime().longValue() : 0L;
    }

    public MessageIdLookup(long messageId) {
        this.messageId = messageId;
    }
}
