/*
 * Supplies objects through the javax.inject Provider interface, each built as an inner instance of
 * the held activity subcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class ActivityKProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent component;

    public ActivityKProvider(AppComponent.ActivitySubcomponent activitySubcomponent) {
        this.component = activitySubcomponent;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent activitySubcomponent = this.component;
        // Each call builds a fresh object bound to the stored subcomponent.
        return activitySubcomponent.new PartS2(null);
    }
}
