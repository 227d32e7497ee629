/*
 * Holds app-wide activity state and registers a TrackerLifecycleCallbacks bound to this tracker on
 * construction.
 */
package app.rxresult;

import android.app.Activity;
import android.app.Application;

public class ActivityTracker {

  public Application.ActivityLifecycleCallbacks lc;
  /**
   * Volatile, so a read on any thread sees the latest write to it.
   */
  public volatile Activity currentActivity;
  public final Application app;
  public volatile boolean activityAttached = false;

  public ActivityTracker(Application app) {
    this.app = app;

    if (lc != null) {
      app.unregisterActivityLifecycleCallbacks(lc);
    }

    app.registerActivityLifecycleCallbacks(
        lc =
            new TrackerLifecycleCallbacks(this));
  }
}
