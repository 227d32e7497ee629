// Stand-in for the Facebook SDK's ProfileTracker (obfuscated c.l.v): told when the current
// profile changes while tracking; the change handler does nothing unless overridden.
package c.l;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class v {
    private static final CopyOnWriteArrayList<v> tracking = new CopyOnWriteArrayList<>();

    public void startTracking() {
        tracking.addIfAbsent(this);
    }

    public void stopTracking() {
        tracking.remove(this);
    }

    public boolean isTracking() {
        return tracking.contains(this);
    }

    /** onCurrentProfileChanged(oldProfile, currentProfile). */
    protected void onCurrentProfileChanged(s_2 oldProfile, s_2 currentProfile) {
    }

    static void notifyChanged(s_2 oldProfile, s_2 currentProfile) {
        for (v tracker : tracking) {
            tracker.onCurrentProfileChanged(oldProfile, currentProfile);
        }
    }
}
