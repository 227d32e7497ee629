package app.rxresult;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import rx_activity_result2.HolderActivity;

/**
 * Keeps ActivityTracker.currentActivity on the app's activity in front (missing from the first
 * commit). HolderActivity only relays a result, so it is not tracked: the result then reaches the
 * activity that asked for it.
 */
public class TrackerLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final ActivityTracker tracker;

    public TrackerLifecycleCallbacks(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    public void track(Activity activity) {
        if (!(activity instanceof HolderActivity)) {
            tracker.currentActivity = activity;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        track(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        track(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (tracker.currentActivity == activity) {
            tracker.currentActivity = null;
        }
    }
}
