package app.rxresult;

import android.app.Activity;

import k.c.z.p_2;

public class FirstActivityFilter implements p_2<Object> {

  public final ActivityTracker state;

  public FirstActivityFilter(ActivityTracker state) {
    this.state = state;
  }

  // lets values through up to and including the first activity
  @Override
  public boolean a(Object value) throws Exception {
    // Read before setting the flag, so the first activity still passes and takeWhile stops on the
    // next value.
    boolean firstActivity = !state.activityAttached;
    if (value instanceof Activity) {
      state.activityAttached = true;
    }
    return firstActivity;
  }
}
