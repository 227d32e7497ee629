/*
 * Predicate that keeps only Activity values, which drops the 0 placeholders NullableActivityMapper
 * emits.
 */
package app.rxresult;

import android.app.Activity;

import k.c.z.p_2;

public class ActivityFilter implements p_2<Object> {

  public ActivityFilter(ActivityTracker tracker) {
  }

  @Override
  public boolean a(Object value) throws Exception {
    return value instanceof Activity;
  }
}
