/*
 * run() gets a k.d.o_2 instance through R(), passes Q a CacheEventTransaction carrying key and
 * both times, then closes it. CourseRepository.updateLessonProgress wraps it.
 */
package app.data;

import k.c.z.a;

public final class InsertEventAction implements a {
    public final String key;
    public final long startTime;
    public final long endTime;

    public final void run() {
        String key = this.key;
        long startTime = this.startTime;
        long endTime = this.endTime;
        k.d.o_2 realm = k.d.o_2.R();
        realm.Q(new CacheEventTransaction(key, startTime, endTime));
        realm.close();
    }

    public InsertEventAction(String str, long startTime, long endTime) {
        this.key = str;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
