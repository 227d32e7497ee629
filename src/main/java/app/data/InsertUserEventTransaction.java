/*
 * a(realm) passes realm.T a new ScheduleEntity built from userId, courseId and timestamp in that
 * order; InsertUserEventAction creates it and hands it to Q.
 */
package app.data;

import app.data.entity.ScheduleEntity;

public final class InsertUserEventTransaction implements k.d.o_2.a {
    public final long userId;
    public final long courseId;
    public final long timestamp;

    public final void a(k.d.o_2 realm) {
        realm.T(new ScheduleEntity(userId, courseId, timestamp));
    }

    public InsertUserEventTransaction(long userId, long courseId, long timestamp) {
        this.userId = userId;
        this.courseId = courseId;
        this.timestamp = timestamp;
    }
}
