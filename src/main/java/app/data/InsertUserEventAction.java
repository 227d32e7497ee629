/*
 * Same pattern as InsertEventAction, but for a user id, course id and timestamp: run() gets a
 * k.d.o_2 via R(), passes Q an InsertUserEventTransaction, then closes the instance.
 */
package app.data;

import k.c.z.a;

public final class InsertUserEventAction implements a {
    public final long userId;
    public final long courseId;
    public final long timestamp;

    public final void run() {
        long userId = this.userId;
        long courseId = this.courseId;
        long timestamp = this.timestamp;
        k.d.o_2 realm = k.d.o_2.R();
        realm.Q(new InsertUserEventTransaction(userId, courseId, timestamp));
        realm.close();
    }

    public InsertUserEventAction(long userId, long courseId, long timestamp) {
        this.userId = userId;
        this.courseId = courseId;
        this.timestamp = timestamp;
    }
}
