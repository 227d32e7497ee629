/*
 * Casts each value to Activity; ActivityFilter runs before it in startIntent's chain, so the cast
 * holds there.
 */
package app.rxresult;

import android.app.Activity;

import k.c.z.o_2;

public class ActivityMapper implements o_2 {

   public ActivityMapper(ActivityTracker tracker) {
    }

    @Override
    public Object d(Object value) throws Exception {
        return (Activity) value;
    }
}
