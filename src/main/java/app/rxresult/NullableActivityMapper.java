/*
 * Maps each polling tick to the tracked current activity.
 */
package app.rxresult;

import k.c.z.o_2;

public class NullableActivityMapper implements o_2 {

    public final ActivityTracker state;

    public NullableActivityMapper(ActivityTracker state) {
        this.state = state;
    }

    // emits 0 while no activity is tracked
    @Override
    public Object d(Object value) throws Exception {
        // The 0 is boxed to an Integer, which ActivityFilter later drops.
        return (state.currentActivity != null) ? state.currentActivity : 0;
    }
}
