/*
 * Static, mutable holder for an ActivityTracker, which stays null until something assigns it.
 */
package app.service.holder;

import app.rxresult.ActivityTracker;

public final class ComponentHolder {
    public static ActivityTracker component;
}
